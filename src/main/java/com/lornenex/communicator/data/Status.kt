/*
 * Lists the three states an operation can report: running, succeeded or failed.
 */
package com.lornenex.communicator.data

enum class Status {
   RUNNING,
   SUCCESS,
   FAILED
}
