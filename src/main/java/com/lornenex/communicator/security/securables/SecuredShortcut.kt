package com.lornenex.communicator.security.securables

import android.content.pm.ShortcutInfo
import android.os.Build

import androidx.annotation.RequiresApi

import com.lornenex.communicator.security.Resource
import com.lornenex.communicator.security.Securable

/**
 * An app shortcut checked by ShortcutPolicy. The shortcut's id is the permission it needs.
 */
@RequiresApi(Build.VERSION_CODES.N_MR1)
class SecuredShortcut(val shortcutInfo: ShortcutInfo) : Securable {

    override val resource: Resource
        get() = Resource(RESOURCE_NAME, shortcutInfo.id, this)

    companion object {
        const val RESOURCE_NAME = "SecuredShortcut"
    }
}
