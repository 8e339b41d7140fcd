package com.lornenex.core.utility

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorsHelper {
	val UI: Executor = MainThreadExecutor()
	/**
	 * One worker thread, so IO tasks run one at a time in submission order.
	 */
	val IO: Executor = Executors.newSingleThreadExecutor()

	fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

	/**
	 * Runs inline on the main thread and is posted otherwise.
	 */
	fun uiThread(action: () -> Unit) {
		if (isMainThread()) {
			action()
		} else {
			UI.execute { action() }
		}
	}

	fun uiThread(command: Runnable) {
		if (isMainThread()) {
			command.run()
		} else {
			UI.execute(command)
		}
	}

	fun ioThread(action: () -> Unit) {
		IO.execute { action() }
	}

	/**
	 * A new executor bound to the calling thread's looper, or the main looper when it has none.
	 */
	fun getCurrentExecutor(): Executor {
		return CurrentThreadExecutor()
	}

	class CurrentThreadExecutor : Executor {
		/**
		 * The looper is captured at construction. A thread without a looper (a worker) gets the
		 * main looper.
		 */
		private val handler: Handler = when {
			Looper.myLooper() != null -> Handler(Looper.myLooper()!!)
			else -> Handler(Looper.getMainLooper())
		}

		override fun execute(command: Runnable) {
			handler.post(command)
		}
	}

	class MainThreadExecutor : Executor {
		private val handler = Handler(Looper.getMainLooper())
		override fun execute(command: Runnable) {
			handler.post(command)
		}
	}
}
