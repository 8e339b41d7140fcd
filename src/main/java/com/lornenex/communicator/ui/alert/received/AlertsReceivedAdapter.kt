/*
 * Shows received alerts in a paged, swipeable list with header, data, empty and loading rows, each
 * picked from the item's itemType ordinal. Rows and positions past the loaded count fall back to a
 * loading row. Binding a data row fills its text and icons, then re-applies subject and incident
 * through the translation helper, then styles read, expired and emergency state. Each bind also
 * checks whether the row sits within PREFETCH of the end and, if so, passes the last loaded item
 * to boundaryCallback.
 */
package com.lornenex.communicator.ui.alert.received

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.alert.assetName
import com.lornenex.communicator.domain.alert.incidentName
import com.lornenex.communicator.domain.alert.priority
import com.lornenex.communicator.domain.alert.subject
import com.lornenex.communicator.domain.alert.timeSentForDisplay
import com.lornenex.communicator.domain.alert.isPoll
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.ui.alert.AlertAttachmentIconView
import com.lornenex.communicator.ui.core.EmptyViewHolder
import com.lornenex.communicator.ui.core.HeaderViewHolder
import com.lornenex.communicator.ui.core.ItemType
import com.lornenex.communicator.ui.core.LoadingViewHolder
import com.lornenex.communicator.ui.core.PagedListItem
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.ui.widget.HeaderView
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.adapter.SwipeListAdapter
import com.lornenex.core.view.ViewHelper
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.PriorityEnum
import com.lornenex.tamarack.model.ReceivedAlert
import com.daimajia.swipe.SwipeLayout

