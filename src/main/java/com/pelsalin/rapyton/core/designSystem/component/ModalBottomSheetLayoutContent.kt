/*
 * Runs a ColumnScope content lambda against a column scope the caller already holds.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ModalBottomSheetLayoutContent(
    content: @Composable ColumnScope.() -> Unit,
    topScope: ColumnScope
) {
    with(topScope) {
        content()
    }
}
