/*
 * Helpers for images in message attachments and views: they pick image files out of FileDetails
 * lists using ImageValidator's file-name check, decode downsampled bitmaps, tint or recolor
 * drawables, and load remote images into an ImageView with Glide. Both decodeBitmap overloads
 * first read only the image bounds, pass them to calculateInSampleSize, and then decode for real.
 * loadImage and loadGifImage share createPlaceholder and route http(s) URIs through
 * getUrlWithCacheKey, so cached entries are keyed without the query string.
 */
package com.lornenex.communicator.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.lornenex.communicator.R
import com.lornenex.core.logger.AppLogger
import com.lornenex.tamarack.model.FileDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream

object ImageUtil {

    private val logger = AppLogger[this]
    
    /**
     * Returns null for a null or empty list; otherwise returns a new list, possibly empty, of the
     * entries whose fileName matches. contentType is never consulted here.
     */
    @JvmStatic
    fun getImageFileDetails(files: List<FileDetails>?) =
        files?.takeIf { it.isNotEmpty() }?.let {
            ArrayList<FileDetails>().apply {
                val validator = ImageValidator()
                it.forEach { fileDetails ->
                    if (validator.validate(fileDetails.fileName)) {
                        add(fileDetails)
                    }
                }
            }
        }

    /**
     * Returns null for a null or empty list, or when no fileName matches; a fresh ImageValidator
     * is built for each element checked.
     */
    @JvmStatic
    fun findFirstImage(files: List<FileDetails>?) =
        files?.takeIf { it.isNotEmpty() }?.let {
            it.find { file ->
                ImageValidator().validate(file.fileName)
            }
        }

    /**
      * Not all file URIs work out of the box with Glide. Loading images from the cache fails
      * when the query string in the URI doesn't match the query string in the cached "key".
      * We need a GlideUrl with a cache "key" of only the scheme, host and path if there is a
      * query string on the given URI.
      *
      * @param uri The file URI to check.
      * @return Null if the given URI doesn't need to be converted to a GlideUrl. If a GlideUrl is
      *   needed, this method returns a GlideUrl with a cache "key" without the query string.
      */
    @JvmStatic
    fun getUrlWithCacheKey(uri: Uri): GlideUrl? {
        var glideUrl: GlideUrl? = null
        val uriScheme = uri.scheme
        if (uriScheme != null && uriScheme.startsWith("http")) {
            val url = String.format("%1\$s://%2\$s%3\$s", uri.scheme, uri.host, uri.path)
            val uriString = uri.toString()
            if (url != uriString) {
                glideUrl = GlideUrlWithCacheKey(uriString, url)
            }
        }
        return glideUrl
    }

    /**
     * A {@link GlideUrl} that overrides the
     * {@link GlideUrl#getCacheKey() getCacheKey} method to return the specified
     * cache key, while {@code toString} returns the full URL.
     */
    private class GlideUrlWithCacheKey(uri: String, private val cacheKey: String) : GlideUrl(uri) {

        /**
         * Glide uses this key for cache lookups, so a URL whose only difference is its query
         * string hits the same entry.
         */
        override fun getCacheKey() = cacheKey

        /**
         * The parent's key is built from the full URL given to the constructor.
         */
        override fun toString(): String = super.getCacheKey()
    }

    // TODO: Add unit test
    @JvmStatic
    fun decodeBitmap(data: InputStream?, size: Int): Bitmap? {
        // Unlike the String overload, exceptions from decoding propagate to the caller, but the
        // stream is still closed in finally.
        data ?: return null
        try {
            val opts = BitmapFactory.Options()
            opts.inSampleSize = 1
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeStream(data, null, opts)
            opts.inSampleSize = calculateInSampleSize(opts, size, size)
            opts.inJustDecodeBounds = false
            // The bounds pass has already read from the stream, so it is reset before the full
            // decode.
            FileHelper.resetInputStream(data)
            return BitmapFactory.decodeStream(data, null, opts)
        } finally {
            FileHelper.closeInputStream(data)
        }
    }

