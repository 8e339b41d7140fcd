/*
 * Lazily builds one instance from the argument passed to the first getInstance call, using
 * double-checked locking on a lock that every holder shares. Later arguments are ignored until
 * reset runs onReset and clears the instance.
 */
package com.lornenex.core.utility

import com.lornenex.core.logger.AppLogger

/**
 * A Singleton holder that allow one parametrized argument.
 */
open class SingletonHolder<out T: Any, in A> (creator: (A) -> T) {
  companion object {
    private val logger = AppLogger.get(this)
    private val syncLock = Object()
  }

  @Volatile
  private var instance: T? = null

  private var creator = creator

  fun getInstance(arg: A): T =
    instance ?: synchronized(syncLock) {
      // The second null check inside the lock keeps two racing threads from both calling creator.
      instance ?: creator(arg).apply {
        instance = this
        logger.d("created: $this")
      }
    }

  fun getExisting(): T? = synchronized(syncLock) { instance }

  open fun onReset() { }

  fun reset() {
    synchronized(syncLock) {
      onReset()
      instance = null
    }
  }
}
