/*
 * Gives typed access to a recipient row: an avatar, a checkbox, the name and subtitle, three
 * channel icons, a status area with its text, and a disclosure icon. The inflate overloads build
 * the row from the item_recipient layout and pass it to bind. bind resolves each child by id in
 * field order and throws on the first one absent. The swipe row binding reuses this bind on its
 * surface child, so the same layout requirements hold there too.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView disclosureIcon;

  @NonNull
  public final ImageView emailChannel;

  @NonNull
  public final ImageView mobileChannel;

  /**
   * Not a separate child: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout recipientLayout;

  @NonNull
  public final TextView recipientName;

  @NonNull
  public final ImageView smsChannel;

  /**
   * Typed as ConstraintLayout, so the view carrying the status_area id must be one.
   */
  @NonNull
  public final ConstraintLayout statusArea;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  private ItemRecipientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull CheckBox checkbox, @NonNull ImageView disclosureIcon,
      @NonNull ImageView emailChannel, @NonNull ImageView mobileChannel,
      @NonNull ConstraintLayout recipientLayout, @NonNull TextView recipientName,
      @NonNull ImageView smsChannel, @NonNull ConstraintLayout statusArea,
      @NonNull TextView statusText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.disclosureIcon = disclosureIcon;
    this.emailChannel = emailChannel;
    this.mobileChannel = mobileChannel;
    this.recipientLayout = recipientLayout;
    this.recipientName = recipientName;
    this.smsChannel = smsChannel;
    this.statusArea = statusArea;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params. The row is attached, if asked, by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If several views are missing, only
    // the earliest is reported, e.g. avatar before checkbox.
    missingId: {
      id = R.id.avatar;
      // Each typed assignment casts the view found. A view with the right id but another class
      // throws ClassCastException instead of reaching the missing-view message.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.disclosure_icon;
      ImageView disclosureIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIcon == null) {
        break missingId;
      }

      id = R.id.email_channel;
      ImageView emailChannel = ViewBindings.findChildViewById(rootView, id);
      if (emailChannel == null) {
        break missingId;
      }

      id = R.id.mobile_channel;
      ImageView mobileChannel = ViewBindings.findChildViewById(rootView, id);
      if (mobileChannel == null) {
        break missingId;
      }

      // No lookup and no id update here: the root always exists, so this step cannot send control
      // to the error path.
      ConstraintLayout recipientLayout = (ConstraintLayout) rootView;

      id = R.id.recipient_name;
      TextView recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.sms_channel;
      ImageView smsChannel = ViewBindings.findChildViewById(rootView, id);
      if (smsChannel == null) {
        break missingId;
      }

      id = R.id.status_area;
      ConstraintLayout statusArea = ViewBindings.findChildViewById(rootView, id);
      if (statusArea == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemRecipientBinding((ConstraintLayout) rootView, avatar, checkbox, disclosureIcon,
          emailChannel, mobileChannel, recipientLayout, recipientName, smsChannel, statusArea,
          statusText, subtitleText);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
