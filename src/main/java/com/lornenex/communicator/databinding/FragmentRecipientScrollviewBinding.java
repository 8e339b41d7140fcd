/*
 * Binds the recipient scroll layout: a ScrollView root holding a TextProgressBar and an
 * ExpandableListView of recipients. The inflate methods create the tree from
 * R.layout.fragment_recipient_scrollview and hand the root to bind. bind finds the two children by
 * id in order, reuses the root as the scroll field, and throws naming the first missing id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.TextProgressBar;

public final class FragmentRecipientScrollviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextProgressBar progressBar;

  @NonNull
  public final ExpandableListView recipientExpandableList;

  @NonNull
  public final ScrollView scroll;

  private FragmentRecipientScrollviewBinding(@NonNull ScrollView rootView,
      @NonNull TextProgressBar progressBar,
      @NonNull ExpandableListView recipientExpandableList, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recipientExpandableList = recipientExpandableList;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipientScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the ScrollView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_recipient_scrollview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientScrollviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The result is cast to TextProgressBar on assignment, so a view of another class under this
      // id throws ClassCastException.
      TextProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipient_expandable_list;
      ExpandableListView recipientExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (recipientExpandableList == null) {
        break missingId;
      }

      // scroll is the root itself, so scroll and rootView hold the same object; a root that is not
      // a ScrollView throws ClassCastException here.
      ScrollView scroll = (ScrollView) rootView;

      return new FragmentRecipientScrollviewBinding((ScrollView) rootView, progressBar,
          recipientExpandableList, scroll);
    }
    // Example: if progressBar is absent, the expandable list is never looked up and the message
    // ends with id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
