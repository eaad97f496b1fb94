package com.evradex.client.api

import com.evradex.client.singleton.App
import com.evradex.client.singleton.Platform

internal fun getManifestUrl(): String = when (App.platform) {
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
