package com.lornenex.communicator

import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start, as the README runs it: the app from its launcher, signed in through the stand-in's
 * sign-in page, to the landing page. Prints what each screen shows and saves a screenshot of the landing page
 * under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val phone = Phone()

    @After
    fun close() = phone.close()

    @Test
    fun startReachesTheLandingPageWithTheReceivedAlerts() {
        phone.printScreens = true
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java)
        phone.runUntil { phone.describe(landing).contains("Ice storm") }
        val shown = phone.describe(landing)
        println(shown)
        phone.screenshot(File("target/screenshots/landing-page.png"), landing)
        assertTrue(shown, shown.contains("Ice storm: roads closed north of Main Street"))
        assertTrue(shown, shown.contains("Extra shift on Saturday?"))
    }
}
