/*
 * Forwards a swipe's from and to positions unchanged to onSwipe.
 */
package com.pelsalin.rapyton.feature.homePage

private class SwipeMove(
    private val onSwipe: (Int, Int) -> Unit
) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        onSwipe.invoke(from, to)
    }

}
