package com.lornenex.communicator.contacts

import com.lornenex.communicator.domain.recipient.ContactRecipient
import com.lornenex.communicator.domain.recipient.GroupRecipient
import com.lornenex.communicator.domain.recipient.RecipientList
import com.lornenex.tamarack.model.Contact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rule that picking people for a chat rests on: a chat member (known by chat id, the credential id) and the
 * directory's contact for the same person (known by contact id) are one recipient.
 */
@RunWith(RobolectricTestRunner::class)
class RecipientRulesTest {

    @Test
    fun aChatMemberAndTheDirectoryContactOfThePersonAreOneRecipient() {
        val member = ContactRecipient.fromMember(9502, "Jordan", "Lee")
        val contact = ContactRecipient.Builder(Contact().id(502).credentialId(9502).firstName("Jordan").lastName("Lee")).build()
        val list = RecipientList.Builder().build()
        list.add(member)

        assertTrue("the picker shows the member as chosen", contact in list)
        list.add(contact)
        assertEquals(1, list.contactSize())
        assertEquals(1, list.totalContacts)

        list.remove(contact)
        assertEquals(0, list.contactSize())
        assertEquals(0, list.totalContacts)
    }

    @Test
    fun aGroupChosenTwiceIsOneRecipientAndOneRemoveUnselectsIt() {
        val list = RecipientList.Builder().groupIds(arrayListOf(7, 7)).build()
        assertEquals(listOf(7), list.groupIds)

        list.remove(GroupRecipient.fromId(7))
        assertTrue("the picker shows the group as not chosen", list.isEmpty())
    }
}
