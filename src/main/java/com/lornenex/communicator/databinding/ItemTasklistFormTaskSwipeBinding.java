/*
 * Binds the item_tasklist_form_task_swipe layout, whose root is a SwipeLayout holding a bottom
 * panel with a remove button and a surface view. bind looks up bottom, remove_button and surface
 * in that order and throws with the first missing ID's name. It then binds the surface through
 * ItemTasklistFormTaskBinding.bind, so the surface's own required children must be present as
 * well. The root is exposed both by getRoot and as the swipe field.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemTasklistFormTaskSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView removeButton;

  /**
   * A nested binding, giving access to the surface's title, description, drag handle and next
   * icon.
   */
  @NonNull
  public final ItemTasklistFormTaskBinding surface;

  @NonNull
  public final SwipeLayout swipe;

  private ItemTasklistFormTaskSwipeBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView removeButton,
      @NonNull ItemTasklistFormTaskBinding surface, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.removeButton = removeButton;
    this.surface = surface;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasklistFormTaskSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasklistFormTaskSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually, not by the inflater, so bind always receives the SwipeLayout
    // itself.
    View root = inflater.inflate(R.layout.item_tasklist_form_task_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasklistFormTaskSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.surface;
      // Found as a plain View because only the nested binding needs its concrete type.
      View surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }
      // If a child of the surface is missing, the exception comes from the nested bind and names
      // the inner ID, not one from this layout.
      ItemTasklistFormTaskBinding binding_surface = ItemTasklistFormTaskBinding.bind(surface);

      // The root is both getRoot and swipe. The cast throws ClassCastException if the layout's
      // root is not a SwipeLayout.
      SwipeLayout swipe = (SwipeLayout) rootView;

      return new ItemTasklistFormTaskSwipeBinding(
        (SwipeLayout) rootView, bottom, removeButton, binding_surface, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
