/*
 * Builds an attachment popup menu from AttachmentHelper objects, each adding one item whose menu
 * id is its own id. Item clicks, permission results and activity results go to the first helper in
 * the list that matches by id or request code, so when two helpers match, only the one added first
 * is called. A helper gets an item and receives callbacks only after addHelper has registered it.
 */
package com.lornenex.communicator.ui.chat

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.chat.messagetypes.AttachmentHelper
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.core.logger.AppLogger

class ChatComposeMenu(anchorView: View) : PopupMenu(getThemedContext(anchorView), anchorView) {

	companion object {
		@JvmStatic private val logger = AppLogger.get(this)

		private fun getThemedContext(view: View): Context {
			return ContextThemeWrapper(view.context, R.style.AppTheme_PopupOverlay)
		}
	}

	/**
	 * Kept in the order added, which decides the first match in every lookup below.
	 */
	val helpers = arrayListOf<AttachmentHelper>()

	init {
		forceShowIcons()

		setOnMenuItemClickListener { item ->
			val helper = helpers.find { it.id == item.itemId }
			// Returns false when no helper owns the clicked id, leaving the click unhandled.
			helper?.requestSend() ?: false
		}
	}

	fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		helpers.find { it.canRespondToPermissionsResult(requestCode) }
				?.onPermissionsResult(requestCode, permissions, grantResults)
	}

	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
		// Returns false when no helper claims the request code.
		return helpers.find { it.canRespondToActionResult(requestCode) }
				?.onActionResult(requestCode, resultCode, data)
				?: false
	}

	fun clear() {
		helpers.forEach { it.clear() }
	}

	fun addHelper(helper: AttachmentHelper, @StringRes titleId: Int, @DrawableRes iconId: Int) {
		// A helper without an activity is skipped entirely: no item is added and it never receives
		// clicks or results.
		val activity = helper.activity ?: return
		// The helper id is both the item id and its order, so items sort by helper id.
		val item = menu.add(Menu.NONE, helper.id, helper.id, titleId)
		val drawable = ContextCompat.getDrawable(activity, iconId)
		val color = ContextCompat.getColor(activity, R.color.grey_very_dark)
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
		item.icon = ImageUtil.tintDrawable(drawable, color)
		helpers.add(helper)
	}

	/**
	 * hack alert!!! - this method uses reflection to force the popup menu items to show icons
	 */
	private fun forceShowIcons() {
		try {
			// Reads PopupMenu's private popup helper by field name; if that lookup or cast fails,
			// the exception is logged and the menu keeps its default icon behaviour.
			val field = PopupMenu::class.java.getDeclaredField("mPopup")
			field.isAccessible = true
			val menuPopupHelper = field.get(this) as MenuPopupHelper
			menuPopupHelper.setForceShowIcon(true)
		} catch (e: Exception) {
			logger.w("could not show icons on popup menu", e)
		}
	}

}
