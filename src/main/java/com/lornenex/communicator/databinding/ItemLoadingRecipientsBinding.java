/*
 * Wraps the item_loading_recipients layout with direct fields for its progress bar and title, so
 * calling code can update them without searching the view tree. inflate builds the layout and
 * hands its root to bind. bind checks loading first, then title, and throws NullPointerException
 * naming the first ID not found. The RelativeLayout root is reachable twice, through getRoot and
 * as itemLayout.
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

public final class ItemLoadingRecipientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  private ItemLoadingRecipientsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemLoadingRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_recipients, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, so a null parent combined with true
      // throws NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingRecipientsBinding bind(@NonNull View rootView) {
    RelativeLayout itemLayout = (RelativeLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, which
    // lets the one shared throw below report the right name. For example, a layout that lacks
    // title reaches the throw with id equal to R.id.title.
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

      return new ItemLoadingRecipientsBinding((RelativeLayout) rootView, itemLayout, loading,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
