/*
 * Shows one image full-screen in a zoomable PhotoView, loaded by Glide. A caller builds an Args
 * with a URI, and Args writes that URI into the Intent as a string extra. The activity reads it
 * back lazily through deserializeFrom. It sets up the layout and toolbar first, then posts
 * fetchImage to the main looper, so loading starts only after onCreate has returned.
 */
package com.lornenex.communicator.ui.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ImageUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView

class ImageViewerActivity : BaseAuthenticatedActivity() {

    /**
     * Lazy, so the Intent is parsed on first use in fetchImage, not at construction.
     */
    private val args: Args by lazy { Args.deserializeFrom(intent) }

    private lateinit var rootContainer: ViewGroup
    private lateinit var toolbarContainer: ViewGroup
    private lateinit var photoView: PhotoView

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.black_overlay)

        setContentView(R.layout.activity_image_viewer)

        rootContainer = findViewById(R.id.root_container)
        toolbarContainer = findViewById(R.id.toolbar_container)

        ToolbarBuilder().build(this).setBackgroundColor(ContextCompat.getColor(this, R.color.light_overlay))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        photoView = findViewById(R.id.photo_view)

        // Load the image on the next main-loop pass rather than directly in onCreate
        handler.post { fetchImage() }
    }

    private fun fetchImage() {
        // When ImageUtil returns null, the raw URI is loaded instead; the cast to Any lets either
        // result go to Glide's load(Any) overload.
        val loadUri = (ImageUtil.getUrlWithCacheKey(args.uri) ?: args.uri) as Any

        // The placeholder drawable shows while loading and the broken-image drawable replaces it
        // on failure; DiskCacheStrategy.ALL keeps both source and transformed data on disk.
        val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.progress_image_placeholder)
                .error(R.drawable.broken_image_white_1024)


        Glide.with(this)
                .load(loadUri)
                .apply(options)
                .into(photoView)
    }

    // Class: Args
    class Args(val uri: Uri) : ActivityArgs {
        /**
         * Lets callers pass a URL string, which is parsed to a Uri.
         */
        constructor(url: String) : this(Uri.parse(url))

        override fun intent(activity: Context): Intent {
            return Intent(activity, ImageViewerActivity::class.java)
                    .putExtra(ARGS_URI, uri.toString())
        }

        override fun launch(activity: Context) {
            activity.startActivity(intent(activity))
        }

        companion object {
            private const val ARGS_URI = "URI"

            fun deserializeFrom(intent: Intent): Args {
                // The !! throws if the Intent has no "URI" extra, so the activity must be started
                // through intent() or launch().
                return Args(intent.getStringExtra(ARGS_URI)!!)
            }
        }
    }

}
