/*
 * Callback bound to one sequence setting that stores the chosen integer under that setting's id in
 * SequenceSettings.
 */
package com.evradex.start

import com.evradex.api.SequenceSetting
import com.evradex.singleton.SequenceSettings

internal class NewPracticePageSelectorClickedClosure(
    private val setting: SequenceSetting
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        saveSelectedValue(p1)
    }

    private fun saveSelectedValue(it: Int) {
        SequenceSettings.setValue(setting.id, it)
    }
}
