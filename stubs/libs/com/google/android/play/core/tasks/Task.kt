// Stands in for Play Core's com.google.android.play.core.tasks (com.google.android.play:core), which is not served:
// the result of a call to the Play Store, finished when it is made.
package com.google.android.play.core.tasks

fun interface OnCompleteListener<ResultT> {
    fun onComplete(task: Task<ResultT>)
}

class Task<ResultT> internal constructor(private val value: ResultT?, val exception: Exception?) {
    @Suppress("UNCHECKED_CAST")
    val result: ResultT
        get() = value as ResultT

    val isComplete: Boolean
        get() = true

    val isSuccessful: Boolean
        get() = exception == null

    fun addOnCompleteListener(listener: OnCompleteListener<ResultT>): Task<ResultT> = apply { listener.onComplete(this) }
}
