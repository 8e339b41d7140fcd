package com.lornenex.communicator.ui.core

import android.view.View

/**
 * Simple view holder class for configuring [ListView] cells.
 */
abstract class ViewHolder(view: View) {

    init {
        // needNewHolder reads this tag back to decide whether the view can be reused.
        view.tag = this
    }

    companion object {

        /**
         * Checks to see if the given view is null or does not have the specified [ViewHolder], and
         * therefore needs to be recreated.
         */
        @JvmStatic
        fun <T> needNewView(convertView: View?, classOfViewHolder: Class<T>) =
            convertView == null || needNewHolder(convertView, classOfViewHolder)

        /**
         * Checks to see if the given view does not have the specified [ViewHolder], and therefore
         * needs to be recreated.
         */
        @JvmStatic
        fun <T> needNewHolder(convertView: View, classOfViewHolder: Class<T>): Boolean {
            val tag = convertView.tag
            // Subclasses of the requested holder pass. A missing tag or any other tag type forces
            // a new view.
            return tag == null || !classOfViewHolder.isAssignableFrom(tag.javaClass)
        }
    }
}
