/*
 * Decides whether a user may perform an action on a resource by consulting an ordered list of
 * policies. isPermitted walks the list, and the first policy whose canEvaluate accepts the request
 * alone decides the answer; later policies are not consulted. The shorter overloads fill in the
 * session's current user, and checker wraps a resource and action in a PolicyChecker that
 * evaluates afresh on each call. hasPermission skips the policies entirely and asks the user
 * object for a raw permission string.
 */
package com.lornenex.communicator.security

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.IncidentsStore
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.policies.ActivityPolicy
import com.lornenex.communicator.security.policies.BeaconPolicy
import com.lornenex.communicator.security.policies.ChatChannelPolicy
import com.lornenex.communicator.security.policies.ChatNotificationPolicy
import com.lornenex.communicator.security.policies.ChatPolicy
import com.lornenex.communicator.security.policies.ContactDetailsPolicy
import com.lornenex.communicator.security.policies.ContentSyncPolicy
import com.lornenex.communicator.security.policies.DisclaimerPolicy
import com.lornenex.communicator.security.policies.DrawerMenuItemPolicy
import com.lornenex.communicator.security.policies.FloatingActionPolicy
import com.lornenex.communicator.security.policies.IncidentBannerPolicy
import com.lornenex.communicator.security.policies.RecipientDetailsPolicy
import com.lornenex.communicator.security.policies.ShortcutPolicy
import com.lornenex.communicator.security.policies.TasklistPolicy
import com.lornenex.communicator.security.policies.TranslationPolicy
import com.lornenex.communicator.security.policies.UserNavigationPolicy

class PolicyManager(
    policies: List<Policy>,
    private val session: Session,
    private val incidentsStore: IncidentsStore
) {

    /**
     * Builds the default policy list, and this constructor is how prefManager reaches
     * ContentSyncPolicy.
     */
    constructor(session: Session, prefManager: SharedPrefManager, incidentsStore: IncidentsStore) :
        this(securityPolicies(prefManager), session, incidentsStore)

    /**
     * The list is copied into a private ArrayList, so later changes to the caller's list do not
     * alter which policies run or in what order.
     */
    private val policies = ArrayList<Policy>(policies)

    fun isPermitted(user: User?, resource: Resource?, action: Action?): Boolean {
        policies.forEach { policy ->
            if (policy.canEvaluate(user, resource, action)) {
                // Returns on the first claiming policy, so if two policies claimed the same
                // request, the earlier one in the list would always decide.
                return policy.evaluate(user, resource, action) == Effect.ALLOW
            }
        }

        // No policy claimed the request, so it is denied by default; for example, a Resource named
        // "unknown" yields false.
        return false
    }

    /**
     * Reads session.user at call time, so the answer follows whichever user the session holds at
     * that moment.
     */
    fun isPermitted(resource: Resource?, action: Action?): Boolean =
        isPermitted(session.user, resource, action)


    fun isPermitted(securable: Securable, action: Action?): Boolean =
        isPermitted(session.user, securable.resource, action)

    /**
     * Checks the given user when one is passed, otherwise the session user; no policy is involved,
     * so policy fallbacks such as ActivityPolicy's ALLOW do not apply here.
     */
    fun hasPermission(permission: String, user: User? = null): Boolean =
        user?.isPermitted(permission) ?: session.user.isPermitted(permission)

    fun checker(securable: Securable, action: Action?): PolicyChecker {
        return checker(securable.resource, action)
    }

    /**
     * The checker captures resource and action but not the user, so each isPermitted call re-reads
     * session.user through the two-argument overload.
     */
    fun checker(resource: Resource?, action: Action?): PolicyChecker {
        return object : PolicyChecker {
            override fun isPermitted(): Boolean {
                return this@PolicyManager.isPermitted(resource, action)
            }
        }
    }

    companion object {

        /**
         * List order sets precedence in isPermitted: a policy added later whose canEvaluate
         * overlaps an earlier one's will never be reached for those requests.
         */
        private fun securityPolicies(prefManager: SharedPrefManager): List<Policy> {
            val list = ArrayList<Policy>()
            list.add(DrawerMenuItemPolicy())
            list.add(FloatingActionPolicy())
            list.add(ActivityPolicy())
            list.add(ChatPolicy())
            list.add(ChatChannelPolicy())
            list.add(TasklistPolicy())
            list.add(DisclaimerPolicy())
            list.add(TranslationPolicy())
            list.add(ShortcutPolicy())
            list.add(BeaconPolicy())
            list.add(ContactDetailsPolicy())
            list.add(RecipientDetailsPolicy())
            list.add(ContentSyncPolicy(prefManager))
            list.add(ChatNotificationPolicy())
            list.add(UserNavigationPolicy())
            list.add(IncidentBannerPolicy())
            return list
        }
    }

}
