/*
 * Lets the user view and change which delivery channels an alert uses, then hands the edited
 * ChannelSettings back to the caller as JSON. Args carries a defaults object, the current channels
 * and two flags through the launching Intent. onCreate copies the channels into a mutable field,
 * and applyChannels draws one panel per channel section that exists, plus a use-defaults switch.
 * Every switch or checkbox writes straight into that field, redraws its own section and reruns
 * validateForm, which enables save only when at least one channel is on and any active text or
 * voice channel has a target. Saving puts the field's JSON into the result and finishes.
 */
package com.lornenex.communicator.ui.alert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivityAlertDetailsChannelsBinding
import com.lornenex.communicator.domain.alert.selectedChannels
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.GsonHelper
import com.lornenex.core.view.setVisible
import com.lornenex.tamarack.model.ChannelSettings

/**
 * All screen state lives in the channels and useDefaults fields; the controls hold no copy of it,
 * so each redraw reads those fields again.
 */
class AlertDetailsChannelsActivity : BaseAuthenticatedActivity() {

    /**
     * Lazy so the Intent is read only after the activity is attached, on first access in onCreate.
     */
    private val args by lazy { Args.deserializeFrom(intent) }
    /**
     * Editing needs both flags to agree: isCreate=true with isReadOnly=false gives true, and
     * isCreate=false gives false whatever the other flag says.
     */
    private val Args.isEditable get() = isCreate && !isReadOnly

    private lateinit var binding: ActivityAlertDetailsChannelsBinding

    /**
     * Kept so validateForm can toggle the save item later; it stays null until onCreateOptionsMenu
     * runs, and until then validateForm skips the menu.
     */
    private var menu: Menu? = null

    /**
     * Flipped only by the use-defaults switch; while it is true every channel control is disabled.
     */
    private var useDefaults = false
    /**
     * Worked out again on each read, so a change to useDefaults takes effect on the next redraw;
     * editable args with useDefaults=true still give true.
     */
    private val isReadOnly get() = !args.isEditable || useDefaults

    /**
     * The three colors are resolved once in onCreate and reused by every redraw.
     */
    private var primaryColor = 0
    private var textColorNormal = 0
    private var textColorLight = 0

    private val textColor get() = if (isReadOnly) textColorLight else textColorNormal

    /**
     * Working copy edited in place by the listeners, replaced by a copy of the defaults when the
     * use-defaults switch turns on, and serialized on save.
     */
    private lateinit var channels: ChannelSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertDetailsChannelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarBuilder()
            .title(R.string.activity_alert_details_channels)
            .build(this)

        // This object was parsed from the Intent's JSON, so edits made here reach the caller only
        // through the result Intent.
        channels = args.channels

        primaryColor = themeManager.colorPrimary
        textColorNormal = ContextCompat.getColor(this, R.color.fontNormal)
        textColorLight = ContextCompat.getColor(this, R.color.fontLight)

        // Must come after the colors are set, because each panel reads primaryColor and textColor
        // while it draws.
        applyChannels()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When the screen is not editable there is no save item, so findItem in validateForm
        // returns null and nothing is toggled.
        if (args.isEditable) {
            menuInflater.inflate(R.menu.alert_details_channels_menu, menu)
        }

        this.menu = menu
        // The validateForm call made from onCreate ran before menu existed; this call sets the
        // first enabled state of save.
        validateForm()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                val intent = Intent().apply {
                    // The result reuses KEY_CHANNELS, so the caller reads it back with the same
                    // key it used to launch.
                    putExtra(Args.KEY_CHANNELS, GsonHelper.toJson(channels))
                }
                setResult(RESULT_OK, intent)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does nothing on non-editable screens, which also leaves the required markers untouched
     * there.
     */
    fun validateForm() {
        if (args.isEditable) {
            val validChannel = hasSelectedAtLeastOneChannel()
            // The sub-item checks run first so their required markers update even when no channel
            // is selected; with the operands swapped, && would skip them.
            val validTm = (hasSelectedTextMessageSubItem() && validChannel)
            val validVoice = (hasSelectedVoiceSubItem() && validChannel)

            // Example: email on and text message on with neither mobile ticked makes validTm
            // false, so save is disabled.
            menu?.findItem(R.id.save)?.let { it.isEnabled = (validTm && validVoice) }
        }
    }

