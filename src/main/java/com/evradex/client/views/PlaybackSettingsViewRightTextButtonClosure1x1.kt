package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.widget.TextButton
import org.jetbrains.anko.g_2

internal object PlaybackSettingsViewRightTextButtonClosure1x1 : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        button.ellipsize = TextUtils.TruncateAt.MIDDLE
        g_2.f(button, true)
    }
}
