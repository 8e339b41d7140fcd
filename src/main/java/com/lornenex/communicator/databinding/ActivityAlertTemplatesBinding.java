/*
 * Binds the alert templates layout, rooted in a CoordinatorLayout, to typed fields for an
 * empty-state message, a progress bar, a RecyclerView, a SwipeRefreshLayout and a toolbar. The
 * inflate overloads create the tree and delegate to bind, which resolves five ids in order, with
 * no nested bindings, and passes them to the private constructor. If any id is missing, no
 * instance is built, and the NullPointerException names the first missing id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

@SuppressWarnings("NullableProblems")
public final class ActivityAlertTemplatesBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAlertTemplatesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshContainer = refreshContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by hand below. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alert_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertTemplatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityAlertTemplatesBinding((CoordinatorLayout) rootView, emptyMessage,
          progressBar, recyclerView, refreshContainer, toolbar);
    }
    // For example, if recyclerView is missing, id stays R.id.recyclerView and its resource name
    // ends up in the message, so the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
