/*
 * Checks that the package's launch intent resolves to SplashActivity, and that SplashActivity,
 * started with that intent, inflates the layout containing imgValrerio.
 */
package com.valrerio.mgnrega

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.valrerio.mgnrega.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun launcherActivityStartsWithItsLayout() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // The !! fails the test outright if no launcher activity is declared.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(activity.findViewById(R.id.imgValrerio))
    }
}