    /**
     * An empty result means every channel is off, which alone fails both validTm and validVoice.
     */
    fun hasSelectedAtLeastOneChannel(): Boolean {
        return channels.selectedChannels().isNotEmpty()
    }

    fun hasSelectedTextMessageSubItem(): Boolean {
        // A missing text message section counts as valid, so it never blocks saving.
        val textMessage = channels.textMessage ?: return true
        // Invalid only when sending is on with no target: isSend=true, isPrimary=false,
        // isSecondary=null gives false, while isSend=null gives true.
        val isValid = textMessage.isSend != true || (textMessage.isPrimary == true || textMessage.isSecondary == true)

        // Both rows get the marker together, since ticking either one would satisfy the rule.
        binding.itemPrimaryMobile.itemRequired.setVisible(!isValid)
        binding.itemSecondaryMobile.itemRequired.setVisible(!isValid)

        return isValid
    }

    fun hasSelectedVoiceSubItem(): Boolean {
        val voice = channels.voice ?: return true
        // Same rule as text messages, over three phone targets: isSend=true with all three unset
        // fails, and ticking any one passes.
        val isValid = voice.isSend != true || (voice.isCellPhone == true || voice.isBusinessPhone == true || voice.isHomePhone == true)

        binding.itemMobilePhone.itemRequired.setVisible(!isValid)
        binding.itemBusinessPhone.itemRequired.setVisible(!isValid)
        binding.itemHomePhone.itemRequired.setVisible(!isValid)

        return isValid
    }

    /**
     * Full redraw. Each section gets revalidate=false, so validateForm runs once at the end
     * instead of once per section.
     */
    fun applyChannels() {
        applyUseDefaults()

        applyMobileBroadcast(revalidate = false)
        applyMobileApp(revalidate = false)
        applyEmail(revalidate = false)
        applyTextMessage(revalidate = false)
        applyVoice(revalidate = false)
        applyFax(revalidate = false)

        validateForm()
    }

    fun applyUseDefaults() {
        binding.panelUseDefaults.apply {
            // Hidden on non-editable screens, so the switch below can only be reached while
            // editing.
            setVisible(args.isEditable)

            // The shared row layout has an icon slot that this row leaves empty.
            findViewById<View>(R.id.item_icon).setVisible(false)
            findViewById<TextView>(R.id.item_text)
                .apply {
                    setTextColor(if (args.isReadOnly) textColorLight else textColorNormal)
                    setText(R.string.channel_use_defaults)
                }
            findViewById<SwitchCompat>(R.id.item_switch)
                .apply {
                    isEnabled = !args.isReadOnly
                    // Also shows as on when the args are read-only.
                    isChecked = useDefaults || args.isReadOnly
                    // Attached after isChecked is assigned, so that assignment is not handled by
                    // this new listener.
                    setOnCheckedChangeListener { _, isChecked ->
                        useDefaults = isChecked

                        // Turning the switch on replaces channels with a fresh copy of the
                        // defaults through a JSON round trip. Turning it off leaves channels as
                        // they are, so the copy becomes the starting point for edits.
                        if (isChecked) {
                            // copy the defaults so later edits don't change them
                            channels = GsonHelper.parseJson(GsonHelper.toJson(args.defaults), ChannelSettings::class.java)!!
                        }

                        // Redraws every section so the controls pick up the new isReadOnly value
                        // and, after a swap, the new channels object.
                        applyChannels()
                    }
                }
        }
    }

