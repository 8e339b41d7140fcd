package com.lornenex.communicator.ui.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lornenex.communicator.databinding.ActivityInvalidInstallationBinding
import com.lornenex.core.logger.AppLogger

/**
 * Shown instead of the app when the installation is incomplete (its bundled resources can't be
 * loaded, see InstallationChecker). It needs nothing from the app's injection, since the app may
 * not be usable; its only action is reinstalling from the app store.
 */
class InvalidInstallationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInvalidInstallationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvalidInstallationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.invalidButtonPlayStore.setOnClickListener { openAppStore() }
    }

    /**
     * Opens this app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    private fun openAppStore() {
        val uris = listOf(
            "market://details?id=$packageName",
            "https://play.google.com/store/apps/details?id=$packageName"
        )
        for (uri in uris) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                return
            } catch (e: ActivityNotFoundException) {
                logger.w("no app for $uri", e)
            }
        }
    }

    companion object {
        private val logger = AppLogger.get(InvalidInstallationActivity::class.java)
    }
}
