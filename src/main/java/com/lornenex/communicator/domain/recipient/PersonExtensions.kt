package com.lornenex.communicator.domain.recipient

import com.lornenex.tamarack.model.Person

/**
 * Given name followed by family name, separated by a space
 */
val Person.firstNameLastName: String
    get() {
        val result = StringBuilder()
        name?.givenName?.let { result.append(it) }
        // The space is added only after a given name, so a lone family name has no leading space;
        // with neither name the result is "".
        name?.familyName?.let { result.append( if (result.isEmpty()) "$it" else " $it" ) }
        return result.toString()
    }

/**
 * Family name followed by given name, separated by a comma
 */
val Person.lastNameFirstName: String
    get() {
        val result = StringBuilder()
        name?.familyName?.let { result.append(it) }
        // Same rule with ", ": family "Doe" and given "Jane" give "Doe, Jane".
        name?.givenName?.let { result.append( if (result.isEmpty()) "$it" else ", $it" ) }
        return result.toString()
    }
