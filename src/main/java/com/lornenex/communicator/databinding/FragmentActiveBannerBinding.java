/*
 * Binds the fragment_active_banner layout, whose RelativeLayout root holds a
 * ContentLoadingProgressBar, a TextView, a FrameLayout, two MaterialButtons, a nested
 * RelativeLayout and a ProgressBar. bind looks each child up in a fixed order inside a labeled
 * block. The first one not found breaks out, and the shared id variable then names it in the
 * exception. Because the root is also exposed as eventCountContainer, that field and getRoot
 * return the same object.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentActiveBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar activeCountProgress;

  @NonNull
  public final TextView activeCountText;

  @NonNull
  public final FrameLayout activeCountUpdateProgress;

  @NonNull
  public final MaterialButton activeView;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final MaterialButton countRetry;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout eventCountContainer;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  private FragmentActiveBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar activeCountProgress, @NonNull TextView activeCountText,
      @NonNull FrameLayout activeCountUpdateProgress, @NonNull MaterialButton activeView,
      @NonNull RelativeLayout buttonsLayout, @NonNull MaterialButton countRetry,
      @NonNull RelativeLayout eventCountContainer, @NonNull ProgressBar horizontalProgressBar) {
    this.rootView = rootView;
    this.activeCountProgress = activeCountProgress;
    this.activeCountText = activeCountText;
    this.activeCountUpdateProgress = activeCountUpdateProgress;
    this.activeView = activeView;
    this.buttonsLayout = buttonsLayout;
    this.countRetry = countRetry;
    this.eventCountContainer = eventCountContainer;
    this.horizontalProgressBar = horizontalProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching, if asked for, happens on the next lines, after layout
    // params have been built from parent.
    View root = inflater.inflate(R.layout.fragment_active_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order. If both this and a later view are missing, only this id is
      // reported, since the first null breaks out.
      id = R.id.active_count_progress;
      // findChildViewById returns a generic type, so the assignment casts implicitly and a view of
      // the wrong class under this id would throw ClassCastException here.
      ContentLoadingProgressBar activeCountProgress = ViewBindings.findChildViewById(rootView, id);
      if (activeCountProgress == null) {
        break missingId;
      }

      id = R.id.active_count_text;
      TextView activeCountText = ViewBindings.findChildViewById(rootView, id);
      if (activeCountText == null) {
        break missingId;
      }

      id = R.id.active_count_update_progress;
      FrameLayout activeCountUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (activeCountUpdateProgress == null) {
        break missingId;
      }

      id = R.id.active_view;
      MaterialButton activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.count_retry;
      MaterialButton countRetry = ViewBindings.findChildViewById(rootView, id);
      if (countRetry == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so this view is taken from the
      // root by cast rather than by lookup, and needs no null check.
      RelativeLayout eventCountContainer = (RelativeLayout) rootView;

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      return new FragmentActiveBannerBinding((RelativeLayout) rootView, activeCountProgress,
          activeCountText, activeCountUpdateProgress, activeView, buttonsLayout, countRetry,
          eventCountContainer, horizontalProgressBar);
    }
    // Only reached through a break. For example, a missing count_retry yields a message ending in
    // id/count_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
