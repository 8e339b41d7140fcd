/*
 * Binds the activity_image_viewer layout, exposing a PhotoView, the FrameLayout root under a
 * second name, and a toolbar container. The inflate overloads build the tree and call bind. bind
 * finds photo_view and toolbar_container by id and throws a NullPointerException naming whichever
 * is missing first.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityImageViewerBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull FrameLayout rootContainer, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.rootContainer = rootContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs in order to fill
    // rootContainer.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Taken from the root itself, since findChildViewById searches only below the root. Because
      // it sits between the two lookups and sets no id, a later miss still reports
      // toolbar_container.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Both FrameLayout casts apply to the same root, so a different root type fails at the first
      // one with ClassCastException.
      return new ActivityImageViewerBinding((FrameLayout) rootView, photoView, rootContainer,
          toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
