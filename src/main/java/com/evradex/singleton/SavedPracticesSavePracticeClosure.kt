/*
 * After a successful save, fetches saved practices again and passes the callback on; a null reply
 * reports false.
 */
package com.evradex.singleton

import org.json.JSONObject

class SavedPracticesSavePracticeClosure(private val callback: (Boolean) -> Unit) : (JSONObject?) -> Unit {

    override fun invoke(response: JSONObject?) {
        if (response == null) {
            callback(false)
        } else {
            SavedPractices.fetchSavedPractices(callback)
        }
    }
}
