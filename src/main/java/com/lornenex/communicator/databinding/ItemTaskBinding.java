/*
 * Binds the item_task layout to typed references. inflate builds the tree and passes its root to
 * bind, which finds the activity, tasklistTitle and title text views and the icon image beneath
 * it. bind then stores them with the root in a holder whose fields are final. itemLayout and the
 * private root are the same LinearLayout object. bind throws, naming the first missing view,
 * instead of returning a partial holder.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activity;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tasklistTitle;

  @NonNull
  public final TextView title;

  private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView activity,
      @NonNull ImageView icon, @NonNull LinearLayout itemLayout, @NonNull TextView tasklistTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activity = activity;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.tasklistTitle = tasklistTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root, which bind needs. The
    // parent, if given, only provides layout parameters, and attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.activity;
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is not looked up by id because findChildViewById searches only the root's
      // descendants. The cast fails if the layout's root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tasklistTitle;
      TextView tasklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tasklistTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTaskBinding((LinearLayout) rootView, activity, icon, itemLayout, tasklistTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
