/*
 * Shows a contacts settings screen: a top app bar with a back action, a three-tab row, and content
 * for the selected tab below it. The tab selection is kept here as local UI state. Everything else
 * is read from the ContactsState passed in. User changes are sent upward as ContactsAction values
 * through onAction, so the caller owns and updates the state that feeds back in.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelsalin.domain.models.responseModels.contacts.ContactType
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.setting.screen.contacts.component.ContactsAppBar
import com.pelsalin.rapyton.feature.setting.screen.contacts.component.ContactsTabContent
import com.pelsalin.rapyton.feature.setting.screen.contacts.component.ContactsTabPhone
import com.pelsalin.rapyton.feature.setting.screen.contacts.component.ContactsTabRow

/**
 * Tabs 0 and 1 share ContactsTabContent and differ only by contact type, selection list and action
 * type; tab 2 uses a separate component.
 */
@Composable
fun ContactsScreen(
    state: ContactsState,
    onAction: (ContactsAction) -> Unit,
    navigateBack: () -> Unit
) {
    // Starts on tab 0. Because this uses remember and not rememberSaveable, the choice resets to
    // the first tab when the screen is recreated, such as on a configuration change.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // Labels and icons are matched by position, so both lists need the same length as the three
    // branches handled below.
    val tabs = listOf("Tab 1", "Tab 2", "Tab 3")
    val tabsIcons = listOf(R.drawable.ic_message2, R.drawable.ic_calling, R.drawable.ic_phone)

    Scaffold (
        topBar = {
            ContactsAppBar(navigateBack)
        }
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // A tap writes the new index into local state, which recomposes the screen and runs
            // the when below with it.
            ContactsTabRow(
                tabs = tabs,
                tabsIcons = tabsIcons,
                selectedTabIndex = selectedTabIndex,
                onTabSelected = { index -> selectedTabIndex = index },
            )

            // There is no else branch, so an index outside 0 to 2 shows only the tab row.
            when (selectedTabIndex) {
                // Message tab: marks picks from selectedPhoneNumberForMessageList and reports
                // changes as OnSelectedPhoneNumberForMessageChanged.
                0 -> ContactsTabContent(
                    state = state,
                    onAction = onAction,
                    contactType = ContactType.MESSAGE,
                    selectedPhoneNumberIndex = state.currentIndex,
                    selectedContacts = state.selectedPhoneNumberContact,
                    selectedPhoneNumberList = state.selectedPhoneNumberForMessageList,
                    onSelectedPhoneNumberChanged = { selectedIndex, contact ->
                        onAction(ContactsAction.OnSelectedPhoneNumberForMessageChanged(
                            index = selectedIndex,
                            contact = contact
                        ))
                    }
                )
                // Phone tab: shares currentIndex and selectedPhoneNumberContact with the message
                // tab but reads selectedPhoneNumberList and sends OnSelectedPhoneNumberChanged.
                1 -> ContactsTabContent(
                    state = state,
                    onAction = onAction,
                    contactType = ContactType.PHONE_NUMBER,
                    selectedPhoneNumberIndex = state.currentIndex,
                    selectedContacts = state.selectedPhoneNumberContact,
                    selectedPhoneNumberList = state.selectedPhoneNumberList,
                    onSelectedPhoneNumberChanged = { selectedIndex, contact ->
                        onAction(ContactsAction.OnSelectedPhoneNumberChanged(
                            index = selectedIndex,
                            contact = contact
                        ))
                    }
                )
                // state.currentIndex fills both trailing positional parameters.
                2 -> ContactsTabPhone(
                    state = state,
                    onAction = onAction,
                    state.currentIndex,
                    state.currentIndex
                )
            }
        }
    }
}
