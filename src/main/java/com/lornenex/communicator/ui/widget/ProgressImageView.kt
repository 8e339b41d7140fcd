package com.lornenex.communicator.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.lornenex.communicator.R
import com.lornenex.communicator.util.ImageUtil
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * An image loaded from a url, with a spinner shown over it until the load ends. A failed load
 * shows the broken-image picture.
 */
class ProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val imageView = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val progressBar = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Loads the image through the caller's Glide [requestManager], so the load follows the
     * caller's lifecycle.
     */
    fun setImageUrl(uri: Uri, requestManager: RequestManager) {
        progressBar.visibility = View.VISIBLE
        // The cache-keyed url keeps one cached copy per file even when its signed url changes.
        val source: Any = ImageUtil.getUrlWithCacheKey(uri) ?: uri
        requestManager
            .load(source)
            .error(R.drawable.broken_image_white_1024)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }
}
