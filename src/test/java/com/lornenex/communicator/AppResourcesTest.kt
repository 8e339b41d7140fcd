/*
 * Robolectric test that checks the app's compiled resources resolve. It builds a plain
 * AppCompatActivity under a bare Application and applies AppTheme. It then checks the app name,
 * the theme's colorPrimary and that no action bar is present.
 */
package com.lornenex.communicator

import android.app.Application
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resource pipeline: aapt's table reaches Robolectric, and the app theme applies to an activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {

    @Test
    fun appThemeAppliesToAnActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        assertEquals("Communicator", activity.getString(R.string.app_name))
        val value = TypedValue()
        // Passing true follows references, so value.data holds the final colour and compares
        // directly with colorPrimary.
        activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true)
        assertEquals(activity.getColor(R.color.colorPrimary), value.data)
        assertNull("the theme has no action bar", activity.supportActionBar)
    }
}
