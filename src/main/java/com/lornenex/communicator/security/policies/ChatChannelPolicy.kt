/*
 * Judges actions on a chat channel by ownership of the ChannelModel carried in the resource. It
 * claims resources named after ChannelModel's simple class name, and it denies any request where
 * no ChannelModel is attached as the securable.
 */
package com.lornenex.communicator.security.policies

import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.security.Action
import com.lornenex.communicator.security.Effect
import com.lornenex.communicator.security.Policy
import com.lornenex.communicator.security.Resource

class ChatChannelPolicy : Policy() {

    override fun canEvaluate(user: User?, resource: Resource?, action: Action?): Boolean {
        return ChannelModel::class.simpleName == resource?.name
    }

    override fun evaluate(user: User?, resource: Resource?, action: Action?): Effect {
        val model = resource?.securable as? ChannelModel ?: return Effect.DENY

        return when (action) {
            // Only the owner may update or delete a channel.
            Action.UPDATE -> if (model.isOwnedByMe) Effect.ALLOW else Effect.DENY
            Action.DELETE -> if (model.isOwnedByMe) Effect.ALLOW else Effect.DENY
            // An owner cannot leave their own channel, so LEAVE is the inverse of the UPDATE and
            // DELETE rule.
            Action.LEAVE -> if (!model.isOwnedByMe) Effect.ALLOW else Effect.DENY
            // Hiding needs both conditions, so an owned Small channel or a non-owned channel of
            // another type is denied; GET, VISIBLE and other actions fall to DENY below.
            Action.HIDE -> if (!model.isOwnedByMe && model.type == ChannelModel.Type.Small) Effect.ALLOW else Effect.DENY
            else -> Effect.DENY
        }
    }
}
