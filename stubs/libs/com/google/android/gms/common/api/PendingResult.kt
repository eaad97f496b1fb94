// Stands in for Google Play services' com.google.android.gms.common.api (play-services-basement): the result of a
// call to a Google service that answers later, and its status.
package com.google.android.gms.common.api

class Status(val statusCode: Int) {
    val isSuccess: Boolean
        get() = statusCode <= 0
}

interface Result {
    val status: Status
}

fun interface ResultCallback<R : Result> {
    fun onResult(result: R)
}

abstract class PendingResult<R : Result> {
    abstract fun setResultCallback(callback: ResultCallback<R>)
}
