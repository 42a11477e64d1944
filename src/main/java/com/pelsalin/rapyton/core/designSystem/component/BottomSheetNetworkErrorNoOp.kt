package com.pelsalin.rapyton.core.designSystem.component

// Click handler that does nothing.
internal object BottomSheetNetworkErrorNoOp : Function0<Unit> {
    /**
     * The body stays empty. As an object, every use shares one instance.
     */
    override fun invoke() {}
}
