/*
 * Stateless singleton that limits a TextButton to one line and cuts overflowing text in the
 * middle, so the start and end of the text both stay visible.
 */
package com.evradex.client.views

import android.text.TextUtils
import com.evradex.client.widget.TextButton
import org.jetbrains.anko.singleLine

internal object PlaybackSettingsViewRightTextButtonClosure1x1 : (TextButton) -> Unit {
    override fun invoke(button: TextButton) {
        button.ellipsize = TextUtils.TruncateAt.MIDDLE
        button.singleLine = true
    }
}
