/*
 * Routes each incoming OAuth redirect by its URI path. Authorization responses go to AppAuth's
 * AuthorizationManagementActivity, and end-session responses go to LogoutManagementActivity
 * through its response args. Any other path, including a missing URI, is only logged. Every branch
 * calls finish, so this activity never stays on the back stack.
 */
package com.lornenex.communicator.ui.login

import android.os.Bundle
import com.lornenex.communicator.ui.base.BaseActivity
import net.openid.appauth.AuthorizationManagementActivity

/**
 * The redirect receiver activity for the sign-in/sign-out flow requests made to the
 * authorization server.
 */
class OAuthRedirectUriReceiverActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val responseUri = intent.data
        logger.d("OAuth redirect received: uri=${responseUri}")
        when (responseUri?.path) {
            "/oauth2/redirect/authorization" -> {
                startActivity(
                    AuthorizationManagementActivity.createResponseHandlingIntent(this, responseUri)
                )
                finish()
            }
            "/oauth2/redirect/endsession" -> {
                LogoutManagementActivity
                    .LogoutResponseHandlingArgs(responseUri)
                    .launch(this)
                finish()
            }
            else -> {
                logger.w("unrecognized uri: ${responseUri}")
                finish()
            }
        }
    }
}
