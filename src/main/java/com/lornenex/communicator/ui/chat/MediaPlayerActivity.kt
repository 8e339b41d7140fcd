/*
 * Plays one video URL with ExoPlayer. A new player is built on every start and released on every
 * stop. The start position comes from saved state when there is any, otherwise from the intent's
 * Args. releasePlayer() copies the player's current position into position, so the next start
 * resumes there, and onSaveInstanceState() carries it across recreation. A single listener shows
 * the spinner only while buffering and shows a toast on errors. Args writes the URL and position
 * as intent extras, and deserializeFrom() reads them back, defaulting to null and 0.
 */
package com.lornenex.communicator.ui.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivityMediaPlayerBinding
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * Plays a video (a chat file or an alert attachment) full screen, with the player's own controls.
 * The spinner shows while the video buffers. Playback resumes where it was after the screen is
 * recreated.
 */
class MediaPlayerActivity : BaseAuthenticatedActivity() {

    /**
     * Lazy, so the intent is parsed only on first use, in onCreate's fallback or in startPlayer().
     */
    private val args: Args by lazy { Args.deserializeFrom(intent) }

    private lateinit var binding: ActivityMediaPlayerBinding

    private var player: ExoPlayer? = null

    /**
     * Where to start or resume, in milliseconds.
     */
    private var position: Long = 0

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only STATE_BUFFERING shows the spinner. Idle, ready and ended all hide it.
            if (playbackState == Player.STATE_BUFFERING) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            logger.w("playback error: ${error.errorCodeName}", error)
            binding.progressBar.hide()
            Toast.makeText(this@MediaPlayerActivity, R.string.error_message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On first launch the bundle is null, so args.position is used. After recreation the saved
        // value is used instead, for example 12000 ms. getLong gives 0 if the key is missing.
        position = savedInstanceState?.getLong(STATE_POSITION) ?: args.position
    }

    override fun onStart() {
        super.onStart()
        startPlayer()
    }

    /**
     * Releasing here stores the current position in position, which the next onStart() passes to
     * setMediaItem.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When the player is already released, the position saved by releasePlayer() is used
        // instead.
        outState.putLong(STATE_POSITION, player?.currentPosition ?: position)
    }

    private fun startPlayer() {
        val url = args.url
        // A null or empty URL closes the screen, and returning early stops a player being built.
        if (url.isNullOrEmpty()) {
            logger.w("no video url")
            finish()
            return
        }
        // The player is stored before use, so releasePlayer() can find and release it.
        val exoPlayer = ExoPlayer.Builder(this).build().also { player = it }
        binding.video.player = exoPlayer
        exoPlayer.addListener(playerListener)
        // position is the start offset in milliseconds.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)), position)
        exoPlayer.playWhenReady = true
        // prepare() comes last. With playWhenReady set, playback begins as soon as enough is
        // buffered.
        exoPlayer.prepare()
    }

    private fun releasePlayer() {
        player?.let {
            // The position is read before release(), while the player still holds it.
            position = it.currentPosition
            it.removeListener(playerListener)
            it.release()
        }
        player = null
        // Detaches the view from the released player.
        binding.video.player = null
    }

    /**
     * @param url the video to play
     * @param position where to start, in milliseconds
     */
    class Args(val url: String?, val position: Long = 0) : ActivityArgs {

        override fun intent(activity: Context): Intent =
            Intent(activity, MediaPlayerActivity::class.java)
                .putExtra(ARGS_URL, url)
                .putExtra(ARGS_POSITION, position)

        companion object {
            private const val ARGS_URL = "URL"
            private const val ARGS_POSITION = "POSITION"

            // Missing extras give a null URL and position 0. A null URL makes startPlayer() finish
            // the activity.
            fun deserializeFrom(intent: Intent): Args =
                Args(intent.getStringExtra(ARGS_URL), intent.getLongExtra(ARGS_POSITION, 0))
        }
    }

    companion object {
        private const val STATE_POSITION = "position"
    }
}
