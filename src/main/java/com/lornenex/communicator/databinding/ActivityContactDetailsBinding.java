/*
 * Binds the activity_contact_details layout, rooted at a CoordinatorLayout, to a floating action
 * button, a LinearLayout, a nested toolbar binding, a progress bar, a RelativeLayout and a
 * NestedScrollView. inflate produces the view tree and hands it to bind, which looks up the six
 * required children in a fixed order. bind returns a binding only when every lookup succeeds. The
 * first missing child ends the search and is reported by resource name in a NullPointerException.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.TextProgressBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityContactDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabNewChat;

  @NonNull
  public final LinearLayout linearListView;

  /**
   * Not a view but a nested binding built from the view with id main_toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  /**
   * Typed as the app's TextProgressBar, so the view with id progressBar in this layout must be of
   * that class.
   */
  @NonNull
  public final TextProgressBar progressBar;

  @NonNull
  public final RelativeLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityContactDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabNewChat, @NonNull LinearLayout linearListView,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull TextProgressBar progressBar,
      @NonNull RelativeLayout scrollContainer, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.fabNewChat = fabNewChat;
    this.linearListView = linearListView;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is a CoordinatorLayout, which the constructor receives through a cast in
    // bind; parent, when given, only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fab_new_chat;
      FloatingActionButton fabNewChat = ViewBindings.findChildViewById(rootView, id);
      if (fabNewChat == null) {
        break missingId;
      }

      id = R.id.linearListView;
      LinearLayout linearListView = ViewBindings.findChildViewById(rootView, id);
      if (linearListView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      // Ids here mix camelCase (progressBar, scrollView) with snake_case (fab_new_chat); each
      // lookup must use the exact name declared in the layout.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All six children have been found by this point, so the only remaining failure is the cast
      // of the root.
      return new ActivityContactDetailsBinding((CoordinatorLayout) rootView, fabNewChat,
          linearListView, binding_mainToolbar, progressBar, scrollContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.lornenex.communicator:id/scrollView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
