package com.pelsalin.rapyton.core.util.viewModel

/**
 * Marker types of a screen contract: the events the screen sends, the state it draws and the
 * one-shot effects it shows.
 */
interface BaseContract {
    interface UiEvent
    interface UiState
    interface UiEffect
}
