/*
 * Draws the body of a network-error sheet as a centered column: an icon, a title, a description
 * and a full-width button, stacked top to bottom in that order.
 */
package com.pelsalin.rapyton.core.designSystem.component

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R

/**
 * Sheet content drawn by invoking an instance with the sheet's ColumnScope. Strings come from the
 * held Context.
 */
internal class NetworkErrorSheetContent(private val context: Context) {
  @Composable
  operator fun invoke(receiver: ColumnScope) {
    // Filling the sheet's width lets the horizontal centering span the whole sheet, and the 30dp
    // bottom padding keeps the button off the lower edge.
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // A null content description marks the icon as decorative, so the title text carries the
        // message.
        Image(painter = painterResource(R.drawable.ic_network_error), contentDescription = null,
            modifier = Modifier.size(64.dp))
        Text(text = context.getString(R.string.network_error), modifier =
            Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge)
        // The 30dp side padding narrows the description, so longer text wraps inside the column.
        Text(text = context.getString(R.string.modal_network_error_description_text),
            modifier =
            Modifier.padding(start = 30.dp, top = 12.dp, end = 30.dp),
            style = MaterialTheme.typography.bodyMedium)
        // The button is 56dp tall and as wide as the column minus 24dp on each side.
        AnikActionButton(modifier =
            Modifier.padding(start = 24.dp, top = 40.dp, end = 24.dp).height(56.dp).fillMaxWidth(),
            text = context.getString(R.string.retry), onClick = {})
    }
  }
}