class AlertsReceivedAdapter(context: Context, private val translateHelper: ListViewTranslationHelper) :
    SwipeListAdapter<PagedListItem<ReceivedAlert>, SwipeListAdapter.ViewHolder>(diffCallback) {

    /**
     * Set from outside; while null, binding never asks for more items at the end of the list.
     */
    var boundaryCallback: PagedList.BoundaryCallback<PagedListItem<ReceivedAlert>>? = null
    /**
     * Application context, passed to each data row when styling its read or unread state.
     */
    private val appContext = context.applicationContext
    private val inflater = LayoutInflater.from(context)
    /**
     * Resolves the incident name, used as a key, into display text for data rows.
     */
    private val bundleResources = BundleResources.getInstance(context)

    /**
     * Read when each header holder is created, so a later change only reaches headers created
     * afterwards.
     */
    var headerClickListener: HeaderViewHolder.Listener? = null

    override fun getItemViewType(position: Int): Int {
        // A position at or past itemCount has no item, so it maps to LOADING below and gets a
        // spinner row.
        val item = if (itemCount > position) {
            getItem(position)
        } else {
            null
        }
        return (item?.itemType ?: ItemType.LOADING).ordinal
    }

    /**
     * View types are ItemType ordinals from getItemViewType; any value other than HEADER, DATA or
     * EMPTY builds a loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        ItemType.HEADER.ordinal -> {
            val view = HeaderView(inflater.context)
            HeaderViewHolder(view, headerClickListener, true)
        }
        ItemType.DATA.ordinal -> {
            val itemView = inflater.inflate(R.layout.item_alert_swipe, parent, false)
            // The listener is captured here, so replacing itemClickListener later does not reach
            // rows already created.
            ItemViewHolder(itemView, itemClickListener)
        }
        ItemType.EMPTY.ordinal -> {
            val itemView = inflater.inflate(R.layout.item_empty, parent, false)
            EmptyViewHolder(itemView)
        }
        else -> {
            val itemView = inflater.inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = if (itemCount > position) {
            getItem(position)
        } else {
            null
        }
        when (holder) {
            is ItemViewHolder -> {
                // Only data rows go through the base swipe binding, since they alone carry a swipe
                // layout.
                super.onBindViewHolder(holder, position)
                holder.bind(item?.data, appContext, translateHelper, bundleResources)
            }
            is HeaderViewHolder -> holder.bind(item?.header)
            is EmptyViewHolder -> holder.bind(item?.empty)
            is LoadingViewHolder -> holder.bind(item?.loading)
            else -> Unit
        }

        // The return exits the whole method, so a row without an item never triggers loading. With
        // itemCount 50 and PREFETCH 10, binding positions 40 to 49 hands item 49 to
        // onItemAtEndLoaded, and this repeats on each such bind.
        boundaryCallback?.let { callback ->
            item ?: return
            if (position >= itemCount - PREFETCH) {
                getItem(itemCount - 1)?.let { callback.onItemAtEndLoaded(it) }
            }
        }
    }

    /**
     * Callbacks for a data row: the hide button, a tap on the row surface, and a long press.
     */
    interface ItemClickListener {

        fun onHideClick(holder: ItemViewHolder)
        fun onAlertClick(holder: ItemViewHolder)
        fun onLongClick(holder: ItemViewHolder)
    }

    var itemClickListener: ItemClickListener? = null

    /**
     * Every position uses the same swipe container id, matching the one each data row looks up.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    /**
     * Holds one received alert row and exposes it to the translation helper through model and the
     * menu, attribution and progress views.
     */
    class ItemViewHolder(view: View, listener: ItemClickListener?) : ViewHolder(view), TranslationViewHolder {

        /**
         * Until the first bind, the holder reports an empty Translatable.
         */
        override val model: Translatable
            get() = translatableModel ?: Translatable.empty()
        private var translatableModel: Translatable? = null

        /**
         * Assigning an alert rebuilds translatableModel, so the translation key always follows the
         * alert now shown.
         */
        var alertSettings: AlertSettings = AlertSettings()
            set(value) {
                field = value
                translatableModel = Translatable.from(value)
            }


        /**
         * Each view is looked up on first use; init touches the surface, hide button and swipe
         * layout, so those lookups run when the holder is built.
         */
        val subjectView: TextView by lazy { view.findViewById<TextView>(R.id.subjectView) }
        val senderView: TextView by lazy { view.findViewById<TextView>(R.id.senderView) }
        val facilityView: TextView by lazy { view.findViewById<TextView>(R.id.facilityView) }
        val dateView: TextView by lazy { view.findViewById<TextView>(R.id.dateView) }
        val incidentView: TextView by lazy { view.findViewById<TextView>(R.id.incidentView) }
        val iconView: ImageView by lazy { view.findViewById<ImageView>(R.id.iconView) }
        val iconsView: AlertAttachmentIconView by lazy { view.findViewById(R.id.attachmentIcons) as AlertAttachmentIconView }
        val swipeLayout: SwipeLayout by lazy { view.findViewById<SwipeLayout>(R.id.swipe) }
        val surfaceLayout: View by lazy { view.findViewById<View>(R.id.surface) }
        val hideButton: View by lazy { view.findViewById<View>(R.id.hide_button) }
        override val menuAnchor: View by lazy { view.findViewById(R.id.textContentArea) }
        override val attributionView: View by lazy { view.findViewById(R.id.translation_attribution) }
        /**
         * The theme is applied once, on first access, before the bar is handed to the translation
         * helper.
         */
        override val progressView: View by lazy {
            val progressBar = view.findViewById(R.id.translation_progress_bar) as ProgressBar
            ThemeManager.get(progressBar.context).applyTo(progressBar)
            progressBar
        }

        override fun swipeLayout(): SwipeLayout = swipeLayout

        /**
         * Set Data of the View model
         */
        fun bind(item: ReceivedAlert?,
                 appContext: Context,
                 helper: ListViewTranslationHelper,
                 bundleResources: BundleResources) {
            // A null item leaves the row's views as they are.
            if (item == null) {
                // No base model found
                return
            }
            alertSettings = item

            subjectView.text = alertSettings.subject ?: ""
            dateView.text = alertSettings.timeSentForDisplay ?: ""
            // The incident name is a resource key; a missing name looks up the empty string.
            incidentView.text = bundleResources.getString(alertSettings.incidentName ?: "")
            senderView.text = alertSettings.sender?.displayName ?: ""
            facilityView.text = alertSettings.assetName ?: ""
            // Run after the texts are set, so each view's visibility can follow its new text.
            ViewUtil.setTextViewVisibility(incidentView)
            ViewUtil.setTextViewVisibility(senderView)
            ViewUtil.setTextViewVisibility(facilityView)

            iconsView.setAlert(item)

            // Runs after the plain texts, so the subject and incident become whatever the helper
            // returns for this alert's key.
            bindTranslatable(helper, false)
            setRowViewsState(appContext, alertSettings)
        }

        /**
         * Also called by the helper with animate set to show a finished translation; the key comes
         * from the model built in the alertSettings setter.
         */
        override fun bindTranslatable(helper: TranslationHelper, animate: Boolean) {
            val key = model.buildTranslationKey()
            subjectView.text = helper.getTranslatableValue(key, alertSettings.subject)
            incidentView.text = helper.getTranslatableValue(key, alertSettings.incidentName)
            helper.updateViewHolder(this, animate)
        }

        /**
         * Set Read Unread and Emergency state
         */
        private fun setRowViewsState(appContext: Context, alertSettings: AlertSettings) {
            // Comparing with == true treats a null expired or read flag as false.
            val isEmergencyAlert = PriorityEnum.EMERGENCY == alertSettings.priority
            val isExpired = getReceivedAlert().isExpired == true
            val isRead = getReceivedAlert().isRead == true

            // Polls and plain alerts pass different style keys to the same icon styling.
            val rowKey = if (alertSettings.isPoll) "viewutil.pollrow" else "viewutil.alertrow"
            ViewUtil.setEmergencyOperationalState(rowKey, iconView, isExpired, isEmergencyAlert)
            ViewUtil.setReadUnreadState(appContext, subjectView, isRead)
        }

        /**
         * Only valid once bind has stored a ReceivedAlert; with the default AlertSettings the cast
         * throws.
         */
        fun getReceivedAlert(): ReceivedAlert {
            return alertSettings as ReceivedAlert
        }

        override fun isSwipeEnabled(): Boolean {
            return true
        }

        init {
            setupSwipeDenier()

            // Returning true consumes the long press, so a tap is not also reported.
            surfaceLayout.setOnLongClickListener {
                listener?.onLongClick(this)
                true
            }
            hideButton.setOnClickListener {
                // Quick repeat taps are ignored so one hide is not reported twice.
                if (ViewHelper.isDoubleClick()) {
                    return@setOnClickListener
                }
                listener?.onHideClick(this)
            }

            surfaceLayout.setOnClickListener {
                if (ViewHelper.isDoubleClick()) {
                    return@setOnClickListener
                }
                // A tap on a row that is swiped open closes it instead of opening the alert.
                if (swipeLayout.openStatus == SwipeLayout.Status.Open) {
                    swipeLayout.close()
                } else {
                    listener?.onAlertClick(this)
                }
            }
        }
    }

    companion object {
        /**
         * Rows match when their ids are equal, and two rows with null ids also match.
         */
        val diffCallback: DiffUtil.ItemCallback<PagedListItem<ReceivedAlert>> =
            PagedListItem.diffCallback { oldItem, newItem -> oldItem?.id == newItem?.id }

        /**
         * How many rows from the end a bound row must be before more items are asked for.
         */
        const val PREFETCH = 10
    }
}
