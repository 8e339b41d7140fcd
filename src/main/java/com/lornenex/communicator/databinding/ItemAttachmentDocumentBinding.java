/*
 * Wraps the document-attachment row layout so callers read its three child views as fields instead
 * of looking them up each time. Both inflate overloads lead into bind, which resolves and checks
 * every child before it builds the holder. getRoot returns the inflated root so it can be placed
 * in a list or a parent.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemAttachmentDocumentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given view to RelativeLayout, so a layout with
   * a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachmentExt;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView attachmentName;

  private ItemAttachmentDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachmentExt, @NonNull ImageView attachmentIcon,
      @NonNull TextView attachmentName) {
    this.rootView = rootView;
    this.attachmentExt = attachmentExt;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params during inflation, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout params;
    // attaching happens below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_attachment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDocumentBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the view that was
      // not found. For example, if attachment_icon is absent, the message names attachment_icon
      // even when attachment_name is absent too.
      id = R.id.attachment_ext;
      TextView attachmentExt = ViewBindings.findChildViewById(rootView, id);
      if (attachmentExt == null) {
        break missingId;
      }

      id = R.id.attachment_icon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      return new ItemAttachmentDocumentBinding((RelativeLayout) rootView, attachmentExt,
          attachmentIcon, attachmentName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
