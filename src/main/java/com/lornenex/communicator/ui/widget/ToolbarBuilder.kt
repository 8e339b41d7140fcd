package com.lornenex.communicator.ui.widget

import android.text.TextUtils
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.lornenex.communicator.R
import com.lornenex.communicator.config.ThemeManager
import com.google.common.base.Preconditions.checkNotNull

/**
 * Convenience class for building a [Toolbar] and adding it as the activity or fragment's support
 * action bar.
 */
class ToolbarBuilder(
    @IdRes private val layoutId: Int = R.id.main_toolbar
) {

    @StringRes
    private var titleId = 0
    private var title: String? = null

    /**
     * Sets the toolbar's title with a string resource. Set to 0 or -1 if no title is desired.
     */
    fun title(@StringRes resId: Int): ToolbarBuilder {
        titleId = resId
        return this
    }

    /**
     * Sets the toolbar's title with a string.
     */
    fun title(title: String): ToolbarBuilder {
        this.title = title
        return this
    }

    /**
     * Builds a [Toolbar] using the builder's settings and sets it as the activity's support action
     * bar.
     */
    fun build(activity: AppCompatActivity): Toolbar {
        checkNotNull(activity, "activity cannot be null")
        val toolbar = checkNotNull(activity.findViewById<Toolbar>(layoutId), "toolbar not found in layout")
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.run {
            when {
                // A non-empty string title takes precedence over a resource id; if neither is set,
                // the toolbar keeps its current title.
                !TextUtils.isEmpty(this@ToolbarBuilder.title) -> setTitle(this@ToolbarBuilder.title)
                // Both 0 and -1 mean "no title", so setTitle is skipped for them.
                titleId != 0 && titleId != -1 -> setTitle(titleId)
            }
            setDisplayHomeAsUpEnabled(true)
        }
        ViewCompat.setElevation(toolbar, activity.resources.getDimension(R.dimen.margin_small))
        return toolbar
    }

    /**
     * Builds a [Toolbar] using the builder's settings and sets it up with the fragment's
     * [androidx.navigation.NavController].
     * This method reads the current theme from the result of [Fragment.requireContext] so be sure
     * to set that before calling this method for this to be applied.
     */
    fun build(fragment: Fragment): Toolbar {
        checkNotNull(fragment, "fragment cannot be null")
        // requireView throws when the fragment has no view yet, so call this only after the view
        // exists, e.g. from onViewCreated.
        val fragmentView = checkNotNull(fragment.requireView(), "view cannot be null")
        val toolbar = checkNotNull(fragmentView.findViewById<Toolbar>(layoutId), "toolbar not found in layout")
        val context = fragment.requireContext()
        ThemeManager.get(context).applyTo(toolbar)
        val navController = fragment.findNavController()
        // With no top-level destinations, every destination, including the start one, shows the up
        // arrow.
        val config = AppBarConfiguration.Builder(
            emptySet<Int>()
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController, config)
        // Must come after setupWithNavController, which installs its own navigation click listener
        // that this one replaces. When nothing is left to pop, the click is handed to the
        // activity's back handling.
        toolbar.setNavigationOnClickListener {
            if (!navController.popBackStack()) {
                fragment.activity?.onBackPressed()
            }
        }
        when {
            // Set after the nav setup so it is applied over any label set for the current
            // destination.
            !TextUtils.isEmpty(title) -> toolbar.title = title
            titleId != 0 && titleId != -1 -> toolbar.setTitle(titleId)
        }
        ViewCompat.setElevation(toolbar, context.resources.getDimension(R.dimen.margin_small))
        return toolbar
    }
}
