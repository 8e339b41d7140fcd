/*
 * Binds the activity_create_alert layout, rooted at a RelativeLayout, to an attachments list, a
 * toolbar, a progress bar and a nested scroll view. inflate builds the tree and passes it to bind,
 * which searches for four children. bind returns the binding only if every one is found and
 * otherwise throws NullPointerException with the missing id's resource name.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.NoScrollListView;

public final class ActivityCreateAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollListView attachmentsList;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityCreateAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollListView attachmentsList, @NonNull Toolbar mainToolbar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.attachmentsList = attachmentsList;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false, since the true branch calls addView
    // on it.
    View root = inflater.inflate(R.layout.activity_create_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attachments_list;
      NoScrollListView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so no id is assigned, and a root of another
      // type fails here with ClassCastException before the scroll view lookup.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // The id is scroll_view in snake case, unlike progressBar above; the name must match the
      // layout exactly.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same cast root.
      return new ActivityCreateAlertBinding((RelativeLayout) rootView, attachmentsList, mainToolbar,
          progressBar, rootContainer, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
