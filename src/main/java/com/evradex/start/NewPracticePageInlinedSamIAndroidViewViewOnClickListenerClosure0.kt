package com.evradex.start

import android.view.View

// Adapts a Kotlin click function to View.OnClickListener.
class NewPracticePageInlinedSamIAndroidViewViewOnClickListenerClosure0(
    private val function: (View?) -> Unit,
) : View.OnClickListener {
    /**
     * A null view is passed straight through, so the wrapped function must accept null.
     */
    override fun onClick(p0: View?) {
        function(p0)
    }
}
