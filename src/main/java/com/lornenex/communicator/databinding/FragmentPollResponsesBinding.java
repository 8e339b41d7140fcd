/*
 * Binds the poll responses layout, giving typed access to a response text view and a
 * NoScrollListView under a RelativeLayout root. The inflate methods build the tree from
 * R.layout.fragment_poll_responses and delegate to bind. bind finds both children by id, in order,
 * before it calls the private constructor, and throws naming the first missing id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.NoScrollListView;

public final class FragmentPollResponsesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pollResponseText;

  @NonNull
  public final NoScrollListView pollResponsesList;

  private FragmentPollResponsesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pollResponseText, @NonNull NoScrollListView pollResponsesList) {
    this.rootView = rootView;
    this.pollResponseText = pollResponseText;
    this.pollResponsesList = pollResponsesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind; the parent, if given, only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_poll_responses, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollResponsesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.poll_response_text;
      TextView pollResponseText = ViewBindings.findChildViewById(rootView, id);
      if (pollResponseText == null) {
        break missingId;
      }

      id = R.id.poll_responses_list;
      // The result is cast to NoScrollListView on assignment, so a view of another class under
      // this id throws ClassCastException, not the missing-view exception.
      NoScrollListView pollResponsesList = ViewBindings.findChildViewById(rootView, id);
      if (pollResponsesList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPollResponsesBinding((RelativeLayout) rootView, pollResponseText,
          pollResponsesList);
    }
    // Example: with both children absent only poll_response_text is reported, because the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
