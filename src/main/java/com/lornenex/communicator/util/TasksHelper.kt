/*
 * Blocks the calling thread until a Play Services Task finishes, up to 30000 ms by default. Any
 * failure, including a timeout, is rethrown as an IOException.
 */
package com.lornenex.communicator.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.TimeUnit

object TasksHelper {

    @Throws(IOException::class)
    fun <T> awaitTask(task: Task<T>, timeout: Long = 30000): T {
        return try {
            Tasks.await(task, timeout, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            throw IOException(e)
        }
    }

}
