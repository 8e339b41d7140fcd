/*
 * Turns an AppAuth token-exchange callback into an RxJava Single result, after first recording the
 * outcome in the view model's auth state manager.
 */
package com.lornenex.communicator.ui.login

import io.reactivex.SingleEmitter

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

internal class AuthCodeExchangeCallback constructor(
    private val model: SessionViewModel,
    private val emitter: SingleEmitter<TokenResponse>
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        model.authStateManager.updateAfterTokenResponse(response, ex)
        // Success needs both a non-null response and the updated stored state reporting
        // authorized.
        if (response != null && model.authStateManager.getCurrent().isAuthorized)
            emitter.onSuccess(response)
        else {
            SessionViewModel.logger.e("Authorization code exchange failed.", ex)
            // With no exception supplied, a bare IllegalStateException still fails the Single, so
            // it never stays pending.
            emitter.onError(ex ?: IllegalStateException())
        }
    }
}
