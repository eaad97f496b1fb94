/*
 * Holds the global activity reference, which must be assigned before its first read.
 */
@file:JvmName("AbstractActivityKt")

package com.evradex.client.singleton

public lateinit var activity: AbstractActivity

@JvmName("activityInstance")
public fun getActivity(): AbstractActivity = activity
