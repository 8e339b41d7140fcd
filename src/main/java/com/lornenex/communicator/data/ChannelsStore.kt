/*
 * Caches up to 100 channel models per user as serialized channels in the app cache directory and
 * rebuilds them on load. save writes one Base64 line per channel to a data file and a hash of that
 * text to a companion file. It skips the write when the stored hash already matches. load turns
 * each line back into a channel through the wrapper, marked as coming from cache. Neither method
 * throws to its caller; errors are logged.
 */
package com.lornenex.communicator.data

import android.app.Application
import android.content.Context
import android.util.Base64
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.baseMessage
import com.lornenex.communicator.domain.chat.groupChannel
import com.lornenex.communicator.domain.chat.setLastMessageExt
import com.lornenex.communicator.service.chat.SendBirdWrapper
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.logger.AppLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject

class ChannelsStore @Inject constructor(
        application: Application,
        private val sendBird: SendBirdWrapper) {

    private val appContext = application

    fun save(channels: List<ChannelModel>, userId: String) {
        try {
            val sb = StringBuilder()
            for (i in 0 until channels.size.coerceAtMost(MAX_CACHED)) {
                val ci = channels[i]
                appendModel(sb, ci)
            }
            val data = sb.toString()
            val hash = StringUtil.hash(data)

            val hashFile = hashFile(appContext, userId)
            val dataFile = datafile(appContext, userId)

            try {
                // A missing or unreadable hash file raises IOException, which is ignored so the
                // save goes ahead.
                if (hash == loadFromFile(hashFile)) {
                    logger.d("save not necessary: $hash")
                    return
                }
            } catch (ex: IOException) {}

            // Data is written before the hash, so if the data write fails the old hash remains,
            // and the next save sees a mismatch and tries again.
            saveToFile(dataFile, data)
            saveToFile(hashFile, hash)

            logger.d("saved: ${channels.size}")
        } catch (ex: Exception) {
            logger.w("save error", ex)
        }
    }

    fun load(userId: String): List<ChannelModel> {
        val channels = arrayListOf<ChannelModel>()

        try {
            val data = loadFromFile(datafile(appContext, userId))
            for (encodedMessage in data.split("\n".toRegex()).dropLastWhile { it.isEmpty() }) {
                val bytes = Base64.decode(encodedMessage, Base64.NO_WRAP)
                // Lines that cannot be rebuilt are skipped. If an exception occurs, the channels
                // parsed so far are still returned, and a missing data file yields an empty list
                // without a warning.
                val channel = sendBird.buildChannel(bytes) ?: continue
                channels.add(ChannelModel.from(channel, myUserId = userId, fromCache = true))
            }
        } catch (ex: Exception) {
            if(ex !is FileNotFoundException) {
                logger.w("load error", ex)
            }
        }

        logger.d("loaded: ${channels.size}")
        return channels
    }

    companion object {
        private val logger = AppLogger.get(this)

        private const val MAX_CACHED = 100

        fun saveToFile(file: File, data: String) {
            // Writes to a temp file and renames it over the target, so the target is replaced by a
            // complete file. On any failure the temp file is deleted and the error rethrown.
            val temp = File.createTempFile("sendbird", "temp")
            try {
                temp.writeText(data)
                if (!temp.renameTo(file)) {
                    throw IOException("Error to rename file to ${file.absolutePath}")
                }
            } catch (ex: Exception) {
                temp.delete()
                throw ex
            }
        }

        fun loadFromFile(file: File): String = file.readText()

        fun cacheDir(appContext: Context): File {
            val dir = File(appContext.cacheDir, "sendbird")
            dir.mkdirs()
            return dir
        }

        fun cacheFile(appContext: Context, userId: String, id: String, ext: String): File {
            // For example, userId u1 with id "channel list" names both files by the hash of "u1
            // channel list", ending in .hash and .data.
            return File(cacheDir(appContext), "${StringUtil.hash("$userId $id")}.$ext")
        }

        fun hashFile(appContext: Context, userId: String): File
                = cacheFile(appContext, userId, "channel list", "hash")

        fun datafile(appContext: Context, userId: String): File
                = cacheFile(appContext, userId, "channel list", "data")

        fun appendModel(sb: StringBuilder, model: ChannelModel) {
            val groupChannel = model.groupChannel ?: return
            // Falls back to the model's own last message when the channel has none. Models without
            // a group channel are skipped.
            val lastMessage = groupChannel.lastMessage ?: model.lastMessageModel?.baseMessage
            groupChannel.setLastMessageExt(lastMessage)
            val bytes = groupChannel.serialize()
            // NO_WRAP output contains no line breaks, so a newline can separate entries; it goes
            // only between entries, matching how load splits.
            if (sb.isNotEmpty()) sb.append("\n")
            sb.append(Base64.encodeToString(bytes, Base64.NO_WRAP))
        }
    }
}
