// Stands in for Google Play services' com.google.android.gms.common.api.Scope (play-services-basement):
// an OAuth scope that an account may grant.
package com.google.android.gms.common.api

data class Scope(val scopeUri: String)
