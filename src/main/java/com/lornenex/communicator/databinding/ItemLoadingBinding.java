/*
 * Gives typed access to the child views of the item_loading layout. The inflate overloads build
 * the layout, optionally add it to a parent, and pass its root to bind. bind looks up each
 * required child by ID and throws as soon as one is absent. getRoot returns the root
 * RelativeLayout, and itemLayout holds the same view, so both refer to one object.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  private ItemLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ProgressBar loading, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the inflated root
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // The root doubles as itemLayout, so a root that is not a RelativeLayout fails here with
    // ClassCastException before any child is looked up.
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLoadingBinding((RelativeLayout) rootView, itemLayout, loading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
