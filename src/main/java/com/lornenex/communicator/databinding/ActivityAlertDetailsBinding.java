/*
 * Holds typed references to the views of the alert details layout so callers skip repeated id
 * lookups. Callers use an inflate overload, which inflates the layout and passes the new root to
 * bind, or call bind directly on a view that is already inflated. bind looks up nine views beneath
 * the root in a fixed order, wraps the progress bar include in its own binding and passes
 * everything to the private constructor. The first id that cannot be found stops the search and is
 * reported in a NullPointerException.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lornenex.communicator.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("NullableProblems")
public final class ActivityAlertDetailsBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; it is the same object stored in
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bannerButton;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView bannerMessage;

  /**
   * Not a looked-up child: bind stores the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabsContainer;

  /**
   * Held as the included layout's own binding rather than a plain view, so its children are
   * reached through it.
   */
  @NonNull
  public final LayoutTextProgressBarBinding textProgressBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityAlertDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button bannerButton,
      @NonNull RelativeLayout bannerLayout, @NonNull TextView bannerMessage,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout mainContainer,
      @NonNull Toolbar mainToolbar, @NonNull TabLayout tabLayout, @NonNull LinearLayout tabsContainer,
      @NonNull LayoutTextProgressBarBinding textProgressBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bannerButton = bannerButton;
    this.bannerLayout = bannerLayout;
    this.bannerMessage = bannerMessage;
    this.coordinatorLayout = coordinatorLayout;
    this.mainContainer = mainContainer;
    this.mainToolbar = mainToolbar;
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
    this.textProgressBar = textProgressBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // without adding the view. With attach true it would return the parent, and bind would then
    // run against the wrong root.
    View root = inflater.inflate(R.layout.activity_alert_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, while id
    // still holds the id that failed.
    missingId: {
      id = R.id.bannerButton;
      Button bannerButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerButton == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerMessage;
      TextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessage == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.textProgressBar;
      View textProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (textProgressBar == null) {
        break missingId;
      }
      LayoutTextProgressBarBinding binding_textProgressBar = LayoutTextProgressBarBinding.bind(textProgressBar);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityAlertDetailsBinding((CoordinatorLayout) rootView, bannerButton,
          bannerLayout, bannerMessage, coordinatorLayout, mainContainer, mainToolbar, tabLayout,
          tabsContainer, binding_textProgressBar, viewpager);
    }
    // Only reached through a break. For example, if tabLayout is absent, id still equals
    // R.id.tabLayout and the message names that resource and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
