/*
 * Shows a row of four icons summarizing an alert: location, selected facilities, severity
 * assessment and attachments. The layout is inflated once in init and each icon is cached there.
 * setAlert then runs one check on the AlertSettings for each icon and passes the result to
 * ViewUtil.setVisibility, so the icons reflect only the alert most recently passed in.
 */
package com.lornenex.communicator.ui.alert

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.hasAttachments
import com.lornenex.communicator.domain.alert.hasSelectedFacilities
import com.lornenex.communicator.domain.alert.hasSeverityAssessment
import com.lornenex.communicator.domain.alert.hasValidLocation
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.tamarack.model.AlertSettings

class AlertAttachmentIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val locationIconView: ImageView
    private val facilitiesIconView: ImageView
    private val assessmentIconView: ImageView
    private val attachmentIconView: ImageView

    init {
        // Inflating into this view must come before the findViewById calls below, because the four
        // icons exist as children only after it.
        inflate(context, R.layout.alert_attachment_icons_view, this)
        locationIconView = findViewById(R.id.locationIcon)
        facilitiesIconView = findViewById(R.id.facilitiesIcon)
        assessmentIconView = findViewById(R.id.assessmentIcon)
        attachmentIconView = findViewById(R.id.attachmentIcon)
    }

    fun setAlert(alert: AlertSettings) {
        ViewUtil.setVisibility(locationIconView, alert.hasValidLocation())
        ViewUtil.setVisibility(facilitiesIconView, alert.hasSelectedFacilities())
        ViewUtil.setVisibility(assessmentIconView, alert.hasSeverityAssessment())
        ViewUtil.setVisibility(attachmentIconView, alert.hasAttachments())
    }
}
