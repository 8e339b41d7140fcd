package com.lornenex.communicator.alert

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.lornenex.communicator.Phone
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.map.LocationModel
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.map.MapActivity
import com.lornenex.core.utility.GsonHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Reading received alerts (the list, its map page without a map service, hiding one) and picking a location on the
 * map screen of this build.
 */
@RunWith(RobolectricTestRunner::class)
class AlertJobsTest {
    private val phone = Phone()

    @After
    fun close() = phone.close()

    private fun signIn(): AlertsReceivedActivity {
        val landing = phone.signIn(landing = AlertsReceivedActivity::class.java) as AlertsReceivedActivity
        phone.waitForText(ICE_STORM)
        return landing
    }

    @Test
    fun theReceivedListShowsAlertsOnTheMapAndHidesOneForGood() {
        val landing = signIn()
        // The tab labels read on the bar, the selected one apart from the other.
        val tabs = landing.findViewById<TabLayout>(R.id.tabs)
        val bar = (tabs.background as ColorDrawable).color
        val selected = tabs.tabTextColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), 0)
        val unselected = tabs.tabTextColors!!.defaultColor
        assertTrue(selected != unselected && listOf(selected, unselected).all { ColorUtils.calculateContrast(it, bar) >= 3.0 })
        // No map service in this build: the map page names the alert that has a location.
        phone.tap("Map")
        phone.runUntil { landing.findViewById<TextView>(R.id.markerTitle)?.text?.toString() == ICE_STORM }
        phone.tap("List")

        val row = phone.rowOf(ICE_STORM)
        row.findViewById<View>(R.id.hide_button).performClick()
        phone.confirmDialog()
        phone.runUntil { phone.textView(ICE_STORM) == null }
        assertTrue(phone.describe(), phone.describe().contains("Extra shift on Saturday?"))
        assertTrue(recipientState(7001, 501).get("hidden").asBoolean)
    }

    @Test
    fun aLocationIsPickedOnTheMapScreenWithoutAMapService() {
        signIn()
        // As the location row of the alert form starts it, with the point the alert has so far.
        val map = phone.start(
            Intent(phone.app, MapActivity::class.java)
                .putExtra(MapActivity.LOCATION, LocationModel(44.4294, -93.2019, null).toJson())
        )
        phone.runUntil { map.findViewById<TextView>(R.id.markerDescription)?.text?.contains("44.4294") == true }
        phone.tapMenu(map, R.id.check_icon)
        phone.runUntil { map.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val picked = GsonHelper.parseJson(shadowOf(map).resultIntent.getStringExtra(MapActivity.LOCATION)!!, LocationModel::class.java)!!
        assertEquals(44.4294, picked.latitude, 1e-6)
        assertEquals(-93.2019, picked.longitude, 1e-6)
    }

    private companion object {
        const val ICE_STORM = "Ice storm: roads closed north of Main Street"
    }
}
