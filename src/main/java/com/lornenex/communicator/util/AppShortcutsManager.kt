/*
 * Builds four launcher shortcuts (create poll, assigned task lists, send alert, chat) once, when
 * the instance is constructed, and wraps each in a SecuredShortcut so a PolicyManager can decide
 * whether it is shown. enableShortcuts publishes as dynamic shortcuts only those the policy allows
 * with Action.VISIBLE, and disableShortcuts disables every one by id with a permission-denied
 * message. Below API 25 (N_MR1) the list is empty and both methods return at once. Callers get
 * instances through the companion's get, which hands the application context to SingletonHolder.
 */
package com.lornenex.communicator.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.lornenex.communicator.R
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.PolicyManager
import com.lornenex.communicator.security.securables.SecuredShortcut
import com.lornenex.communicator.ui.alert.CreateAlertActivity
import com.lornenex.communicator.ui.alert.received.AlertsReceivedActivity
import com.lornenex.communicator.ui.chat.ChatSharedActivity
import com.lornenex.communicator.ui.poll.CreatePollActivity
import com.lornenex.communicator.ui.task.tasklists.TasklistsActivity
import com.lornenex.core.utility.SingletonHolder

/**
 * A manager class for determining available app shortcuts and enabling or disabling them.
 */
class AppShortcutsManager private constructor(builder: Builder) {
    /**
     * The manager keeps the application context instead of the caller's context, so it holds no
     * activity; labels and icons are resolved from it.
     */
    private val appContext: Context = builder.context.applicationContext
    /**
     * ShortcutInfo exists only from API 25, so on older devices the list stays empty and no
     * ShortcutInfo class is touched.
     */
    private val appShortcuts: List<SecuredShortcut> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
        emptyList()
    } else {
        // The intents array forms a back stack. The first intent clears the existing task and
        // opens the received-alerts screen, and the last intent, poll creation, is the screen
        // shown, so Back returns to the alerts list.
        val pollShort = ShortcutInfo.Builder(appContext, "poll.create")
            .setShortLabel(appContext.resources.getString(R.string.create_poll_title))
            .setLongLabel(appContext.resources.getString(R.string.create_poll_title))
            .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_poll_48dp))
            .setIntents(
                arrayOf(
                    Intent(Intent.ACTION_VIEW, Uri.EMPTY, appContext, AlertsReceivedActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_SHORTCUT, true),
                    Intent(Intent.ACTION_VIEW, Uri.EMPTY, appContext, CreatePollActivity::class.java)
                        .putExtra(EXTRA_SHORTCUT, true)
                )
            ).build()
        // This shortcut has a single intent, so the task lists screen opens alone in a cleared
        // task.
        val tasklistShort = ShortcutInfo.Builder(appContext, "tasklists.assigned")
            .setShortLabel(appContext.resources.getString(R.string.task_tasklist_activity_title))
            .setLongLabel(appContext.resources.getString(R.string.task_tasklist_activity_title))
            .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_tasklist_48dp))
            .setIntents(
                arrayOf(
                    Intent(Intent.ACTION_VIEW, Uri.EMPTY, appContext, TasklistsActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_SHORTCUT, true)
                )
            ).build()
        // This uses the same two-step stack as the poll shortcut, ending on alert creation above
        // the received alerts.
        val alertShort = ShortcutInfo.Builder(appContext, "quick-alert.create")
            .setShortLabel(appContext.resources.getString(R.string.send_alert))
            .setLongLabel(appContext.resources.getString(R.string.send_alert))
            .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_alert_48dp))
            .setIntents(
                arrayOf(
                    Intent(Intent.ACTION_VIEW, Uri.EMPTY, appContext, AlertsReceivedActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_SHORTCUT, true),
                    Intent(Intent.ACTION_VIEW, Uri.EMPTY, appContext, CreateAlertActivity::class.java)
                        .putExtra(EXTRA_SHORTCUT, true)
                )
            ).build()
        val chatShort = ShortcutInfo.Builder(appContext, "chat.initiate")
            .setShortLabel(appContext.resources.getString(R.string.chat_title))
            .setLongLabel(appContext.resources.getString(R.string.chat_title))
            .setIcon(Icon.createWithResource(appContext, R.drawable.ic_shortcut_chat_48dp))
            .setIntents(
                arrayOf(
                    Intent(Intent.ACTION_VIEW, Uri.EMPTY, appContext, ChatSharedActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            ).build()
        // Filtering keeps this order in the list handed to setDynamicShortcuts.
        listOf(
            SecuredShortcut(pollShort),
            SecuredShortcut(tasklistShort),
            SecuredShortcut(alertShort),
            SecuredShortcut(chatShort)
        )
    }

    /**
     * Enables the shortcuts with the given security manager. The manager will then determine which
     * actions/items the user has rights to and enable/disable the correct shortcuts.
     */
    @Synchronized
    fun enableShortcuts(securityManager: PolicyManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return
        }
        val shortcutManager = appContext.getSystemService(ShortcutManager::class.java) ?: return
        // For example, if only the chat and task list shortcuts pass the check, the list holds
        // those two ShortcutInfo objects.
        val enabledShortcuts = appShortcuts
            .filter {
                securityManager.isPermitted(it, Action.VISIBLE)
            }
            .map {
                it.shortcutInfo
            }
        // setDynamicShortcuts replaces the whole dynamic set, so a shortcut published by an
        // earlier call but filtered out now is removed.
        shortcutManager.setDynamicShortcuts(enabledShortcuts)
    }

    /**
     * Both methods synchronize on the same instance, so a publish and a disable cannot interleave.
     */
    @Synchronized
    fun disableShortcuts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return
        }
        val shortcutManager = appContext.getSystemService(ShortcutManager::class.java) ?: return
        // Every known id is disabled regardless of policy; if a pinned shortcut is tapped, the
        // launcher shows the permission-denied string.
        val disabledShortcuts = appShortcuts
            .map {
                it.shortcutInfo.id
            }
        shortcutManager.disableShortcuts(disabledShortcuts, appContext.resources.getString(R.string.permission_denied_title))
    }

    class Builder(val context: Context)

    /**
     * The private constructor reference is passed to SingletonHolder, and the Builder only carries
     * the context.
     */
    companion object : SingletonHolder<AppShortcutsManager, Builder>(::AppShortcutsManager) {
        /**
         * The poll, task list and alert intents set this key to true; the chat intent does not
         * carry it.
         */
        const val EXTRA_SHORTCUT = "from shortcut"

        fun get(context: Context): AppShortcutsManager {
            return getInstance(Builder(context.applicationContext))
        }
    }
}
