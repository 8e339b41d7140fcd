/*
 * Holds typed references to the views of the fragment_tasklist layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind,
 * which finds each required child by id, wraps the progress view in its own nested binding, and
 * passes everything to the private constructor. The references never change after bind returns, so
 * one binding always describes exactly one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

/**
 * Generated binding class for fragment_tasklist.xml.
 */
public final class FragmentTasklistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * A nested binding rather than a view; the progress widgets are reached through its own fields.
   */
  @NonNull
  public final WidgetHorizontalProgressBarBinding progressView;

  /**
   * Always the same object as rootView, because bind assigns the cast root here instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout tasklistsContainer;

  @NonNull
  public final RecyclerView tasksList;

  @NonNull
  public final SwipeRefreshLayout tasksSwiperefresh;

  private FragmentTasklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessage,
      @NonNull RelativeLayout emptyView, @NonNull WidgetHorizontalProgressBarBinding progressView,
      @NonNull RelativeLayout tasklistsContainer, @NonNull RecyclerView tasksList,
      @NonNull SwipeRefreshLayout tasksSwiperefresh) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.tasklistsContainer = tasklistsContainer;
    this.tasksList = tasksList;
    this.tasksSwiperefresh = tasksSwiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to build layout params from, and
   * the view is returned unattached.
   */
  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while keeping attachToRoot false lets it supply layout params without
    // adding the view. The view is added only when attachToParent is true, so that case needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasklistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor, leaving id set to the id
    // that was not found.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The nested bind checks that layout's own children, and a miss there throws from inside it,
      // naming that inner id.
      WidgetHorizontalProgressBarBinding binding_progressView = WidgetHorizontalProgressBarBinding.bind(progressView);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout tasklistsContainer = (RelativeLayout) rootView;

      id = R.id.tasks_list;
      RecyclerView tasksList = ViewBindings.findChildViewById(rootView, id);
      if (tasksList == null) {
        break missingId;
      }

      id = R.id.tasks_swiperefresh;
      SwipeRefreshLayout tasksSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (tasksSwiperefresh == null) {
        break missingId;
      }

      return new FragmentTasklistBinding((RelativeLayout) rootView, emptyImage, emptyMessage,
          emptyView, binding_progressView, tasklistsContainer, tasksList, tasksSwiperefresh);
    }
    // Lookups run in field order and stop at the first miss, so only one id is reported; a missing
    // tasks_list gives a message ending in com.lornenex.communicator:id/tasks_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
