/*
 * Connects a LazyColumn to a DragDropState. A single pointer handler on the whole list turns
 * long-press drags into onDragStart, onDrag and onDragInterrupted calls. Each row is wrapped in
 * DraggableItem with its position, and the isDragging flag it passes is forwarded to content. The
 * caller reorders items inside onMove, and the list shows the new order when items comes back
 * changed.
 */
package com.pelsalin.rapyton.feature.homePage.component.dragAndDrop

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A LazyColumn whose items are reordered by a long-press drag; each step of the move goes to
 * onMove(from, to).
 */
@Composable
fun <T> DragDropLazyColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    items: List<T>,
    onMove: (Int, Int) -> Unit,
    content: @Composable (T, Boolean) -> Unit
) {
    val listState = rememberLazyListState()
    // The same listState goes to both the drag state and the LazyColumn, so drag hit-tests read
    // the layout of the list actually on screen.
    val dragDropState = rememberDragDropState(lazyListState = listState, onSwap = onMove)
    LazyColumn(
        modifier = modifier.pointerInput(dragDropState) {
            // The handler is keyed on dragDropState and restarts only if that object changes;
            // change.consume() marks each movement as handled so other pointer handlers do not act
            // on it.
            detectDragGesturesAfterLongPress(
                onDragStart = dragDropState::onDragStart,
                onDrag = { change, offset ->
                    change.consume()
                    dragDropState.onDrag(offset)
                },
                onDragEnd = dragDropState::onDragInterrupted,
                onDragCancel = dragDropState::onDragInterrupted
            )
        },
        state = listState,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // index is the position in items, the same index space as the LazyListItemInfo.index
        // values DragDropState compares.
        itemsIndexed(items) { index, item ->
            DraggableItem(dragDropState = dragDropState, index = index) { isDragging ->
                content(item, isDragging)
            }
        }
    }
}
