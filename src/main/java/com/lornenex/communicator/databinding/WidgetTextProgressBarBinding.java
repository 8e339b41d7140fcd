/*
 * Inflates widget_text_progress_bar into a given parent and binds its progress bar and text view.
 * The parent becomes the binding's root. bind fails with the first missing id, checked in the
 * order progress bar, then text.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetTextProgressBarBinding implements ViewBinding {
  /**
   * The parent used for inflation, or the view handed to bind. It is returned as the root even
   * though the layout did not create it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar frameworkProgressBar;

  @NonNull
  public final TextView progressBarTextView;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private WidgetTextProgressBarBinding(@NonNull View rootView,
      @NonNull ProgressBar frameworkProgressBar, @NonNull TextView progressBarTextView) {
    this.rootView = rootView;
    this.frameworkProgressBar = frameworkProgressBar;
    this.progressBarTextView = progressBarTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, since this layout is only ever inflated into a parent, which then
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the layout to it. bind then
    // looks up both views under parent.
    inflater.inflate(R.layout.widget_text_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTextProgressBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so if framework_progress_bar is missing the message names
    // it, and progress_bar_text_view is never searched.
    missingId: {
      id = R.id.framework_progress_bar;
      ProgressBar frameworkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (frameworkProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text_view;
      TextView progressBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTextView == null) {
        break missingId;
      }

      return new WidgetTextProgressBarBinding(rootView, frameworkProgressBar, progressBarTextView);
    }
    // Only reached after a break; turns the stored id into its resource name so the failure names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
