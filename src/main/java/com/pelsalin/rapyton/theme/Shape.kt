/*
 * The theme's Material shape scale, with rounded corners growing from 4 to 24 dp; CustomPhoneInput
 * reads small through the shapes alias.
 */
package com.pelsalin.rapyton.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Shapes as MaterialShapes

val Shapes = MaterialShapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(24.dp),
)
