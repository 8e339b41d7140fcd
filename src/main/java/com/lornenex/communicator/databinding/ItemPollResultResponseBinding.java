/*
 * Gives typed access to the six child views of one poll-result response row: option text, count,
 * percentage, a progress bar, a divider and a chevron icon. The inflate overloads build the row
 * from the item_poll_result_response layout and pass it to bind. bind checks each child in field
 * order and throws on the first one absent. The binding computes nothing and keeps nothing beyond
 * the captured references, so setting text and progress is left to the code holding it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemPollResultResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pollResultResponseChevronIcon;

  @NonNull
  public final TextView pollResultResponseCount;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares under this
   * id.
   */
  @NonNull
  public final View pollResultResponseDivider;

  @NonNull
  public final TextView pollResultResponseOption;

  @NonNull
  public final TextView pollResultResponsePercentage;

  /**
   * A stock ProgressBar; its range and value are not touched here, so they start as the layout
   * defines them.
   */
  @NonNull
  public final ProgressBar pollResultResponseProgress;

  private ItemPollResultResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pollResultResponseChevronIcon, @NonNull TextView pollResultResponseCount,
      @NonNull View pollResultResponseDivider, @NonNull TextView pollResultResponseOption,
      @NonNull TextView pollResultResponsePercentage,
      @NonNull ProgressBar pollResultResponseProgress) {
    this.rootView = rootView;
    this.pollResultResponseChevronIcon = pollResultResponseChevronIcon;
    this.pollResultResponseCount = pollResultResponseCount;
    this.pollResultResponseDivider = pollResultResponseDivider;
    this.pollResultResponseOption = pollResultResponseOption;
    this.pollResultResponsePercentage = pollResultResponsePercentage;
    this.pollResultResponseProgress = pollResultResponseProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollResultResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollResultResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row. With attachToParent true, the root is added as the
    // parent's last child after inflating, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.item_poll_result_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollResultResponseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, while id, set
    // before each search, remembers which view was missing.
    missingId: {
      id = R.id.poll_result_response_chevron_icon;
      ImageView pollResultResponseChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollResultResponseChevronIcon == null) {
        break missingId;
      }

      id = R.id.poll_result_response_count;
      TextView pollResultResponseCount = ViewBindings.findChildViewById(rootView, id);
      if (pollResultResponseCount == null) {
        break missingId;
      }

      id = R.id.poll_result_response_divider;
      View pollResultResponseDivider = ViewBindings.findChildViewById(rootView, id);
      if (pollResultResponseDivider == null) {
        break missingId;
      }

      id = R.id.poll_result_response_option;
      TextView pollResultResponseOption = ViewBindings.findChildViewById(rootView, id);
      if (pollResultResponseOption == null) {
        break missingId;
      }

      id = R.id.poll_result_response_percentage;
      TextView pollResultResponsePercentage = ViewBindings.findChildViewById(rootView, id);
      if (pollResultResponsePercentage == null) {
        break missingId;
      }

      id = R.id.poll_result_response_progress;
      ProgressBar pollResultResponseProgress = ViewBindings.findChildViewById(rootView, id);
      if (pollResultResponseProgress == null) {
        break missingId;
      }

      return new ItemPollResultResponseBinding((ConstraintLayout) rootView,
          pollResultResponseChevronIcon, pollResultResponseCount, pollResultResponseDivider,
          pollResultResponseOption, pollResultResponsePercentage, pollResultResponseProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
