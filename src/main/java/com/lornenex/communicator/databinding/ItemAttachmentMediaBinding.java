/*
 * Binds the media-attachment row layout: it inflates the layout and resolves the image, the name
 * text and the video overlay into final fields. Both inflate variants end in bind, which stops at
 * the first absent child and reports its resource name in a NullPointerException. Once
 * construction succeeds, every field refers to a view inside this one inflated tree.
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

public final class ItemAttachmentMediaBinding implements ViewBinding {
  /**
   * Top of the view tree; getRoot returns this exact instance, typed as RelativeLayout, which
   * means the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final ImageView attachmentVideoOverlay;

  private ItemAttachmentMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachmentImage, @NonNull TextView attachmentName,
      @NonNull ImageView attachmentVideoOverlay) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.attachmentName = attachmentName;
    this.attachmentVideoOverlay = attachmentVideoOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root is added manually afterwards, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_attachment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentMediaBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in the order image, name, overlay. When several are absent, only the first in
      // this order is reported, because each failed check leaves the labelled block at once.
      id = R.id.attachment_image;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachment_video_overlay;
      ImageView attachmentVideoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (attachmentVideoOverlay == null) {
        break missingId;
      }

      // This is reached only after all three lookups have returned non-null views, so every field
      // of the holder is filled.
      return new ItemAttachmentMediaBinding((RelativeLayout) rootView, attachmentImage,
          attachmentName, attachmentVideoOverlay);
    }
    // id still holds the value from the lookup that failed, since each check breaks out right
    // after it assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
