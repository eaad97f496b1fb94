package com.evradex.client.api

import com.evradex.client.singleton.App
import com.evradex.client.singleton.Platform

// A run or a test points the app at another server, such as the stand-in on this machine: -Devradex.manifestUrl=URL
internal fun getManifestUrl(): String = System.getProperty("evradex.manifestUrl") ?: when (App.platform) {
    // Relative, so it resolves against the origin serving the page.
    Platform.WEB -> "/manifest"
    Platform.ANDROID, Platform.IOS -> buildString {
        append("https://")
        append(
            when (App.appType) {
                AppType.INTRO -> "intro"
                AppType.HIIT -> "hiit"
                AppType.BARRE -> "barre"
                AppType.SEVEN -> "seven"
                AppType.PRENATAL -> "prenatal"
                else -> "www"
            }
        )
        append(".appserver.example/manifest")
    }
}
