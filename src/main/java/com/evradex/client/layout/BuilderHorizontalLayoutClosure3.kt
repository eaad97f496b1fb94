package com.evradex.client.layout

class BuilderHorizontalLayoutClosure3 : (LayoutView<*, *>) -> Unit {
    /**
     * Invoking it leaves the given view unchanged; it holds no state.
     */
    override fun invoke(view: LayoutView<*, *>) {}

    private companion object {
        init {
            // An instance is created when the class is loaded
            BuilderHorizontalLayoutClosure3()
        }
    }
}
