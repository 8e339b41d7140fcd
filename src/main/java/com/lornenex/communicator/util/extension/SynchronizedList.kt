/*
 * One lock guards the list: reads return its mutableCopy, and writes clear and refill it.
 */
package com.lornenex.communicator.util.extension

class SynchronizedList<T> {

	private val lock = Any()
	private val _values = mutableListOf<T>()
	var values: MutableList<T>
		get() = synchronized(lock) {
			_values.mutableCopy()
		}
		set(value) {
			synchronized(lock) {
				_values.clear()
				_values.addAll(value)
			}
		}

}
