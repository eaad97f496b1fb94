/*
 * Wraps a PlaybackView as a (String) -> Unit that forwards every string to its setSubtitle.
 */
package com.evradex.client.controllers.playback

import com.evradex.client.views.playback.PlaybackView

internal class PlaybackViewControllerSubtitlesControllerClosure2(val view: PlaybackView) : (String) -> Unit by view::setSubtitle
