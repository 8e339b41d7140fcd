/*
 * Exception for content failures, carrying a numeric code from the companion constants and
 * optional string extras with the message.
 */
package com.lornenex.communicator.service.content

class ContentException(message: String, val code: Int, val extras: Map<String, String>? = null) : Exception(message) {

  companion object {
    const val INVALID_STORE = 400100
    const val INVALID_DATABASE = 400200
    const val JOB_CANCELLED = 400300
    const val JOB_STOPPED = 400400
  }
}
