/*
 * Binds the widget_horizontal_progress_bar layout: a FrameLayout root holding one ProgressBar.
 * Unlike the FAB and header bindings, its inflate methods create a standalone root and attach it
 * only on request. bind then finds the ProgressBar by id and uses the root view itself as the
 * loading field. A root that is not a FrameLayout or lacks horizontal_progress_bar cannot produce
 * a binding.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetHorizontalProgressBarBinding implements ViewBinding {
  /**
   * Points at the same FrameLayout as loading; both come from one cast of the root in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final FrameLayout loading;

  private WidgetHorizontalProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar horizontalProgressBar, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the root is not added here.
    View root = inflater.inflate(R.layout.widget_horizontal_progress_bar, parent, false);
    // attachToParent true calls addView on parent directly, so it must come with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHorizontalProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The single lookup means any missing-view error names horizontal_progress_bar.
    missingId: {
      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      // loading is the root, not a child lookup, so a root of another type throws
      // ClassCastException here.
      FrameLayout loading = (FrameLayout) rootView;

      return new WidgetHorizontalProgressBarBinding((FrameLayout) rootView, horizontalProgressBar,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
