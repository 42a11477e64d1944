package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.pelsalin.rapyton.R

// Sample content showing the card components together
val lambda2: @Composable () -> Unit = {
    Column {
        ExpandableCard("تست", "متن تست")
        // Without remember, each recomposition would reset the selection to Farsi.
        var selectedLanguage by remember {
            mutableStateOf(Language.Farsi)
        }
        // The callback stores the choice, so a tap shows as selected.
        LanguageSelectionComponent(
            selectedLanguage = selectedLanguage,
            onSelectedLanguageChanged = { selectedLanguage = it },
        )
        HomeItemCard(title = "خانه", icon = R.drawable.ic_arrow_left) {}
        HomeItemCard(title = "ویلا", icon = R.drawable.ic_arrow_left) {}
    }
}
