/*
 * Shows a facility's name, icon and a list of asset details, with map and dialer shortcuts. Args
 * carries the id, the name and an optional Asset, which travels as JSON in the intent extras.
 * onCreate rebuilds Args, builds the header and adapter, and observes FacilityDetailsViewModel's
 * busy, error and asset LiveData. The asset is either fetched by id or taken directly from Args,
 * then handed to the adapter. Taps on list items open a map query or the dialer.
 */
package com.lornenex.communicator.ui.contacts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.lornenex.communicator.R
import com.lornenex.communicator.databinding.ActivityFacilityDetailsBinding
import com.lornenex.communicator.domain.toJson
import com.lornenex.communicator.ui.base.ActivityArgs
import com.lornenex.communicator.ui.base.BaseAuthenticatedActivity
import com.lornenex.communicator.ui.widget.ToolbarBuilder
import com.lornenex.communicator.util.ImageUtil
import com.lornenex.communicator.util.ViewUtil
import com.lornenex.core.utility.ErrorHelper
import com.lornenex.core.utility.GsonHelper
import com.lornenex.tamarack.model.Asset
import java.net.URLEncoder

class FacilityDetailsActivity : BaseAuthenticatedActivity() {
    /**
     * Launch arguments for this screen. intent() and deserializeFrom must use the same extra keys.
     */
    data class Args(
        val id: String,
        val name: String = "",
        val asset: Asset? = null
    ) : ActivityArgs {
        companion object {
            private const val ID = "ID"
            private const val NAME = "NAME"
            private const val JSON = "JSON"

            @JvmStatic
            fun deserializeFrom(intent: Intent): Args {
                // Missing extras become empty strings. The asset is null when the JSON extra is
                // absent.
                val id = intent.getStringExtra(ID) ?: ""
                val name = intent.getStringExtra(NAME) ?: ""
                val json = intent.getStringExtra(JSON)?.let { GsonHelper.tryParseJson(it, Asset::class.java) }
                return Args(id, name, json)
            }
        }

        override fun intent(activity: Context): Intent {
            return Intent(activity, FacilityDetailsActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(NAME, name)
                // A null asset writes a null extra, which deserializeFrom turns back into a null
                // asset.
                putExtra(JSON, asset?.toJson())
            }
        }

        /**
         * Without an asset, the launch is blocked with a toast when the id is empty or parses to
         * 0. For example, "0" is blocked, but "abc" still launches because toIntOrNull gives null,
         * not 0.
         */
        override fun launch(activity: Context) {
            if (asset == null) {
                if (id.isEmpty()) {
                    Toast.makeText(activity, R.string.invalid_facility_info, Toast.LENGTH_LONG).show()
                    return
                } else if (id.toIntOrNull() == 0) {
                    Toast.makeText(activity, R.string.invalid_facility_info, Toast.LENGTH_LONG).show()
                    return
                }
            }
            super.launch(activity)
        }
    }

    /**
     * Lazy, so the intent is read on first use in onCreate.
     */
    private val args by lazy { Args.deserializeFrom(intent) }

    private lateinit var binding: ActivityFacilityDetailsBinding
    private lateinit var facilityId: String
    private lateinit var adapter: FacilityDetailsAdapter
    private var toolbar: Toolbar? = null
    private lateinit var viewModel: FacilityDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFacilityDetailsBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Stored so the error retry can refetch the same id.
        facilityId = args.id
        setupView(args.name)

        viewModel = getViewModel(FacilityDetailsViewModel::class.java)
        viewModel.isBusyLive.observe(this) { onIsBusy(it) }
        viewModel.errorLive.observe(this) { onError(it) }
        viewModel.assetLive.observe(this) { onAssetDetails(it) }

        val attributes = args.asset?.attributes
        // Fetches whenever the id is non-empty, even if the asset arrived with attributes. For
        // example, id "12" with a full asset is still fetched, so the passed asset is used only
        // when the id is empty and its attributes are non-empty.
        if (attributes.isNullOrEmpty() || facilityId.isNotEmpty()) viewModel.fetchAsset(facilityId)
        else viewModel.assetLive.value = args.asset //do not refetch the asset
    }

    private fun setupView(name: String) {
        toolbar = ToolbarBuilder().build(this)

        // Tints the facility icon with the theme's primary color.
        val iconColor = themeManager.colorPrimary
        val icon = AppCompatResources.getDrawable(this, R.drawable.ic_contact_facility_24dp)
        binding.facilityIcon.setImageDrawable(ImageUtil.tintDrawable(icon, iconColor))
        binding.facilityName.text = name

        adapter = FacilityDetailsAdapter(this)
        // Resolves the tapped view back to its adapter item.
        adapter.onClickListener = View.OnClickListener { v ->
            val item = adapter.getItem(v)
            onItemClick(item)
        }

        binding.listView.adapter = adapter
    }

    private fun onIsBusy(isBusy: Boolean?) {
        // Null values from the LiveData are ignored.
        isBusy ?: return
        ViewUtil.setVisibility(binding.progressBar, isBusy)
    }

    private fun onError(error: Throwable?) {
        error ?: return
        // Clearing the error stops LiveData from redelivering it, and so reshowing the snackbar,
        // when the observer is attached again. The snackbar's action retries the fetch.
        viewModel.errorLive.value = null
        ErrorHelper.buildErrorSnackbar(ViewUtil.getRootView(this), R.string.facility_details_error, null) {
            viewModel.fetchAsset(facilityId)
        }.show()
    }

    private fun onAssetDetails(asset: Asset?) {
        asset ?: return

        // A name from Args is kept. Otherwise the last non-empty FacilityName attribute wins.
        if (binding.facilityName.text.isNullOrEmpty()) {
            for (attribute in asset.attributes.orEmpty()) {
                if (attribute.name == "FacilityName" && !attribute.value.isNullOrEmpty()) {
                    binding.facilityName.text = attribute.value
                }
            }
        }

        // Handing the asset to the adapter fills the list.
        adapter.asset = asset
    }

    private fun onItemClick(item: FacilityDetailsAdapter.AssetDataItem?) {
        item ?: return
        when {
            item.isLocation -> {
                // The address is trimmed and URL-encoded for a geo query. The encoded text is
                // empty only when the address is empty.
                val address = item.text?.trim()?.toString().orEmpty()
                val encodedAddress = URLEncoder.encode(address, "utf-8")
                if (encodedAddress.isNotEmpty()) {
                    val uri = Uri.parse("geo:0,0?q=$encodedAddress")
                    // takeIf drops the intent when no app can handle it, so the toast is shown
                    // instead of starting it.
                    val intent = Intent(Intent.ACTION_VIEW, uri).takeIf {
                        it.resolveActivity(packageManager) != null
                    }
                    intent?.also { startActivity(it) } ?: showToast(R.string.no_apps_available)
                } else showToast(R.string.invalid_address)
            }
            item.isPhoneNumber -> {
                // Trimmed before use, so a blank number counts as invalid.
                val phoneNumber = item.phoneNumber?.trim()
                if (!phoneNumber.isNullOrEmpty()) {
                    val uri = Uri.parse("tel:$phoneNumber")
                    val intent = Intent(Intent.ACTION_DIAL, uri).takeIf {
                        it.resolveActivity(packageManager) != null
                    }
                    intent?.also { startActivity(it) } ?: showToast(R.string.no_apps_available)
                } else showToast(R.string.invalid_phone)
            }
        }
    }

    /**
     * Shows a long toast for the given string resource.
     */
    private fun showToast(@StringRes messageId: Int) {
        Toast.makeText(this, messageId, Toast.LENGTH_LONG).show()
    }
}
