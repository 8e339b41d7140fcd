/*
 * Binds a content update bar: a RelativeLayout root that also serves as snackView, holding a busy
 * ProgressBar, a message TextView, a FrameLayout and a second ProgressBar. The inflate overloads
 * inflate it detached, attach it on request, then pass the root to bind. bind casts the root first
 * and then looks up updateBusy, updateMessage, updateProgress and updateProgressBar in that order,
 * throwing for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetContentUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root; getRoot and snackView are interchangeable.
   */
  @NonNull
  public final RelativeLayout snackView;

  @NonNull
  public final ProgressBar updateBusy;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final FrameLayout updateProgress;

  /**
   * A separate ProgressBar from updateBusy, found by its own ID.
   */
  @NonNull
  public final ProgressBar updateProgressBar;

  private WidgetContentUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout snackView, @NonNull ProgressBar updateBusy,
      @NonNull TextView updateMessage, @NonNull FrameLayout updateProgress,
      @NonNull ProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.snackView = snackView;
    this.updateBusy = updateBusy;
    this.updateMessage = updateMessage;
    this.updateProgress = updateProgress;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent only supplies layout params unless attachToParent later adds
    // the root, which needs the parent non-null.
    View root = inflater.inflate(R.layout.widget_content_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContentUpdateBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID and breaks out to the shared throw below.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-ID error.
      RelativeLayout snackView = (RelativeLayout) rootView;

      ProgressBar updateBusy = ViewBindings.findChildViewById(rootView, R.id.updateBusy);
      if (updateBusy == null) {
        id = R.id.updateBusy;
        break missingId;
      }

      TextView updateMessage = ViewBindings.findChildViewById(rootView, R.id.updateMessage);
      if (updateMessage == null) {
        id = R.id.updateMessage;
        break missingId;
      }

      FrameLayout updateProgress = ViewBindings.findChildViewById(rootView, R.id.updateProgress);
      if (updateProgress == null) {
        id = R.id.updateProgress;
        break missingId;
      }

      // Example: with the first three children present and updateProgressBar absent, id becomes
      // R.id.updateProgressBar and the message names only that ID.
      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, R.id.updateProgressBar);
      if (updateProgressBar == null) {
        id = R.id.updateProgressBar;
        break missingId;
      }

      return new WidgetContentUpdateBinding((RelativeLayout) rootView, snackView, updateBusy,
          updateMessage, updateProgress, updateProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
