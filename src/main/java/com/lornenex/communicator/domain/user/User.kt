/*
 * Holds the app's view of a user: ids, identity, permissions, disclaimer features, theme and CMS
 * bundles, contact and unread counts. Values are gathered in the nested Builder, either from a
 * user id alone or copied from the tamarack User model, and build() passes the builder to the
 * constructor, which copies each field once. Derived properties read the Android bundles, the
 * first email and anonymity without storing extra state. Companion helpers create the anonymous
 * user from the anonymous id and parse a user from JSON.
 */
package com.lornenex.communicator.domain.user

import com.lornenex.communicator.domain.auth.Identity
import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.ApplicationFeatureSet
import com.lornenex.tamarack.model.DisclaimerFeatureItem
import com.lornenex.tamarack.model.PlatformBundle
import com.lornenex.tamarack.model.UnreadCounts
import com.lornenex.tamarack.model.UserBundle
import com.lornenex.tamarack.model.UserName
import kotlin.jvm.JvmStatic

class User(builder: Builder) {
    var id: Int?
    var agency: String?
    var tenantId: Int?
    var identity: Identity?
    var name: UserName?
    var permissions: List<String> = mutableListOf()
    var features: List<DisclaimerFeatureItem> = mutableListOf()
    var featureSet: ApplicationFeatureSet?
    var chatApplicationId: String?
    var sendBirdApplicationId: String?
    var bundle: UserBundle?
    var contact: ContactRecipient?
    var bcp: UserBundle?
    var unreadCounts: UnreadCounts?

    init {
        id = builder.id
        agency = builder.agency
        tenantId = builder.tenantId
        identity = builder.identity
        name = builder.name
        // The builder's lists are assigned by reference, so the user shares them with the builder
        // that built it.
        permissions = builder.permissions
        features = builder.features
        featureSet = builder.featureSet
        chatApplicationId = builder.chatApplicationId
        sendBirdApplicationId = builder.sendBirdApplicationId
        bundle = builder.bundle
        contact = builder.contact
        bcp = builder.bcp
        unreadCounts = builder.unreadCounts
    }

    val cmsBundle: PlatformBundle?
        get() = bcp?.android

    val themeBundle: PlatformBundle?
        get() = bundle?.android

    /**
     * An empty uri is reported as null, so callers never receive an empty URL string.
     */
    val themeBundleUrl: String?
        get() = bundle?.android?.uri?.takeIf { it.isNotEmpty() }

    val cmsBundleUrl: String?
        get() = bcp?.android?.uri?.takeIf { it.isNotEmpty() }

    val username: String
        get() = identity?.username ?: ""

    val primaryEmail: String
        get() = contact?.emails?.firstOrNull()?.address ?: ""

    /**
     * Anonymous only when the id is the anonymous id and no contact is set; newAnonymous() meets
     * both, since Builder(id) leaves contact null.
     */
    val isAnonymous: Boolean
        get() = id == ANONYMOUS_USER_ID && contact == null

    /**
     * A feature or disclaimer counts only when isAccepted is explicitly false; a null isAccepted
     * does not trigger the disclaimer.
     */
    fun needsToSeeDisclaimer(): Boolean {
        val featureNeedsDisclaimer = features.any { it.isAccepted == false }
        val disclaimerNotAccepted = featureSet?.disclaimer?.isAccepted == false
        return featureNeedsDisclaimer || disclaimerNotAccepted
    }

    fun isPermitted(permission: String): Boolean {
        return permissions.contains(permission)
    }

    class Builder {
        var id: Int
        var agency: String? = null
        var tenantId: Int? = null
        /**
         * Defaults to an unauthenticated identity with the anonymous id and name, so a builder
         * never holds a null identity.
         */
        var identity: Identity = newAnonymousIdentity()
        var name: UserName? = null
        val permissions: ArrayList<String> = ArrayList()
        val features: ArrayList<DisclaimerFeatureItem> = ArrayList()
        var featureSet: ApplicationFeatureSet? = null
        var bundle: UserBundle? = null
        var bcp: UserBundle? = null
        var chatApplicationId: String? = null
        var sendBirdApplicationId: String? = null
        var contact: ContactRecipient? = null
        /**
         * Builders made from an id start with an empty UnreadCounts, whereas the copy constructor
         * uses -1 for chats and alerts when the source has none.
         */
        var unreadCounts: UnreadCounts? = UnreadCounts()

        constructor(userId: Int) {
            id = userId
        }

        constructor(user: com.lornenex.tamarack.model.User) {
            // The source id must be non-null; a null id throws here.
            id = user.id!!
            // Keeps the anonymous default identity when the source carries none.
            identity = user.identity?.let { Identity.Builder(it).build() } ?: identity
            agency = user.agency
            tenantId = user.tenantId
            name = user.name
            permissions.addAll(user.permissions ?: emptyList())
            features.addAll(user.features ?: emptyList())
            featureSet = user.featureSet
            bundle = user.bundle
            bcp = user.bcp
            chatApplicationId = user.chatApplicationId
            sendBirdApplicationId = user.sendBirdApplicationId
            contact = user.contact?.let { ContactRecipient.Builder(it).build() }
            unreadCounts = user.unreadCounts ?: UnreadCounts().chats(-1).alerts(-1)
        }

        fun bundle(bundle: UserBundle): Builder {
            this.bundle = bundle
            return this
        }

        fun bcp(bcp: UserBundle): Builder {
            this.bcp = bcp
            return this
        }

        fun build(): User {
            return User(this)
        }
    }

    companion object {
        const val ANONYMOUS_USER_ID: Int = -1
        private const val ANONYMOUS_USERNAME = "Anonymous"
        private const val DISCLAIMER = "Disclaimer"

        @JvmStatic
        fun fromJson(json: String): User = GsonHelper.parseJson(json, User::class.java)!!

        @JvmStatic
        fun newAnonymous(): User = Builder(ANONYMOUS_USER_ID).build()

        private fun newAnonymousIdentity(): Identity = Identity.Builder(ANONYMOUS_USER_ID, ANONYMOUS_USERNAME)
                .isAuthenticated(false)
                .build()
    }
}
