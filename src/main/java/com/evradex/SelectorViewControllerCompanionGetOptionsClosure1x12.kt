/*
 * Turns a voice actor option into a selector option, passing its id, name, subtitle and image URL
 * in that order.
 */
package com.evradex

import com.evradex.api.VoiceActorOption

internal object SelectorViewControllerCompanionGetOptionsClosure1x12 : (VoiceActorOption) -> SelectorViewController.Option {
    override fun invoke(it: VoiceActorOption): SelectorViewController.Option =
        SelectorViewController.Option(it.id(), it.name(), it.subtitle(), it.imageUrl())
}
