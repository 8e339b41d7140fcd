/*
 * Binds one sent alert to a list row, showing its subject, date, incident name, facility,
 * attachment icons, type icon and sending status. The constructor styles the subject, hides the
 * sender line and routes row clicks to the listener, ignoring rapid repeat clicks. bind stores the
 * model in alertSettings so the click listener can read it from the holder, then fills each view.
 * The completion status is applied last, so a sending or failed state replaces the type icon
 * chosen just before it.
 */
package com.lornenex.communicator.ui.alert.sent

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.incidentName
import com.lornenex.communicator.ui.alert.AlertAttachmentIconView
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.DateHelper
import com.lornenex.core.view.ViewHelper
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.AlertStatus
import com.lornenex.tamarack.model.AlertTypeEnum
import com.lornenex.tamarack.model.PriorityEnum

class AlertViewHolder(view: View, listener: Listener?) : RecyclerView.ViewHolder(view) {

    /** Alert model not implicitly set */
    var alertSettings: AlertSettings? = null


    // View elements
    val subjectView by lazy { itemView.findViewById<TextView>(R.id.subjectView) }
    val senderView by lazy { itemView.findViewById<TextView>(R.id.senderView) }
    val facilityView by lazy { itemView.findViewById<TextView>(R.id.facilityView) }
    val dateView by lazy { itemView.findViewById<TextView>(R.id.dateView) }
    val incidentView by lazy { itemView.findViewById<TextView>(R.id.incidentView) }
    val iconView by lazy { itemView.findViewById<ImageView>(R.id.iconView) }
    val iconsView by lazy { itemView.findViewById<AlertAttachmentIconView>(R.id.attachmentIcons) }
    val statusView by lazy { itemView.findViewById<TextView>(R.id.statusView) }
    val sendingProgressBar by lazy { itemView.findViewById<ProgressBar>(R.id.sendingProgressBar) }


    /**
     * Interface definition for a callback to be invoked when a user interacts with the ViewHolder
     */
    interface Listener {
        /** Listens for item click; returns this ViewHolder for reference */
        fun onClick(holder: AlertViewHolder)
    }

    /**
     * Runs once per holder, so the styling and hidden sender apply to every alert later bound to
     * this row.
     */
    init {
        TextViewCompat.setTextAppearance(subjectView, R.style.Font_Title)
        ViewUtil.setVisibility(senderView, false)

        // Listen for a click on the entire view
        view.setOnClickListener {
            // Prevent multiple clicks
            if (ViewHelper.isDoubleClick()) {
                return@setOnClickListener
            }
            // Passes the holder itself, so the listener reads the bound alert from alertSettings
            // and not from an adapter position.
            listener?.onClick(this)
        }
    }

    fun bind(item: AlertSettings?, appContext: Context, bundleResources: BundleResources) {
        alertSettings = item
        // A null item clears the stored model but returns before touching any view.
        if (item == null) {
            return
        }

        // Set subject
        subjectView.text = item.message?.basic?.subject?.trim()

        // Set date
        dateView.text = DateHelper.getDisplayDate(item.timeSent, appContext)

        // Set incident message / type
        incidentView.text = bundleResources.getString(item.incidentName ?: "")
        // Called after setting the text, so the visibility can follow the text just assigned.
        ViewUtil.setTextViewVisibility(incidentView)

        // Set facility
        facilityView.text = item.sender?.asset?.name
        ViewUtil.setTextViewVisibility(facilityView)

        // Set icons
        iconsView.setAlert(item)

        // Set icon
        val emergency = PriorityEnum.EMERGENCY == item.message?.priority
        val survey = AlertTypeEnum.POLL == item.alertType
        val isDefault = AlertTypeEnum.DEFAULT == item.alertType
        // The second flag is always false here, and a poll alert passes its survey flag as true.
        iconView.setImageResource(ViewUtil.getAlertIcon(emergency, false, survey, isDefault))

        // Set alert completion status
        val ace = item.completionStatus?.alertCompletion
        // Evaluated after the type icon is set, so the processing and failed branches can override
        // that icon.
        when (ace) {
            // Sending state: light text in normal case, a visible progress bar and a progress
            // drawable in place of the type icon.
            AlertStatus.AlertCompletionEnum.PROCESSING -> {
                statusView.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(statusView, R.style.Font_Normal_Light)
                statusView.isAllCaps = false
                statusView.text = appContext.resources.getString(R.string.sending)
                sendingProgressBar.visibility = View.VISIBLE
                iconView.setImageResource(R.drawable.circular_progress_bar)
            }
            // Failed state: bold, upper-case danger-coloured text, no progress bar and a failure
            // icon.
            AlertStatus.AlertCompletionEnum.FAILED -> {
                statusView.visibility = View.VISIBLE
                TextViewCompat.setTextAppearance(statusView, R.style.Font_Normal_Bold)
                statusView.setTextColor(ContextCompat.getColor(appContext, R.color.colorDanger))
                statusView.text = appContext.resources.getString(R.string.failed_to_send)
                statusView.isAllCaps = true
                sendingProgressBar.visibility = View.GONE
                iconView.setImageResource(R.drawable.ic_alert_failed)
            }
            else -> {
                // Any other status, including a null one, hides both the status text and the
                // progress bar and keeps the type icon.
                statusView.visibility = View.GONE
                sendingProgressBar.visibility = View.GONE
            }
        }

    }

}
