/*
 * Configures a Label from mutable settings that are assigned before invoke; a null text or
 * alignment leaves that property of the label unchanged.
 */
package com.evradex.client.views.playback

import android.text.TextUtils
import com.evradex.client.resources.TextAlign
import com.evradex.client.widget.Label
import com.evradex.client.widget.setTextAlign
import org.jetbrains.anko.singleLine

class PlaybackViewRootLabelInlinedAddLambda1x5 : (Label) -> Unit {
	var text: String? = null
	var alignment: TextAlign? = null
	var multiLine: Boolean = false

	override fun invoke(p1: Label) {
		text?.let { p1.setText(it) }
		alignment?.let { p1.setTextAlign(it) }
		// multiLine defaults to false, so labels get one line with an end ellipsis unless a caller
		// sets it.
		if (!multiLine) {
			p1.setMaxLines(1)
			p1.singleLine = true
			p1.setEllipsize(TextUtils.TruncateAt.END)
		}
	}
}
