/*
 * Shows error messages in modal bottom sheets laid out right to left. ModalBottomSheetLayout wraps
 * Material3's ModalBottomSheet and forces right-to-left direction for its content. Each of the
 * four error composables reads a MutableState<Boolean> owned by the caller and shows its sheet
 * while that value is true. On dismissal it writes false back, so the caller sees the sheet as
 * closed. Each one passes the current Android context to its content builder.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Callers can pass their own SheetState to control expansion; otherwise a state is created and
 * remembered at this call site.
 */
@Composable
fun ModalBottomSheetLayout(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        // Sheet is shown without a drag handle
        dragHandle = {}
    ) {
        // Content is composed right to left whatever direction the surrounding layout uses.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            content()
        }
    }
}

/**
 * Shows the password-error sheet while showModal is true; dismissing it writes false into that
 * same state object.
 */
@Composable
fun BottomSheetPasswordError(showModal: MutableState<Boolean>) {
    // remember has no key, so it keeps the state object passed on the first composition; the
    // delegate reads and writes that object's value.
    var showBottomSheet by remember { showModal }
    val context = LocalContext.current

    Column {
        if (showBottomSheet) {
            // Sets the sheet itself to right to left; ModalBottomSheetLayout sets the same
            // direction again for the content.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                ModalBottomSheetLayout(
                    onDismiss = remember {
                        {
                            // Writing false makes the if above skip the sheet on the next
                            // recomposition, which removes it.
                            showBottomSheet = false
                        }
                    }
                ) {
                    BottomSheetPasswordErrorContent(context = context)
                }
            }
        }
    }
}

/**
 * Uses the same show and dismiss pattern as the password sheet, for network errors.
 */
@Composable
fun BottomSheetNetworkError(showModal: MutableState<Boolean>) {
    var showBottomSheet by remember { showModal }
    val context = LocalContext.current

    Column {
        if (showBottomSheet) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                ModalBottomSheetLayout(
                    onDismiss = remember {
                        {
                            showBottomSheet = false
                        }
                    },
                ) {
                    // The content builder returns a value that is called with the sheet's
                    // ColumnScope as this.
                    NetworkErrorSheetContent(context = context)(this)
                }
            }
        }
    }
}

@Composable
fun BottomSheetConnectionError(showModal: MutableState<Boolean>) {
    var showBottomSheet by remember { showModal }
    val context = LocalContext.current

    Column {
        if (showBottomSheet) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                ModalBottomSheetLayout(
                    onDismiss = remember {
                        {
                            showBottomSheet = false
                        }
                    },
                ) {
                    // The returned content is invoked inside a with block instead of being called
                    // with this directly.
                    with(BottomSheetConnectionErrorContent(context = context)) { invoke() }
                }
            }
        }
    }
}

/**
 * Uses the same show and dismiss pattern for access errors.
 */
@Composable
fun BottomSheetAccessError(showModal: MutableState<Boolean>) {
    var showBottomSheet by remember { showModal }
    val context = LocalContext.current

    Column {
        if (showBottomSheet) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                ModalBottomSheetLayout(
                    onDismiss = remember {
                        {
                            showBottomSheet = false
                        }
                    },
                ) {
                    AccessErrorSheetContent(context = context)(this)
                }
            }
        }
    }
}
