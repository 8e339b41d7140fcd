/*
 * Binds the task list templates screen: a refreshable RecyclerView, an empty-state message, a
 * progress bar and a toolbar inside a CoordinatorLayout root. inflate builds the tree and passes
 * it to bind. bind looks up five descendants in order and throws, naming the first absent id,
 * before constructing anything. Unlike the other screens, the toolbar here is held as a plain
 * Toolbar view, not a nested binding.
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

public final class ActivityTasklistTemplatesBinding implements ViewBinding {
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

  /**
   * A plain Toolbar, so any views inside it must be found by the caller.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityTasklistTemplatesBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityTasklistTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without parent-built layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasklistTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; a true attachToParent requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.activity_tasklist_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasklistTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw; the return inside the block runs only when all
    // five children exist.
    missingId: {
      // id is set before each lookup so the error names the failing one; if emptyMessage and
      // toolbar are both missing, emptyMessage is reported because it is checked first.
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
      // Looked up directly rather than wrapped, so only the toolbar's presence is checked, not its
      // contents.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a missing child is reported before a root
      // that is not a CoordinatorLayout fails with ClassCastException.
      return new ActivityTasklistTemplatesBinding((CoordinatorLayout) rootView, emptyMessage,
          progressBar, recyclerView, refreshContainer, toolbar);
    }
    // getResourceName supplies the package-qualified name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
