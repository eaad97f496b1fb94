package com.evradex

import android.graphics.Bitmap
import android.graphics.Canvas
import com.evradex.client.controllers.start.StartViewController
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The README's start command: the app fetches its manifest from the stand-in and shows its first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {
    @Test
    fun showsTheStartScreen() {
        waitFor<StartViewController>()
        // The dial counts up to the chosen length once the start-up actions have run
        waitUntil { "20" in texts() }
        val shown = texts()
        println("The start screen shows: $shown")
        val root = app.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue("Start Practice" in shown)
    }
}
