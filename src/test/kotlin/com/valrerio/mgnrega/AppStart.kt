package com.valrerio.mgnrega

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric: the replacement server, MyApplication and the launcher
 * activity as the manifest declares them; the main looper runs until the screen that follows the
 * splash is up, then that screen is printed and saved as a screenshot (target/screen.png).
 * `mvn -B test -Dtest=AppStart`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        TestServer.stub
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        var screen: android.app.Activity? = null
        waitFor(15) { screen = next(splash); screen != null }
        waitFor(1) { false }
        println("Screen: " + screen!!.javaClass.name)
        visibleTexts(screen!!).forEach { println("  " + it) }
        screenshot(screen!!, File("target/screen.png"))
        assertEquals("com.valrerio.mgnrega.activities.OtpActivity", screen!!.javaClass.name)
    }
}
