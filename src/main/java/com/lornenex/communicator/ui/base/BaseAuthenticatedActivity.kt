/*
 * Sends an activity whose session is not authenticated to the logout flow as soon as it is
 * created.
 */
package com.lornenex.communicator.ui.base

import android.os.Bundle
import android.widget.Toast

import com.lornenex.communicator.R
import com.lornenex.communicator.ui.login.SessionAction
import com.lornenex.communicator.ui.login.SessionStatusActivity

/**
 * Base class for all activities that require authentication.
 */
abstract class BaseAuthenticatedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate so that session is injected; the user sees an error toast
        // and SessionStatusActivity is launched with LOGOUT.
        if (!session.isAuthenticated) {
            logger.w("Unauthorized.  Restarting...")
            Toast.makeText(this, R.string.authentication_error_title, Toast.LENGTH_LONG).show()
            SessionStatusActivity.Args(SessionAction.LOGOUT).launch(this)
        }
    }

}
