/*
 * Supports drag-and-drop reordering in a lazy list. It maps absolute indexes to visible item info
 * and remembers a DragDropState for the list. It wraps each item so the dragged and previously
 * dragged items are lifted and shifted by animated offsets, while the other items animate into
 * their new places. Offsets read from DragDropState flow through animateFloatAsState into
 * graphicsLayer translations.
 */
package com.pelsalin.rapyton.feature.homePage.component.dragAndDrop

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

// ------------------------------
// ---- Helper Functions --------
// -------------------------------

fun LazyListState.getVisibleItemInfoFor(absoluteIndex: Int): LazyListItemInfo? {
    // Subtracts the first visible index to get a position in the visible list, so with item 5
    // first on screen, absolute 7 maps to position 2. It returns null outside that range, and
    // first() throws if nothing is visible.
    return this.layoutInfo.visibleItemsInfo.getOrNull(absoluteIndex - layoutInfo.visibleItemsInfo.first().index)
}

// ------------------------------
// ---- Composable Functions ----
// -------------------------------

@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onSwap: (Int, Int) -> Unit
): DragDropState {
    val scope = rememberCoroutineScope()
    // Keyed on lazyListState, so the same DragDropState is reused across recompositions until the
    // list state itself changes.
    val dragDropState = remember(lazyListState) {
        DragDropState(
            state = lazyListState,
            onSwap = onSwap,
            scope = scope
        )
    }
    return dragDropState
}

// ------------------------------
// Extension Functions ------------
// -------------------------------

// The dragged item and the previously dragged item are raised on top and follow their animated offsets
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    // get & cache for the item being dragged
    val currentDraggingOffset by animateFloatAsState(
        targetValue = dragDropState.draggingItemOffset * 0.670f,
        label = ""
    )

    // get & cache for the previous swapped item's offset
    val currentPreviousOffset by animateFloatAsState(
        targetValue = dragDropState.previousItemOffset.value * 0.670f,
        label = ""
    )

    // Matches this item's index against the dragged index held in DragDropState.
    val dragging = index == dragDropState.currentIndexOfDraggedItem

    val draggingModifier = if (dragging) {
        Modifier
            .zIndex(1f) // ensures the dragged item is on top of others
            .graphicsLayer {
                // The animated offset is 0.67 of the raw drag offset, so a 300px drag moves the
                // item 201px.
                translationY = currentDraggingOffset
            }
    } else if (index == dragDropState.previousIndexOfDraggedItem) {
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                translationY = currentPreviousOffset
            }
    } else {
        // Items that are neither dragged nor previously dragged animate their placement when swaps
        // reorder the list.
        Modifier.animateItemPlacement(
            tween(easing = FastOutLinearInEasing)
        )
    }

    // The caller's modifier comes first, then the state-specific one.
    Column(modifier = modifier then draggingModifier) {
        content(dragging)
    }
}

/**
 * The item's end edge along the list axis; for example, offset 120 and size 40 give 160.
 */
val LazyListItemInfo.offsetEnd: Int
    get() = this.offset + this.size
