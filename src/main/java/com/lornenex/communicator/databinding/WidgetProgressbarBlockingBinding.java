/*
 * Inflates widget_progressbar_blocking straight into a caller-supplied parent and binds the one
 * required view, progress_overlay, found under it. Here the binding's root is the parent itself,
 * not a view created by the layout.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetProgressbarBlockingBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind. It is not a view the layout
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  private WidgetProgressbarBlockingBinding(@NonNull View rootView,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressbarBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because this overload has no detached mode: the layout must go into a
    // real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. bind then searches
    // parent, so progress_overlay must end up among parent's views.
    inflater.inflate(R.layout.widget_progressbar_blocking, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetProgressbarBlockingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before the lookup so that the code after the block can name the missing view.
    missingId: {
      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      return new WidgetProgressbarBlockingBinding(rootView, progressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
