/*
 * Binds the activity_facility_details layout under a CoordinatorLayout root. It exposes icon,
 * name, list, progress bar, container and divider views as typed fields, plus a nested binding for
 * the included toolbar. The inflate overloads create the tree and call bind, which looks up each
 * required view in order, converts the toolbar view into its own binding, and then builds the
 * object. Any missing view aborts with a NullPointerException naming the first absent id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.TextProgressBar;

public final class ActivityFacilityDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView facilityIcon;

  @NonNull
  public final TextView facilityName;

  @NonNull
  public final RecyclerView listView;

  /**
   * Held as a binding for the included toolbar layout rather than as a bare view, so its children
   * are reached through that object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  /**
   * Uses the app's TextProgressBar widget. If the view at this id is of another class, the generic
   * lookup in bind throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final TextProgressBar progressBar;

  @NonNull
  public final RelativeLayout scrollContainer;

  @NonNull
  public final View titleDivider;

  private ActivityFacilityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView facilityIcon, @NonNull TextView facilityName,
      @NonNull RecyclerView listView, @NonNull LayoutToolbarBinding mainToolbar,
      @NonNull TextProgressBar progressBar, @NonNull RelativeLayout scrollContainer,
      @NonNull View titleDivider) {
    this.rootView = rootView;
    this.facilityIcon = facilityIcon;
    this.facilityName = facilityName;
    this.listView = listView;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacilityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_facility_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacilityDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.facilityIcon;
      ImageView facilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (facilityIcon == null) {
        break missingId;
      }

      id = R.id.facilityName;
      TextView facilityName = ViewBindings.findChildViewById(rootView, id);
      if (facilityName == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      // Looked up as a plain View because only presence is checked here; its typed children are
      // resolved by LayoutToolbarBinding.bind in the next step.
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces ahead of a missing
      // progressBar, scrollContainer or titleDivider.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.progressBar;
      TextProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      RelativeLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      // Typed as plain View, so any widget class at this id is accepted.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      return new ActivityFacilityDetailsBinding((CoordinatorLayout) rootView, facilityIcon,
          facilityName, listView, binding_mainToolbar, progressBar, scrollContainer, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
