/*
 * Binds the alert_attachment_icons_view layout by inflating its icon views straight into a parent
 * the caller supplies; that parent becomes the binding's root. For this reason inflate requires a
 * non-null parent and takes no attach flag. It is also why bind searches inside the given view for
 * the icons instead of casting it to a layout type. The four icons are looked up in a fixed order,
 * and the first one missing stops binding with an exception that names its ID.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

import java.util.Objects;

public final class AlertAttachmentIconsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView assessmentIcon;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ImageView facilitiesIcon;

  @NonNull
  public final ImageView locationIcon;

  private AlertAttachmentIconsViewBinding(@NonNull View rootView,
      @NonNull ImageView assessmentIcon, @NonNull ImageView attachmentIcon,
      @NonNull ImageView facilitiesIcon, @NonNull ImageView locationIcon) {
    this.rootView = rootView;
    this.assessmentIcon = assessmentIcon;
    this.attachmentIcon = attachmentIcon;
    this.facilitiesIcon = facilitiesIcon;
    this.locationIcon = locationIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAttachmentIconsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout's views are added to it directly; a null
    // parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. bind then receives parent
    // rather than the inflated view, so getRoot later returns the caller's parent.
    inflater.inflate(R.layout.alert_attachment_icons_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AlertAttachmentIconsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assessmentIcon;
      ImageView assessmentIcon = rootView.findViewById(id);
      if (assessmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      ImageView attachmentIcon = rootView.findViewById(id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.facilitiesIcon;
      ImageView facilitiesIcon = rootView.findViewById(id);
      if (facilitiesIcon == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any view that contains the four icon IDs is
      // accepted as the root.
      return new AlertAttachmentIconsViewBinding(rootView, assessmentIcon, attachmentIcon,
          facilitiesIcon, locationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
