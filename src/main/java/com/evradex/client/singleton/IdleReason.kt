/*
 * Why the receiver went idle; FINISHED and ERROR make Cast end the session.
 */
package com.evradex.client.singleton

enum class IdleReason {
    CANCELLED, INTERRUPTED, FINISHED, ERROR, NOT_IDLE
}
