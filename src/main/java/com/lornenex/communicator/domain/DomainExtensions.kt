/*
 * Extension functions that turn a Throwable into error details: they unwrap a wrapped cause, read
 * the status code and error body of a Retrofit HttpException, and parse that body into a
 * ResponseStatus. getToResponseStatus is the hub. It gets the body from getToHttpResponseJson, and
 * the error code, message and details helpers each call it again, so each of them reads the error
 * body once more.
 */
package com.lornenex.communicator.domain

import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.ResponseStatus
import com.google.gson.JsonObject
import com.sendbird.android.SendBirdException
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.io.IOException
import retrofit2.HttpException

/**
 * Checks run in order: a SendBirdException cause wins even when the receiver is a
 * RuntimeException. For other RuntimeExceptions the direct cause is returned, and the receiver
 * itself when that cause is null.
 */
fun Throwable.getWrappedException(): Throwable {
    var result = this
    if (cause is SendBirdException) {
        result = cause!!
    } else if (this is OnErrorNotImplementedException) {
        result = this.cause ?: return result
    } else if (this is RuntimeException) {
        result = this.cause ?: return result
    }

    return result
}

@Throws(IOException::class)
fun Throwable.getToHttpResponseJson(): String? {
    return when (this) {
        is HttpException -> this.response()?.errorBody()?.string()
        else -> null
    }
}

@Throws(IOException::class)
fun Throwable.getStatusErrorCode() = this.getToResponseStatus()?.errorCode

@Throws(IOException::class)
fun Throwable.getStatusErrorMessage() = this.getToResponseStatus()?.errorMessage

@Throws(IOException::class)
fun Throwable.getStatusErrorDetails() = this.getToResponseStatus()?.messages?.toJson()

fun Throwable.getHttpCode() = when (this) {
    is HttpException -> this.code()
    else -> null
}

fun Throwable.getHttpMessage() = when (this) {
    is HttpException -> this.message()
    else -> null
}

/**
 * A non-HTTP throwable has a null code, and the comparison with true then gives false.
 */
fun Throwable.isHttpForbidden() = this.getHttpCode()?.let { it == 403 } == true

fun Throwable.isHttpNotFound() = this.getHttpCode()?.let { it == 404 } == true

@Throws(IOException::class)
fun Throwable.getToResponseStatus(): ResponseStatus? {
    var responseStatus: ResponseStatus? = null

    // Non-HTTP errors, or responses with no error body, end here with null.
    val json = this.getToHttpResponseJson() ?: return responseStatus
    // The top-level parse is accepted only if it carries a non-empty errorCode; otherwise the
    // nested form is tried.
    val response = GsonHelper.tryParseJson(json, ResponseStatus::class.java)

    // Directly to ResponseStatus object
    if (response != null && !response.errorCode.isNullOrEmpty()) {
        return response
    }

    // From nested "ResponseStatus" object
    val obj = GsonHelper.tryParseJson(json, JsonObject::class.java)
    if (obj != null) {
        val nestedJsonObj = obj["ResponseStatus"]
        // Example: a body of {"ResponseStatus":{"ErrorCode":"E1","Message":"m","Errors":[…]}} has
        // no top-level errorCode, so this branch builds errorCode "E1", errorMessage "m", and the
        // raw Errors element as messages.
        if (nestedJsonObj?.isJsonObject == true) {
            val errorCodeElement = nestedJsonObj.asJsonObject["ErrorCode"]
            val errorMessageElement = nestedJsonObj.asJsonObject["Message"]
            val errorDetailsElement = nestedJsonObj.asJsonObject["Errors"]

            responseStatus = ResponseStatus()
                .errorCode(errorCodeElement?.asString)
                .errorMessage(errorMessageElement?.asString)
                .messages(errorDetailsElement)
        }
    }

    // Null when neither the top-level form nor the nested form matched.
    return responseStatus
}

fun Any.toJson(useDotNet: Boolean = false) = GsonHelper.toJson(this, useDotNet)

inline fun <reified T> fromJson(json: String) = GsonHelper.parseJson(json, T::class.java)
