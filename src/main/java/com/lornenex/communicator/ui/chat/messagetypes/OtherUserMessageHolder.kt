package com.lornenex.communicator.ui.chat.messagetypes

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.translation.Translatable
import com.lornenex.communicator.ui.translation.ListViewTranslationHelper
import com.lornenex.communicator.ui.translation.TranslationHelper
import com.lornenex.communicator.ui.translation.TranslationViewHolder
import com.lornenex.communicator.util.ViewUtil
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel

/**
 * Text message from another sender. It also acts as a TranslationViewHolder, showing a translation
 * under the original text.
 */
class OtherUserMessageHolder(
        itemView: View,
        listener: OnMessageItemClickListener?) : OtherMessageHolder(itemView, listener), TranslationViewHolder {

    val messageText: TextView = itemView.findViewById(R.id.chat_message_text)
    val translationContainer: View = itemView.findViewById(R.id.cell_translation_container)
    val translationText: TextView = itemView.findViewById(R.id.cell_text_translation)

    /**
     * Throws ClassCastException if messageModel is not Translatable.
     */
    override val model: Translatable
        get() = messageModel as Translatable

    /**
     * The progress bar is optional in the layout; the theme is applied only when it exists.
     */
    override val progressView = itemView.findViewById<ProgressBar?>(R.id.progress_bar)?.apply {
        ThemeManager.get(context).applyTo(this)
    }

    override val attributionView: View = itemView.findViewById(R.id.translation_attribution)

    override val menuAnchor: View
        get() = messageText

    fun bind(
            model: MessageModel,
            channel: GroupChannel?,
            helper: ListViewTranslationHelper,
            isNewDay: Boolean,
            isSameSenderBefore: Boolean,
            isSameSenderAfter: Boolean
    ): BaseMessage? {

        messageText.text = model.originalString

        val message = super.bind(model, channel, isNewDay, isSameSenderBefore, isSameSenderAfter)

        // Binding applies the translation state without animation.
        bindTranslatable(helper, animate = false)

        return message
    }

    override fun bindTranslatable(helper: TranslationHelper, animate: Boolean) {
        // The cache is checked before updating the holder, so the update sees any cached
        // translation.
        helper.checkCache(model)

        helper.updateViewHolder(this, animate = animate)

        attributionView.setBackgroundColor(Color.TRANSPARENT)

        translationText.text = messageModel.string

        // A translated message dims the original to 127/255 (about 50%) opacity. For example,
        // 0xFF333333 becomes 0x7F333333.
        val alpha = if (model.isTranslated) 127 else 255
        // Only RGB is taken from the current color and alpha is replaced, so repeated binds don't
        // keep dimming further.
        val originalTextColor = messageText.textColors.defaultColor
        val newTextColor = Color.argb(
                alpha, Color.red(originalTextColor), Color.green(originalTextColor), Color.blue(originalTextColor)
        )
        messageText.setTextColor(newTextColor)
        messageText.setLinkTextColor(newTextColor)

        // An untranslated message collapses the container to height 0 as well as hiding it.
        val height = if (model.isTranslated) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        ViewUtil.setVisibility(translationContainer, model.isTranslated)
        val lp = translationContainer.layoutParams
        // Reassigning layoutParams makes the height change take effect; with null params only the
        // visibility applies.
        lp?.let {
            it.height = height
            translationContainer.layoutParams = lp
        }
    }
}
