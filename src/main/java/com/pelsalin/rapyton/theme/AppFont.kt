/*
 * Groups three font resources into one family, so Compose text with Light, Normal or Bold weight
 * loads the matching file.
 */
package com.pelsalin.rapyton.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.pelsalin.rapyton.R

object AppFont {
    val yekanBakhFamily = FontFamily(
        Font(R.font.yekan_bakh_light,weight = FontWeight.Light),
        Font(R.font.yekan_bakh,weight = FontWeight.Normal),
        Font(R.font.yeka_bakh_bold,weight = FontWeight.Bold)
    )
}
