/*
 * Binds the item_task_detail_header layout, rooted in a ConstraintLayout, to a holder exposing its
 * single header title text view. inflate builds the tree and hands the root to bind. bind finds
 * header_title among the root's descendants and wraps both views, or throws when it is absent.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemTaskDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  private ItemTaskDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root only when not attaching, so attaching is left to the step
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailHeaderBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ItemTaskDetailHeaderBinding((ConstraintLayout) rootView, headerTitle);
    }
    // With only one lookup, reaching this point always means header_title was missing, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
