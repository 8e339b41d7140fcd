/*
 * Binds the poll result responses layout: a header row with a total-response label and count, a
 * divider and a NoScrollRecyclerView of results, all under a RelativeLayout root. The inflate
 * methods create the tree from R.layout.fragment_poll_result_responses and pass the root to bind.
 * bind resolves five children in a fixed order and either returns the binding or throws
 * NullPointerException naming the first id not found. Every field is set once in the constructor.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.NoScrollRecyclerView;

public final class FragmentPollResultResponsesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NoScrollRecyclerView pollResultsList;

  @NonNull
  public final TextView totalResponseCount;

  @NonNull
  public final LinearLayout totalResponseHeader;

  @NonNull
  public final TextView totalResponseLabel;

  private FragmentPollResultResponsesBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull NoScrollRecyclerView pollResultsList,
      @NonNull TextView totalResponseCount, @NonNull LinearLayout totalResponseHeader,
      @NonNull TextView totalResponseLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.pollResultsList = pollResultsList;
    this.totalResponseCount = totalResponseCount;
    this.totalResponseHeader = totalResponseHeader;
    this.totalResponseLabel = totalResponseLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollResultResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollResultResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_poll_result_responses, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollResultResponsesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The divider is typed as plain View, so a view of any class under this id passes; only its
      // absence fails.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.poll_results_list;
      NoScrollRecyclerView pollResultsList = ViewBindings.findChildViewById(rootView, id);
      if (pollResultsList == null) {
        break missingId;
      }

      id = R.id.total_response_count;
      TextView totalResponseCount = ViewBindings.findChildViewById(rootView, id);
      if (totalResponseCount == null) {
        break missingId;
      }

      id = R.id.total_response_header;
      // The header is cast to LinearLayout on assignment; a view of another class under this id
      // throws ClassCastException.
      LinearLayout totalResponseHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalResponseHeader == null) {
        break missingId;
      }

      id = R.id.total_response_label;
      TextView totalResponseLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalResponseLabel == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, so a wrong root type surfaces only when all five
      // children exist.
      return new FragmentPollResultResponsesBinding((RelativeLayout) rootView, divider,
          pollResultsList, totalResponseCount, totalResponseHeader, totalResponseLabel);
    }
    // Example: if total_response_header is missing, the label after it is never checked and the
    // message ends with id/total_response_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
