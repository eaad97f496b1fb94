/*
 * Marker interface with no members, implemented by Trackers.
 */
package com.evradex.client.singleton

interface TrackersInterface