    /**
     * One panel pattern, repeated for each channel: show the panel, tint the icon, set label and
     * switch, then rewire the listener.
     */
    fun applyMobileBroadcast(revalidate: Boolean) {
        // When the section is null the method returns before touching the panel, so the panel
        // keeps whatever visibility the layout gave it.
        val mobileBroadcast = channels.mobileBroadcast ?: return

        binding.panelMobileBroadcast.apply {
            setVisible(true)

            findViewById<ImageView>(R.id.item_icon).apply {
                val icon = AppCompatResources.getDrawable(context, R.drawable.ic_wifi_tethering_black_24dp)
                val tintedIcon = ImageUtil.tintDrawable(icon, primaryColor)
                setImageDrawable(tintedIcon)
            }
            findViewById<TextView>(R.id.item_text).apply {
                setTextColor(textColor)
                setText(R.string.channel_mobile_broadcast)
            }
            findViewById<SwitchCompat>(R.id.item_switch)
                .apply {
                    // This is the activity's isReadOnly, so turning on use-defaults also greys out
                    // and locks this switch.
                    isEnabled = !isReadOnly
                    isChecked = mobileBroadcast.isSend == true
                    // Writes into the section object, then redraws only this panel and
                    // revalidates.
                    setOnCheckedChangeListener { _, isChecked ->
                        mobileBroadcast.isSend = isChecked
                        applyMobileBroadcast(revalidate = true)
                    }
                }
        }

        if (revalidate) validateForm()
    }

    fun applyMobileApp(revalidate: Boolean) {
        // Drawn as the mobile app row but backed by channels.push.
        val push = channels.push ?: return

        binding.panelMobileApp.apply {
            setVisible(true)

            findViewById<ImageView>(R.id.item_icon).apply {
                val icon = AppCompatResources.getDrawable(context, R.drawable.ic_phone_android_black_24dp)
                val tintedIcon = ImageUtil.tintDrawable(icon, primaryColor)
                setImageDrawable(tintedIcon)
            }
            findViewById<TextView>(R.id.item_text).apply {
                setTextColor(textColor)
                setText(R.string.channel_push)
            }
            findViewById<SwitchCompat>(R.id.item_switch)
                .apply {
                    isEnabled = !isReadOnly
                    isChecked = push.isSend == true
                    setOnCheckedChangeListener { _, isChecked ->
                        push.isSend = isChecked
                        applyMobileApp(revalidate = true)

                    }
                }
        }

        // Skipped during applyChannels, which validates once after all sections.
        if (revalidate) validateForm()
    }

    fun applyEmail(revalidate: Boolean) {
        // Same pattern as mobile broadcast, for channels.email.
        val email = channels.email ?: return

        binding.panelEmail.apply {
            setVisible(true)

            findViewById<ImageView>(R.id.item_icon).apply {
                val icon = AppCompatResources.getDrawable(context, R.drawable.ic_email_black_24dp)
                val tintedIcon = ImageUtil.tintDrawable(icon, primaryColor)
                setImageDrawable(tintedIcon)
            }
            findViewById<TextView>(R.id.item_text).apply {
                setTextColor(textColor)
                setText(R.string.channel_email)
            }
            findViewById<SwitchCompat>(R.id.item_switch)
                .apply {
                    isEnabled = !isReadOnly
                    isChecked = email.isSend == true
                    setOnCheckedChangeListener { _, isChecked ->
                        email.isSend = isChecked
                        applyEmail(revalidate = true)
                    }
                }
        }

        if (revalidate) validateForm()
    }

