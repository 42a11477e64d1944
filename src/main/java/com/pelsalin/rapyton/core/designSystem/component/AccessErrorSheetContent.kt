/*
 * Builds the body of an access-error sheet as a composable: a centered, full-width column holding
 * an icon, a title, a description and an action button, stacked top to bottom with growing top
 * padding between them. Strings come from resources resolved through the Context passed at
 * construction rather than from the composition.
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

internal class AccessErrorSheetContent(
    private val context: Context,
) {

    /**
     * As an operator, an instance is called like a composable function and must run inside a
     * composition.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Null description marks the icon decorative for accessibility.
            Image(
                painter = painterResource(R.drawable.ic_access_error),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )
            Text(
                text = context.getString(R.string.access_error),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = context.getString(R.string.access_error_description),
                modifier = Modifier.padding(start = 30.dp, top = 12.dp, end = 30.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Fixed 56 dp height and 24 dp side insets size the button; it sits 40 dp below the
            // description.
            AnikActionButton(
                Modifier
                    .padding(start = 24.dp, top = 40.dp, end = 24.dp)
                    .height(56.dp)
                    .fillMaxWidth(),
                context.getString(R.string.edit_info),
                onClick = AccessErrorNoOp,
            )
        }
    }
}
