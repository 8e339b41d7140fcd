/*
 * Displays an alert's attached files in a RecyclerView grid and opens the one tapped. The fragment
 * takes AlertDetailsViewModel in onAttach, builds the adapter in onViewCreated, then observes
 * alertSettingsLive and hands the message's file list to the adapter, which diffs it through
 * ListAdapter. Each file becomes a media tile with a Glide preview or a document tile with an
 * extension label, chosen by its declared content type or, if that is null, a MIME type looked up
 * from its URI. Taps come back through ItemClickListener to onAttachmentClick.
 */
package com.lornenex.communicator.ui.alert

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.BaseFragment
import com.lornenex.communicator.ui.chat.MediaPlayerActivity
import com.lornenex.communicator.ui.core.ImageViewerActivity
import com.lornenex.communicator.ui.core.ItemOffsetDecoration
import com.lornenex.communicator.util.FileHelper
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.FileDetails
import com.bumptech.glide.RequestManager

class AlertDetailsAttachmentsFragment : BaseFragment() {

    private lateinit var viewModel: AlertDetailsViewModel
    private lateinit var adapter: Adapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = getViewModel(AlertDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_alert_details_attachments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.grid_view).apply {
            // create adapter
            adapter = Adapter(requireContext(), viewModel.glideRequestManager).apply {
                clickListener = object : ItemClickListener {
                    override fun onItemClick(item: FileDetails?) {
                        onAttachmentClick(item)
                    }
                }
            }.also { this@AlertDetailsAttachmentsFragment.adapter = it }

            // configure offset decoration
            addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.margin_standard))
        }

        // Observing only after the adapter exists means the lateinit field is set whenever
        // onAlertSettingsChanged runs, and viewLifecycleOwner stops updates once the view is
        // destroyed.
        viewModel.alertSettingsLive.observe(viewLifecycleOwner) { settings -> onAlertSettingsChanged(settings) }
    }

    private fun onAlertSettingsChanged(alertSettings: AlertSettings?) {
        // A null settings value leaves the current list on screen rather than clearing it.
        if (!isAdded || isDetached || alertSettings == null) {
            return
        }
        // An alert with no message or no files submits an empty list, which empties the grid.
        val attachments = alertSettings.message?.files ?: emptyList()
        adapter.setData(attachments)
    }

    private fun onAttachmentClick(fileDetails: FileDetails?) {
        val context = context ?: return
        val uriString: String = fileDetails?.uri ?: return
        val uri: Uri = Uri.parse(uriString)
        // A declared content type wins over the URI lookup, the same rule the adapter uses to pick
        // a tile layout, so a tapped file opens in the kind of viewer that matches its preview.
        val contentType = fileDetails.contentType ?: MediaUtil.getMimeType(context, uri)
        when {
            MediaUtil.isImage(contentType) -> {
                ImageViewerActivity.Args(uriString).launch(context)
            }
            MediaUtil.isVideo(contentType) -> {
                MediaPlayerActivity.Args(uriString, 0).launch(context)
            }
            else -> {
                FileHelper.launchExternalUri(context, uri, contentType)
            }
        }
    }


    /** Internal listener interface. */
    private interface ItemClickListener {
        fun onItemClick(item: FileDetails?)
    }

    /** Internal recyclerview adapter. */
    private class Adapter(private val context: Context, private val requestManager: RequestManager) :
        ListAdapter<FileDetails, RecyclerView.ViewHolder>(adapterDiffCallback) {

        companion object {
            private val adapterDiffCallback = object : DiffUtil.ItemCallback<FileDetails>() {
                override fun areItemsTheSame(oldItem: FileDetails, newItem: FileDetails): Boolean {
                    // Rows are matched by URI, so two files that share a URI count as the same
                    // row.
                    return oldItem.uri == newItem.uri
                }

                override fun areContentsTheSame(oldItem: FileDetails, newItem: FileDetails): Boolean {
                    // Contents count as equal only for the very same object, so a list rebuilt
                    // from new FileDetails instances rebinds every row even when no field changed.
                    return areItemsTheSame(oldItem, newItem) && oldItem === newItem
                }
            }
        }

        private val inflater = LayoutInflater.from(context)

        var clickListener: ItemClickListener? = null

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            val uri: Uri = Uri.parse(item?.uri ?: "")
            val contentType: String = item?.contentType ?: MediaUtil.getMimeType(context, uri)
            val isMedia = MediaUtil.isImage(contentType) || MediaUtil.isVideo(contentType)
            // The layout resource id itself is the view type, and onCreateViewHolder inflates that
            // id directly, so the two methods must stay in step.
            return if (isMedia) R.layout.item_attachment_media else R.layout.item_attachment_document
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(viewType, parent, false)
            return when (viewType) {
                R.layout.item_attachment_media -> {
                    MediaViewHolder(view)
                }
                else -> {
                    DocumentViewHolder(view)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item: FileDetails? = getItem(position)
            when (holder) {
                is MediaViewHolder -> holder.bind(item, requestManager, clickListener)
                is DocumentViewHolder -> holder.bind(item, clickListener)
            }
        }

        fun setData(fileDetailsList: List<FileDetails>) {
            submitList(fileDetailsList)
        }

        class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val fileName: TextView = view.findViewById(R.id.attachment_name)
            val image: ImageView = view.findViewById(R.id.attachment_image)
            val overlay: ImageView = view.findViewById(R.id.attachment_video_overlay)

            fun bind(item: FileDetails?, requestManager: RequestManager, clickListener: ItemClickListener?) {
                val context = itemView.context
                val uriString: String = item?.uri ?: ""
                val uri: Uri = Uri.parse(uriString)
                val contentType: String = item?.contentType ?: MediaUtil.getMimeType(context, uri)
                // The listener is reset on every bind because holders are recycled across rows,
                // and it captures this row's item.
                itemView.setOnClickListener { clickListener?.onItemClick(item) }
                fileName.text = item?.fileName ?: "???"
                when {
                    // The GIF check comes first, so it takes precedence over the plain image
                    // branch whenever both would match.
                    MediaUtil.isGifImage(contentType) -> {
                        ImageUtil.loadGifImage(image, uriString, null, requestManager)
                        overlay.setVisible(false)
                    }
                    MediaUtil.isImage(contentType) -> {
                        ImageUtil.loadImage(image, uriString, manager = requestManager)
                        overlay.setVisible(false)
                    }
                    MediaUtil.isVideo(contentType) -> {
                        ImageUtil.loadImage(image, uriString, manager = requestManager)
                        // Videos get a still preview through the same image loader, and this is
                        // the only branch that shows the overlay.
                        overlay.setVisible(true)
                    }
                    else -> {
                        ImageUtil.loadImage(image, uriString, manager = requestManager)
                        overlay.setVisible(false)
                    }
                }
            }
        }

        class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val fileExt: TextView = view.findViewById(R.id.attachment_ext)
            val fileName: TextView = view.findViewById(R.id.attachment_name)

            fun bind(item: FileDetails?, clickListener: ItemClickListener?) {
                itemView.setOnClickListener { clickListener?.onItemClick(item) }
                // Takes the text after the last dot and uppercases it, e.g. "report.pdf" gives
                // "PDF" and "a.tar.gz" gives "GZ"; a name with no dot, or no name at all, shows
                // "???".
                fileExt.text = item?.fileName?.substringAfterLast('.', "???")?.uppercase() ?: "???"
                fileName.text = item?.fileName ?: "???"
            }
        }
    }
}
