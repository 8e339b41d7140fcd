/*
 * Shows the alert's file attachments in a list and keeps the CreateAlertViewModel's attachment
 * list in step with it. Rows are inflated once and reused through a ViewHolder kept in the view's
 * tag; each bind sets name and size, then loads an image or video thumbnail through Glide, or
 * shows a generic file icon otherwise. Adds skip files already present, and each
 * notifyDataSetChanged pushes the backing list to the view model unless notifyViewModel is
 * switched off.
 */
package com.lornenex.communicator.ui.alert

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.lornenex.communicator.R
import com.lornenex.communicator.util.ErrorUtil
import com.lornenex.communicator.util.FileHelper
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.MediaUtil
import com.lornenex.communicator.util.extension.removeDuplicates
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.FileDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.IOException

class AttachmentsAdapter(
        context: Context,
        val attachments: ArrayList<FileDetails>,
        private val viewModel: CreateAlertViewModel
) : ArrayAdapter<FileDetails>(context, 0, attachments) {

    private val inflater = LayoutInflater.from(context)
    private val appContext = context.applicationContext
    /**
     * When false, the list refreshes without calling updateAttachments on the view model.
     */
    var notifyViewModel = true

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val first = getItem(position)
        val rootView: View
        val viewHolder: ViewHolder

        if (view == null) {
            viewHolder = ViewHolder()
            rootView = inflater.inflate(R.layout.item_material_twoline, parent, false).apply {
                viewHolder.icon = findViewById(R.id.icon)
                viewHolder.secondaryText = findViewById(R.id.text_primary)
                viewHolder.primaryText = findViewById(R.id.text_secondary)
                viewHolder.image = findViewById(R.id.image)
                tag = viewHolder
            }
        } else {
            rootView = view
            viewHolder = rootView.tag as ViewHolder
        }

        // Reattached on every bind because rows are recycled, so the click always removes the item
        // the row currently shows.
        viewHolder.icon?.setOnClickListener {
            // remove would otherwise notify on its own; ArrayAdapter's notifyDataSetChanged turns
            // notify-on-change back on, so the explicit call below gives one refresh and one view
            // model update.
            setNotifyOnChange(false) // Suppress multiple notifies.
            remove(first)
            notifyDataSetChanged()
        }
        try {
            bindViewHolder(viewHolder, first)
        } catch (e: IOException) {
            context.getString(R.string.set_image_details_error).let {
                ErrorUtil.buildGenericDialog(context, context.getString(R.string.attachments), it)
                logger.e(it, e)
            }
        }
        return rootView
    }

    override fun add(fileDetails: FileDetails?) {
        // Duplicates are found with FileDetails equality, so adding the same file twice leaves one
        // row.
        if (!attachments.contains(fileDetails)) super.add(fileDetails)
    }

    override fun addAll(collection: Collection<FileDetails>) {
        // A caller's mutable list is deduplicated in place, otherwise a copy is made; items
        // already shown are then filtered out, so with [a, a, b] and a present only b is added.
        val modifiableCollection = if (collection is MutableList) collection else ArrayList(collection)
        modifiableCollection.removeDuplicates()
        super.addAll(modifiableCollection.filterNot { attachments.contains(it) })
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        if (notifyViewModel) {
            viewModel.updateAttachments(attachments)
        }
    }

    private fun bindViewHolder(holder: ViewHolder, fileDetails: FileDetails?) {
        // A null item still goes through fetchImage so the recycled ImageView gets a new request
        // instead of keeping the previous row's picture.
        if (fileDetails == null) {
            fetchImage(null, holder)
            return
        }
        holder.secondaryText?.text = fileDetails.fileName
        holder.primaryText?.text = FileHelper.getFileSizeFromLength(fileDetails.length)
        // When the stored content type is null, the MIME type is looked up from the URI instead.
        val contentType = fileDetails.contentType ?: MediaUtil.getMimeType(context, Uri.parse(fileDetails.uri))
        if (MediaUtil.isImage(contentType) || MediaUtil.isVideo(contentType)) {
            val uriToImage = Uri.parse(fileDetails.uri)
            // Load through a cache-keyed URL when one is available, otherwise the plain URI.
            val urlWithCacheKey = ImageUtil.getUrlWithCacheKey(uriToImage)
            fetchImage(urlWithCacheKey ?: fileDetails.uri, holder)
        } else {
            holder.image?.let {
                // Cancels a thumbnail request left from the row's previous item, which could
                // otherwise finish later and overwrite the file icon.
                Glide.with(appContext).clear(it) // Clear any pending fetches.
                it.setImageResource(R.drawable.ic_attachment_file)
            }
        }
    }

    /**
     * Generic so a String URL or null can be passed; Glide's into replaces any earlier request on
     * the same ImageView, showing a placeholder while loading and a broken-image drawable on
     * failure.
     */
    private fun <T> fetchImage(location: T, holder: ViewHolder) {
        val imageView = holder.image ?: return
        val options = RequestOptions().centerCrop().placeholder(R.drawable.ic_image_black_24dp).error(R.drawable.ic_broken_image_black_24dp)
        Glide.with(appContext).load(location).apply(options).into(imageView)
    }

    class ViewHolder {
        var icon: ImageView? = null
        var primaryText: TextView? = null
        var secondaryText: TextView? = null
        var image: ImageView? = null
    }

    companion object {
        private val logger = AppLogger.get(this)
    }
}
