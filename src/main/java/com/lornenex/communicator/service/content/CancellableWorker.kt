/*
 * Contract for a content job that can be stopped on request through cancel.
 */
package com.lornenex.communicator.service.content

interface CancellableWorker {
  fun cancel()
}