    @JvmStatic
    fun decodeBitmap(data: String?, w: Int, h: Int = w): Bitmap? {
        // Any exception, such as an IllegalArgumentException from malformed Base64, is logged and
        // turned into null.
        return try {
            val decodedString = Base64.decode(data, Base64.DEFAULT)
            BitmapFactory.Options().also {
                it.inSampleSize = 1
                it.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size, it)
                it.inJustDecodeBounds = false
                // The sample size is computed from the bounds read just above and is applied only
                // in the second decode.
                it.inSampleSize = calculateInSampleSize(it, w, h)
            }.let { opts -> BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size, opts) }
        } catch (e: Exception) {
            logger.w(msg = "decodeBitmap error" , throwable =  e)
            null
        }
    }
    
    @JvmStatic
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var inSampleSize = 1
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        // Example: for a 4000x3000 image and a request of 500x500, the halves are 1500 and 2000.
        // The loop doubles 1 to 2 to 4 and stops at 375 > 500, so it returns 4 and the decode is
        // 1000x750. If the image already fits, the result stays 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
    
    fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        // The bitmap takes the drawable's intrinsic size, and the drawable is stretched to fill
        // the whole canvas.
        val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bmp
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable?, @ColorInt color: Int?): Drawable? {
        drawable ?: return null
        color ?: return drawable

        // wrap plus mutate keeps the tint from spreading to other drawables that share the same
        // constant state, and clearing the color filter stops an existing filter from hiding the
        // tint.
        return DrawableCompat.wrap(drawable)
            .mutate()
            .also {
                it.clearColorFilter()
                DrawableCompat.setTint(it, color)
            }
    }

    @JvmStatic
    fun setDrawableColor(drawable: Drawable?, @ColorInt color: Int?) {
        // The drawable is changed in place; a null color or an unsupported drawable type leaves it
        // untouched.
        color?.let {
            when (drawable) {
                is ShapeDrawable -> drawable.paint.color = it
                is GradientDrawable -> drawable.setColor(it)
                is ColorDrawable -> drawable.color = it
                else -> {
                }
            }
        }
    }


    private fun createPlaceholder(context: Context) =
        CircularProgressDrawable(context).also {
            it.setStyle(CircularProgressDrawable.LARGE)
            it.setColorSchemeColors(ContextCompat.getColor(context, R.color.as_grey_dark))
            // The spinner is started here so it animates for as long as it is displayed.
            it.start()
        }

    private fun createError(context: Context): Drawable? {
        val errorDrawable = ContextCompat.getDrawable(context, R.drawable.broken_image_white_1024)
        val errorColor = ContextCompat.getColor(context, R.color.as_grey_dark)
        return tintDrawable(errorDrawable, errorColor)
    }

    fun loadImage(
        imageView: ImageView?,
        url: String?,
        keepQueryString: Boolean = false,
        manager: RequestManager? = null
    ) {
        imageView ?: return
        
        // With a null URL, the spinner is set directly and no Glide request is issued.
        url ?: run {
            val context = imageView.context
            imageView.setImageDrawable(createPlaceholder(context))
            return
        }
        
        val context = imageView.context
        // A caller-supplied RequestManager lets the request follow that caller's lifecycle;
        // otherwise one is taken from the view's context.
        val reqManager = manager ?: Glide.with(context)
        
        val options = RequestOptions()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(createPlaceholder(context))
            .error(createError(context))
        val uri = Uri.parse(url)
        // With keepQueryString set, the raw Uri is loaded and its query becomes part of the cache
        // key; otherwise the cache-key wrapper is used when one applies.
        val requestUrl = if (keepQueryString) uri else getUrlWithCacheKey(uri) ?: uri
        reqManager
            .load(requestUrl)
            .apply(options)
            .into(imageView)
    }
    
    fun loadGifImage(imageView: ImageView?, url: String?, thumbnailUrl: String?, manager: RequestManager? = null) {
        imageView ?: return
        url ?: run {
            val context = imageView.context
            imageView.setImageDrawable(createPlaceholder(context))
            return
        }
        
        val context = imageView.context
        val reqManager = manager ?: Glide.with(context)
        
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(createPlaceholder(context))
        val uri = Uri.parse(url)
        // Unlike loadImage, the query is always dropped from the cache key here, and no error
        // drawable is set.
        val resolvedUri = getUrlWithCacheKey(uri) ?: uri
        
        val resolvedThumbnail = thumbnailUrl?.let {
            val thumbnailUri = Uri.parse(it)
            getUrlWithCacheKey(thumbnailUri) ?: thumbnailUri
        }
        
        reqManager
            .asGif()
            .load(resolvedUri)
            .apply(options)
            .thumbnail(reqManager.asGif().load(resolvedThumbnail))
            .into(imageView)
    }
}
