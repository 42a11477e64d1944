/*
 * A stateless outlined field: it shows value, reports every edit through onTextFieldChange, and
 * shows nothing new until the caller passes the new value back.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.KeyboardType
import com.pelsalin.rapyton.theme.shapes

/**
 * A phone-number field of the charge screen: the caller holds the value, text is its label and
 * iconPainter its trailing icon.
 */
@Composable
fun CustomPhoneInput(
    modifier: Modifier = Modifier,
    value: String,
    text: String,
    iconPainter: Painter,
    onTextFieldChange: (String) -> Unit,
) {
    // KeyboardType.Phone only chooses the on-screen keyboard and does not filter the text, so any
    // check of the number falls to onTextFieldChange. singleLine keeps the value on one line. The
    // null contentDescription marks the icon as decorative to accessibility services.
    OutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onTextFieldChange,
        label = { Text(text = text, style = MaterialTheme.typography.labelMedium) },
        trailingIcon = { Icon(painter = iconPainter, contentDescription = null) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
        shape = shapes.small
    )
}
