// Stands in for the Facebook SDK 5.x com.facebook.appevents.AppEventsLogger (facebook-core), which the pom doesn't
// serve. Facebook's app-event server is not here, so an activation is reported nowhere.
package com.facebook.appevents

import android.app.Application

class AppEventsLogger private constructor() {
    companion object {
        @JvmStatic
        fun activateApp(application: Application) {}
    }
}
