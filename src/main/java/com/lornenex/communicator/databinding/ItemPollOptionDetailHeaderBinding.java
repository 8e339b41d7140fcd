/*
 * Binds the item_poll_option_detail_header layout, exposing two ImageViews and a LinearLayout that
 * sit under a LinearLayout root. inflate creates the layout and passes it to bind, which checks
 * poll_results_sort_alphabet_view, then poll_results_sort_layout, then
 * poll_results_sort_timestamp_view. Each check has its own throw instead of a shared labelled
 * block, but the effect is the same: the first missing view ends the bind with a
 * NullPointerException naming it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemPollOptionDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pollResultsSortAlphabetView;

  @NonNull
  public final LinearLayout pollResultsSortLayout;

  @NonNull
  public final ImageView pollResultsSortTimestampView;

  private ItemPollOptionDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pollResultsSortAlphabetView,
      @NonNull LinearLayout pollResultsSortLayout,
      @NonNull ImageView pollResultsSortTimestampView) {
    this.rootView = rootView;
    this.pollResultsSortAlphabetView = pollResultsSortAlphabetView;
    this.pollResultsSortLayout = pollResultsSortLayout;
    this.pollResultsSortTimestampView = pollResultsSortTimestampView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollOptionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollOptionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new layout root, which is what bind needs; the
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_poll_option_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollOptionDetailHeaderBinding bind(@NonNull View rootView) {
    // Lookups search only below rootView, so a view carrying this ID on the root itself would not
    // satisfy them.
    ImageView pollResultsSortAlphabetView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.poll_results_sort_alphabet_view);
    if (pollResultsSortAlphabetView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.poll_results_sort_alphabet_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This lookup also starts from rootView, so its result does not depend on where the two image
    // views sit in the tree.
    LinearLayout pollResultsSortLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.poll_results_sort_layout);
    if (pollResultsSortLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.poll_results_sort_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView pollResultsSortTimestampView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.poll_results_sort_timestamp_view);
    if (pollResultsSortTimestampView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.poll_results_sort_timestamp_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The explicit casts above rely on the layout declaring these IDs on views of these types or
    // their subclasses; any other type throws ClassCastException.
    return new ItemPollOptionDetailHeaderBinding((LinearLayout) rootView, pollResultsSortAlphabetView,
        pollResultsSortLayout, pollResultsSortTimestampView);
  }
}
