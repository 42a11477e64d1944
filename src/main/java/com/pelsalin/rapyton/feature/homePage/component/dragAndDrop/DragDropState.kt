/*
 * Tracks a long-press drag over a LazyListState. onDragStart picks the visible item under the
 * finger, and onDrag adds up the vertical movement, calling onSwap whenever the dragged item's
 * middle lands on another visible item. onDragInterrupted clears the drag and animates
 * previousItemOffset back to zero for the released row. Every field is Compose state, so rows that
 * read them recompose as they change.
 */
package com.pelsalin.rapyton.feature.homePage.component.dragAndDrop

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag state of a lazy list: which item is dragged and how far, swapping it with its neighbour
 * through onSwap each time its middle passes over another visible item.
 */
class DragDropState(
    private val state: LazyListState,
    private val onSwap: (Int, Int) -> Unit,
    private val scope: CoroutineScope
) {
    private var draggedDistance by mutableFloatStateOf(0f)
    private var draggingItemInitialOffset by mutableIntStateOf(0)

    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set
    var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set
    val previousItemOffset = Animatable(0f)

    private val draggingItemInfo: LazyListItemInfo?
        get() = currentIndexOfDraggedItem?.let { state.getVisibleItemInfoFor(it) }

    /**
     * How far to shift the dragged row from its current slot. For example, with start offset 100
     * and 30 dragged, after a swap to a slot at 180 this gives 100 + 30 − 180 = −50. It is 0 when
     * nothing is dragged or the item is out of view.
     */
    val draggingItemOffset: Float
        get() = draggingItemInfo?.let { draggingItemInitialOffset + draggedDistance - it.offset } ?: 0f

    /**
     * A touch outside every visible item leaves the state unset, so onDrag then only adds up
     * distance.
     */
    fun onDragStart(offset: Offset) {
        state.layoutInfo.visibleItemsInfo
            .firstOrNull { offset.y.toInt() in it.offset..it.offsetEnd }
            ?.also {
                currentIndexOfDraggedItem = it.index
                draggingItemInitialOffset = it.offset
            }
    }

    fun onDrag(offset: Offset) {
        draggedDistance += offset.y
        val draggingItem = draggingItemInfo ?: return
        // middle is the drawn top plus half the height; for example, slot 0, shift 70 and size 100
        // give 120, which falls in a neighbour spanning 100..200.
        val middle = draggingItem.offset + draggingItemOffset + draggingItem.size / 2f
        val target = state.layoutInfo.visibleItemsInfo.firstOrNull {
            middle.toInt() in it.offset..it.offsetEnd && it.index != draggingItem.index
        } ?: return
        onSwap(draggingItem.index, target.index)
        // The index follows the item to its new slot, so the next call measures from there.
        currentIndexOfDraggedItem = target.index
    }

    fun onDragInterrupted() {
        currentIndexOfDraggedItem?.let { index ->
            previousIndexOfDraggedItem = index
            val startOffset = draggingItemOffset
            // The return animation runs on scope while the drag fields are reset at once, so
            // previousIndexOfDraggedItem alone marks the row still settling.
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(0f)
                previousIndexOfDraggedItem = null
            }
        }
        draggedDistance = 0f
        draggingItemInitialOffset = 0
        currentIndexOfDraggedItem = null
    }
}
