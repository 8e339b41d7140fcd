package com.lornenex.communicator.security.securables

import android.view.View

import com.lornenex.communicator.security.Resource
import com.lornenex.communicator.security.Securable

/**
 * A floating action button (or menu) checked by FloatingActionPolicy, which decides by the view's
 * id.
 */
class SecuredFloatingAction(private val view: View) : Securable {

    override val resource: Resource
        get() = Resource(RESOURCE_NAME, view.id.toString(), this)

    companion object {
        const val RESOURCE_NAME = "SecuredFloatingAction"
    }
}
