package com.lornenex.communicator.util.extension

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.lornenex.communicator.R
import com.github.clans.fab.FloatingActionMenu

fun <T : View> T.afterLayout(f: (T) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout can fire before the view has a size; the listener stays until both
            // dimensions are positive, then removes itself so f runs once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f(this@afterLayout)
            }
        }
    })
}

/**
 * The screens' mark of a floating action menu's state: 1 while it is open, 0 while closed. It is
 * kept on the menu view and only marks the state; opening and closing stay with open and close.
 */
var FloatingActionMenu.viewMode: Int
    get() = tag as? Int ?: 0
    set(value) {
        tag = value
    }

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

fun androidx.appcompat.widget.SearchView.getEditText(): EditText? {
    // Null when the view has no child with this id or it is not an EditText.
    return findViewById<View>(R.id.search_src_text) as? EditText
}

fun androidx.appcompat.widget.SearchView.setTextAppearance(@StyleRes styleId: Int) {
    // Silently does nothing when the inner EditText can't be found.
    val editText = getEditText() ?: return
    TextViewCompat.setTextAppearance(editText, styleId)
}
