/*
 * Builds the body of a password-error bottom sheet as one centered, full-width column: a
 * fixed-size icon, a title, a description and an action button stacked in that order. Every
 * visible string is read from the Context passed in.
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
 * The passed Context must be able to resolve the app's string resources, because each text is
 * looked up with getString on every composition.
 */
@Composable
fun ColumnScope.BottomSheetPasswordErrorContent(
    context: Context
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = 30.dp,
            )
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services skip it.
        Image(
            painter = painterResource(
                id = R.drawable.ic_password_error,
            ),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
        )
        Text(
            text = context.getString(R.string.modal_password_error_text),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier
                .padding(
                    top = 16.dp,
                )
        )
        // The 30dp start and end padding makes this text wrap within the column width minus 60dp.
        Text(
            text = context.getString(R.string.modal_password_error_description_text),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(
                    start = 30.dp,
                    top = 12.dp,
                    end = 30.dp,
                )
        )
        // The padding comes before fillMaxWidth, so the button fills what is left after the 24dp
        // side insets: full width minus 48dp, at a fixed 56dp height.
        AnikActionButton(
            text = context.getString(R.string.modal_password_error_btn_text),
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 40.dp,
                    end = 24.dp,
                )
                .height(56.dp)
                .fillMaxWidth()
        ){
        }
    }

}
