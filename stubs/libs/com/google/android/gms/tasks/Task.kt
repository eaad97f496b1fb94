// Stands in for Google Play services' com.google.android.gms.tasks (play-services-tasks): the result of a call to
// a Google service, with its listeners. A stand-in task is either finished when it is made (with its result or
// its exception) or never finishes, as a call to a server that doesn't answer.
package com.google.android.gms.tasks

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<TResult> private constructor(
    val isComplete: Boolean,
    private val value: TResult?,
    val exception: Exception?
) {
    val isSuccessful: Boolean
        get() = isComplete && exception == null

    val result: TResult?
        get() = value

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> = apply {
        if (isComplete) listener.onComplete(this)
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> = apply {
        exception?.let { listener.onFailure(it) }
    }

    companion object {
        fun <TResult> forResult(result: TResult?): Task<TResult> = Task(true, result, null)

        fun <TResult> forException(e: Exception): Task<TResult> = Task(true, null, e)

        fun <TResult> never(): Task<TResult> = Task(false, null, null)
    }
}
