/*
 * Binds the item_task_detail layout, whose root is a RelativeLayout, to typed references for the
 * activity comment and metadata text views and the activity icon image. inflate creates the tree
 * and delegates to bind, which can also be called on a view inflated elsewhere. Lookups run in the
 * order comment, icon, metadata, and bind throws naming the first one that fails, so no holder is
 * built.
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

public final class ItemTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityComment;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityMetadata;

  private ItemTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityComment, @NonNull ImageView activityIcon,
      @NonNull TextView activityMetadata) {
    this.rootView = rootView;
    this.activityComment = activityComment;
    this.activityIcon = activityIcon;
    this.activityMetadata = activityMetadata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root pointing at the inflated layout instead of the parent.
    // Attaching, when asked, happens afterwards and assumes parent is non-null.
    View root = inflater.inflate(R.layout.item_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.activity_comment;
      TextView activityComment = ViewBindings.findChildViewById(rootView, id);
      if (activityComment == null) {
        break missingId;
      }

      id = R.id.activity_icon;
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.activity_metadata;
      TextView activityMetadata = ViewBindings.findChildViewById(rootView, id);
      if (activityMetadata == null) {
        break missingId;
      }

      // The root's type is first checked by this cast, so a root of another view class makes bind
      // throw ClassCastException even when all three children were found.
      return new ItemTaskDetailBinding((RelativeLayout) rootView, activityComment, activityIcon,
          activityMetadata);
    }
    // getResourceName turns the stored id into its full resource name for the message, for example
    // one ending in id/activity_icon when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
