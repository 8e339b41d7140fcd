/*
 * Inflates widget_tasklist_progress into a caller's parent and exposes the icon and progress bar
 * found there. The parent is also the binding's root. bind requires both views, checking the icon
 * first, and throws with the name of whichever is missing.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetTasklistProgressBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; the layout does not create it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView taskProgressbarIcon;

  @NonNull
  public final ProgressBar taskProgressbarProgress;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private WidgetTasklistProgressBinding(@NonNull View rootView,
      @NonNull ImageView taskProgressbarIcon, @NonNull ProgressBar taskProgressbarProgress) {
    this.rootView = rootView;
    this.taskProgressbarIcon = taskProgressbarIcon;
    this.taskProgressbarProgress = taskProgressbarProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTasklistProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be omitted here: the layout is always inflated into it, and it becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the attaching form of inflate because parent is non-null, then binds against parent,
    // not against the returned view.
    inflater.inflate(R.layout.widget_tasklist_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTasklistProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first. If the icon is missing, the progress bar is never looked
    // up, and the icon's id is reported.
    missingId: {
      id = R.id.task_progressbar_icon;
      ImageView taskProgressbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressbarIcon == null) {
        break missingId;
      }

      id = R.id.task_progressbar_progress;
      ProgressBar taskProgressbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressbarProgress == null) {
        break missingId;
      }

      return new WidgetTasklistProgressBinding(rootView, taskProgressbarIcon,
          taskProgressbarProgress);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
