/*
 * Binds the CMS menu screen layout: a CoordinatorLayout holding a toolbar, a RecyclerView for menu
 * entries, a progress bar and an empty-state group of image, message and container. inflate
 * creates the view tree, and bind looks up the six children in a fixed order, returning a holder
 * only when all exist. The empty-state, progress bar and toolbar IDs match those in the CMS page
 * screen binding, so each layout must define them under these same names for bind to succeed.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

public final class CmsMenuActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private CmsMenuActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessage,
      @NonNull RelativeLayout emptyView, @NonNull RecyclerView menuRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.menuRecyclerView = menuRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_menu_activity, parent, false);
    // Adding happens before bind, so if bind then throws, the incomplete view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsMenuActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from emptyImage to toolbar; a layout lacking both progressBar and toolbar is
    // reported as missing progressBar only.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = rootView.findViewById(id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so any other root type throws
      // ClassCastException after every child was found.
      return new CmsMenuActivityBinding((CoordinatorLayout) rootView, emptyImage, emptyMessage,
          emptyView, menuRecyclerView, progressBar, toolbar);
    }
    // Callers that want to handle a failed bind must catch NullPointerException, the type thrown
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
