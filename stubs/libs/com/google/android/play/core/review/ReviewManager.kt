// Stands in for Play Core's in-app review, com.google.android.play.core.review (com.google.android.play:core), which
// is not served. Like Play Core's own FakeReviewManager, a review flow is always granted and its launch finishes at
// once without showing anything: the Play Store, which would show the review card, is not here.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.tasks.Task

class ReviewInfo internal constructor()

interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void>
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = object : ReviewManager {
        override fun requestReviewFlow(): Task<ReviewInfo> = Task(ReviewInfo(), null)

        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = Task(null, null)
    }
}
