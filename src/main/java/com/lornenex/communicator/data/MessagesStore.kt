/*
 * Caches one channel and up to 100 of its messages per user in a data file, with a companion hash
 * file, through ChannelsStore's file helpers. The data file's first line is the Base64 of the
 * serialized channel, and each following line is one serialized base message. save hashes the
 * whole content and skips writing when it matches the stored hash. loadChannel reads only the
 * first line, and loadMessages rebuilds messages from the remaining lines through SendBirdWrapper.
 * Every read and write error is logged and swallowed, giving null, an empty list or no write.
 */
package com.lornenex.communicator.data

import android.app.Application
import android.content.Context
import android.util.Base64

import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.domain.chat.baseMessage
import com.lornenex.communicator.service.chat.SendBirdWrapper
import com.lornenex.communicator.util.StringUtil
import com.lornenex.core.logger.AppLogger

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader

import javax.inject.Inject

/**
 * A file system based store that will save a certain number of messages in a channel.
 */
class MessagesStore @Inject constructor(application: Application, private val sendBird: SendBirdWrapper) {

    companion object {
        /**
         * Only the first 100 entries of the given list are written; a list of 150 keeps positions
         * 0 to 99.
         */
        private const val MAX_CACHED = 100

        private val logger = AppLogger.get(MessagesStore)

        /**
         * The hash and data files come from the same cacheFile helper and differ only by their
         * suffix.
         */
        fun hashFile(appContext: Context, userId: String, channelId: String): File =
                ChannelsStore.cacheFile(appContext, userId, channelId, "hash")

        fun datafile(appContext: Context, userId: String, channelId: String): File =
                ChannelsStore.cacheFile(appContext, userId, channelId, "data")

        /**
         * Models without a base message, or with message id 0, are skipped, so the number of lines
         * can be smaller than the number of messages.
         */
        fun appendModel(sb: StringBuilder, model: MessageModel) {
            val bm = model.baseMessage ?: return
            if (bm.messageId == 0L) {
                return
            }
            // A newline goes only between entries, so the content has no trailing newline.
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            // NO_WRAP keeps each entry on one line, which the line-based loaders depend on.
            sb.append(Base64.encodeToString(bm.serialize(), Base64.DEFAULT or Base64.NO_WRAP))
        }
    }

    private val appContext: Context = application

    fun save(channel: ChannelModel, messages: List<MessageModel>, userId: String) {
        try {
            val sb = StringBuilder()
            ChannelsStore.appendModel(sb, channel)
            val q = messages.size.coerceAtMost(MAX_CACHED)
            for (pos in 0 until q) {
                appendModel(sb, messages[pos])
            }
            val content = sb.toString()
            // The hash covers the channel line too, so a channel change alone also triggers a
            // rewrite.
            val hash = StringUtil.hash(content)
            val hashFile = hashFile(appContext, userId, channel.id)
            val datafile = datafile(appContext, userId, channel.id)
            try {
                // A missing or unreadable hash file just leads to a rewrite.
                val existing = ChannelsStore.loadFromFile(hashFile)
                if (hash == existing) {
                    logger.d("save not necessary: $hash")
                    return
                }
            } catch (ignore: IOException) {
                // ignore error reading, overwrite
            }
            // The data is written before the hash, so a failed data write leaves the old hash and
            // the next save tries again.
            ChannelsStore.saveToFile(datafile, content)
            ChannelsStore.saveToFile(hashFile, hash)
            logger.d("saved: ${messages.size}")
        } catch (e: Exception) {
            logger.w("save error", e)
        }
    }

    fun loadChannel(userId: String, channelId: String): ChannelModel? {
        return try {
            val file = datafile(appContext, userId, channelId)
            // Only the first line is read; an empty file gives null, and the method returns null.
            val line = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 8192).use {
                it.readLine()
            } ?: return null
            val channelBytes = Base64.decode(line, Base64.DEFAULT or Base64.NO_WRAP)
            val channel = sendBird.buildChannel(channelBytes) ?: return null
            ChannelModel.from(channel, null, userId, true)
        } catch (e: Exception) {
            // A missing file simply means nothing is cached yet, so it is not logged.
            if (e !is FileNotFoundException) {
                logger.w("loadChannel error", e)
            }
            null
        }
    }

    fun loadMessages(userId: String, channelId: String): List<MessageModel> {
        val list = mutableListOf<MessageModel>()
        try {
            val file = datafile(appContext, userId, channelId)
            val content = ChannelsStore.loadFromFile(file)
            // Trailing empty strings from the split are dropped before parsing.
            val lines = content.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // the first line holds the channel, messages follow
            for (pos in 1 until lines.size) {
                val bytes = Base64.decode(lines[pos], Base64.DEFAULT or Base64.NO_WRAP)
                val message = sendBird.buildMessage(bytes)
                // Lines that fail to rebuild or carry message id 0 are skipped instead of failing
                // the whole load.
                if (message != null && message.messageId != 0L) {
                    list.add(MessageModel(message))
                }
            }
        } catch (e: Exception) {
            if (e !is FileNotFoundException) {
                logger.w("loadMessages error", e)
            }
        }
        logger.d("loaded: ${list.size}")
        return list
    }
}
