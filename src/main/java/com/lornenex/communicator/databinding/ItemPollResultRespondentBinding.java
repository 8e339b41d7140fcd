/*
 * Gives typed access to the six child views of one poll-result respondent row. Both inflate
 * overloads build the row from the item_poll_result_respondent layout and hand it to bind, which
 * finds each child by id and throws if any is absent. bind also works on a row inflated elsewhere.
 * An instance only holds the references taken at construction, so it stays usable as long as its
 * root view does.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemPollResultRespondentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView disclosureIcon;

  @NonNull
  public final TextView responseDate;

  @NonNull
  public final TextView responseTime;

  private ItemPollResultRespondentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactIcon, @NonNull TextView contactInfo, @NonNull TextView contactName,
      @NonNull ImageView disclosureIcon, @NonNull TextView responseDate,
      @NonNull TextView responseTime) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactInfo = contactInfo;
    this.contactName = contactName;
    this.disclosureIcon = disclosureIcon;
    this.responseDate = responseDate;
    this.responseTime = responseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollResultRespondentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params, so the layout_ attributes on
    // the row's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollResultRespondentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; that is left to the addView below. The parent here only
    // supplies layout params, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poll_result_respondent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollResultRespondentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search. When a break leaves this block, id therefore
    // still holds the first id that was not found, and the message below reports that view.
    missingId: {
      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.disclosure_icon;
      ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIcon == null) {
        break missingId;
      }

      id = R.id.response_date;
      TextView responseDate = ViewBindings.findChildViewById(rootView, id);
      if (responseDate == null) {
        break missingId;
      }

      id = R.id.response_time;
      TextView responseTime = ViewBindings.findChildViewById(rootView, id);
      if (responseTime == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type ends bind
      // with ClassCastException instead of the missing-view error.
      return new ItemPollResultRespondentBinding((ConstraintLayout) rootView, contactIcon,
          contactInfo, contactName, disclosureIcon, responseDate, responseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