    fun applyTextMessage(revalidate: Boolean) {
        // Besides its own switch, this section owns two target rows whose visibility follows
        // isSend.
        val textMessage = channels.textMessage ?: return

        binding.panelTextMessage.apply {
            setVisible(true)

            findViewById<ImageView>(R.id.item_icon).apply {
                val icon = AppCompatResources.getDrawable(context, R.drawable.ic_message_black_24dp)
                val tintedIcon = ImageUtil.tintDrawable(icon, primaryColor)
                setImageDrawable(tintedIcon)
            }
            findViewById<TextView>(R.id.item_text).apply {
                setTextColor(textColor)
                setText(R.string.channel_text_message)
            }
            findViewById<SwitchCompat>(R.id.item_switch)
                .apply {
                    isEnabled = !isReadOnly
                    isChecked = textMessage.isSend == true
                    setOnCheckedChangeListener { _, isChecked ->
                        textMessage.isSend = isChecked
                        // The panel is passed to ViewUtil.setVisibility with false, and then the
                        // redraw below calls setVisible(true) on the same panel.
                        ViewUtil.setVisibility(binding.panelTextMessage, false)
                        applyTextMessage(revalidate = true)
                    }
                }
        }

        binding.itemPrimaryMobile.apply {
            // Target rows show only while sending is on. Turning sending off hides them but leaves
            // isPrimary and isSecondary as they were, so the ticks return when it is turned back
            // on.
            root.setVisible(textMessage.isSend == true)
            itemText.apply {
                setTextColor(textColor)
                setText(R.string.channel_text_message_primary)
            }
            itemCheck.apply {
                isEnabled = !isReadOnly
                isChecked = textMessage.isPrimary == true
                setOnCheckedChangeListener { _, isChecked ->
                    textMessage.isPrimary = isChecked
                    // Redrawing the whole section rewires the sibling checkbox as well, and
                    // revalidating refreshes the required markers.
                    applyTextMessage(revalidate = true)
                }
            }
        }

        binding.itemSecondaryMobile.apply {
            root.setVisible(textMessage.isSend == true)
            itemText.apply {
                setTextColor(textColor)
                setText(R.string.channel_text_message_secondary)
            }
            itemCheck.apply {
                isEnabled = !isReadOnly
                isChecked = textMessage.isSecondary == true
                setOnCheckedChangeListener { _, isChecked ->
                    textMessage.isSecondary = isChecked
                    applyTextMessage(revalidate = true)
                }
            }
        }

        // Runs after both target rows are drawn, so validateForm's marker changes are applied
        // last.
        if (revalidate) validateForm()
    }

    fun applyVoice(revalidate: Boolean) {
        // Same structure as the text message section, with three target rows instead of two.
        val voice = channels.voice ?: return

        binding.panelVoice.apply {
            setVisible(true)

            findViewById<ImageView>(R.id.item_icon).apply {
                val icon = AppCompatResources.getDrawable(context, R.drawable.ic_phone_black_24dp)
                val tintedIcon = ImageUtil.tintDrawable(icon, primaryColor)
                setImageDrawable(tintedIcon)
            }
            findViewById<TextView>(R.id.item_text).apply {
                setTextColor(textColor)
                setText(R.string.channel_voice)
            }
            findViewById<SwitchCompat>(R.id.item_switch)
                .apply {
                    isEnabled = !isReadOnly
                    isChecked = voice.isSend == true
                    setOnCheckedChangeListener { _, isChecked ->
                        ViewUtil.setVisibility(binding.panelVoice, false)
                        voice.isSend = isChecked
                        applyVoice(revalidate = true)
                    }
                }
        }

        binding.itemMobilePhone.apply {
            // Each phone row appears only while voice sending is on; its checkbox value survives
            // being hidden.
            root.setVisible(voice.isSend == true)

            itemText.apply {
                setTextColor(textColor)
                setText(R.string.channel_voice_mobile)
            }
            itemCheck.apply {
                isEnabled = !isReadOnly
                isChecked = voice.isCellPhone == true
                setOnCheckedChangeListener { _, isChecked ->
                    voice.isCellPhone = isChecked
                    applyVoice(revalidate = true)
                }
            }
        }

        binding.itemBusinessPhone.apply {
            root.setVisible(voice.isSend == true)

            itemText.apply {
                setTextColor(textColor)
                setText(R.string.channel_voice_business)
            }
            itemCheck.apply {
                isEnabled = !isReadOnly
                isChecked = voice.isBusinessPhone == true
                setOnCheckedChangeListener { _, isChecked ->
                    voice.isBusinessPhone = isChecked
                    applyVoice(revalidate = true)
                }
            }
        }

        binding.itemHomePhone.apply {
            root.setVisible(voice.isSend == true)

            itemText.apply {
                setTextColor(textColor)
                setText(R.string.channel_voice_home)
            }
            itemCheck.apply {
                isEnabled = !isReadOnly
                isChecked = voice.isHomePhone == true
                setOnCheckedChangeListener { _, isChecked ->
                    voice.isHomePhone = isChecked
                    applyVoice(revalidate = true)
                }
            }
        }

        if (revalidate) validateForm()
    }

