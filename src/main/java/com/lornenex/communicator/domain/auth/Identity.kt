/*
 * Holds an immutable user identity made through Builder, which starts from either a login response
 * or an identity DTO. Each Identity copies the builder's fields once, so later builder changes
 * don't reach it.
 */
package com.lornenex.communicator.domain.auth

import com.lornenex.tamarack.model.LoginResponse
import com.lornenex.tamarack.model.Identity as IdentityDto

class Identity(builder: Builder) {
    class  Builder(val id: Int, val username: String){
        var isAuthenticated = false
        var authToken: String? = null
        var email: String? = null

        /**
         * Throws if credentialsId or username is null; a login response always yields an
         * authenticated identity carrying its token and email.
         */
        constructor (response: LoginResponse): this(response.credentialsId!!, response.username!!){
            isAuthenticated = true
            authToken = response.authToken
            email = response.email
        }

        constructor (identity: IdentityDto): this(identity.id!!, identity.username!!){
            // A null flag counts as unauthenticated, and token and email stay null.
            isAuthenticated = identity.isAuthenticated ?: false
        }

        fun isAuthenticated(value: Boolean): Builder{
            isAuthenticated = value
            return this
        }

        fun build(): Identity{
            return Identity(this)
        }
    }

    val id: Int = builder.id
    val username: String = builder.username
    val isAuthenticated: Boolean = builder.isAuthenticated
    val authToken: String? = builder.authToken
    val email: String? = builder.email

}
