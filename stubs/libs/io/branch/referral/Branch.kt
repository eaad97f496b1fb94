// Stands in for Branch's io.branch.referral.Branch (io.branch.sdk.android:library), which the pom doesn't serve:
// the link session. Branch's server is not here and the app was not opened from a Branch link, so a session
// starts with no referring link.
package io.branch.referral

import android.app.Activity
import android.net.Uri
import org.json.JSONObject

class BranchError(val message: String)

class Branch private constructor() {
    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    fun initSession(callback: BranchReferralInitListener?, data: Uri?, activity: Activity): Boolean {
        callback?.onInitFinished(JSONObject().put("+clicked_branch_link", false), null)
        return true
    }

    companion object {
        private val instance = Branch()

        @JvmStatic
        fun getInstance(): Branch = instance
    }
}