    fun applyFax(revalidate: Boolean) {
        // Same pattern as mobile broadcast, for channels.fax, with no target rows.
        val fax = channels.fax ?: return

        binding.panelFax.apply {
            setVisible(true)

            findViewById<ImageView>(R.id.item_icon).apply {
                val icon = AppCompatResources.getDrawable(context, R.drawable.ic_print_black_24dp)
                val tintedIcon = ImageUtil.tintDrawable(icon, primaryColor)
                setImageDrawable(tintedIcon)
            }
            findViewById<TextView>(R.id.item_text).apply {
                setTextColor(textColor)
                setText(R.string.channel_fax)
            }
            findViewById<SwitchCompat>(R.id.item_switch)
                .apply {
                    isEnabled = !isReadOnly
                    isChecked = fax.isSend == true
                    setOnCheckedChangeListener { _, isChecked ->
                        fax.isSend = isChecked
                        applyFax(revalidate = true)
                    }
                }
        }

        if (revalidate) validateForm()
    }

    /**
     * Launch parameters. The two settings objects travel as JSON strings and the two flags as
     * boolean extras.
     */
    class Args(
        val defaults: ChannelSettings,
        val channels: ChannelSettings,
        val isCreate: Boolean,
        val isReadOnly: Boolean
    ) : ActivityArgs {
        /**
         * Mirror of deserializeFrom: each key written here is read there.
         */
        override fun intent(activity: Context): Intent =
            Intent(activity, AlertDetailsChannelsActivity::class.java)
                .putExtra(KEY_DEFAULTS, GsonHelper.toJson(defaults))
                .putExtra(KEY_CHANNELS, GsonHelper.toJson(channels))
                .putExtra(KEY_IS_CREATE, isCreate)
                .putExtra(KEY_IS_READ_ONLY, isReadOnly)

        companion object {
            // KEY_CHANNELS is shared by the launch Intent and the result Intent.
            const val KEY_DEFAULTS = "KEY_DEFAULTS"
            const val KEY_CHANNELS = "KEY_CHANNELS"
            const val KEY_IS_CREATE = "KEY_IS_CREATE"
            const val KEY_IS_READ_ONLY = "KEY_IS_READ_ONLY"

            // A missing extra, or a null from parseJson, falls back to an empty ChannelSettings().
            // Missing flags read as false, which makes isEditable false and the screen view-only.
            @JvmStatic
            fun deserializeFrom(intent: Intent): Args = Args(
                defaults = intent.getStringExtra(KEY_DEFAULTS)?.let { GsonHelper.parseJson(it, ChannelSettings::class.java) } ?: ChannelSettings(),
                channels = intent.getStringExtra(KEY_CHANNELS)?.let { GsonHelper.parseJson(it, ChannelSettings::class.java) } ?: ChannelSettings(),
                isCreate = intent.getBooleanExtra(KEY_IS_CREATE, false),
                isReadOnly = intent.getBooleanExtra(KEY_IS_READ_ONLY, false)
            )
        }
    }
}
