/*
 * Gives typed access to a swipeable recipient row: a SwipeLayout from the com.daimajia.swipe
 * library, a bottom layer with delete, remove and required buttons, and a surface that is itself a
 * full recipient row. bind resolves each child by id and builds the surface binding by calling
 * ItemRecipientBinding.bind on the surface view, so one call yields references for both layers. A
 * missing view in either layout ends binding with a NullPointerException naming the absent id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemRecipientSwipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView deleteButton;

  /**
   * Set to the root itself in bind, so it and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout recipientLayout;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final TextView requiredButton;

  /**
   * A nested binding rather than a view; its root is reached through surface.getRoot().
   */
  @NonNull
  public final ItemRecipientBinding surface;

  @NonNull
  public final SwipeLayout swipe;

  private ItemRecipientSwipeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView deleteButton, @NonNull FrameLayout recipientLayout,
      @NonNull TextView removeButton, @NonNull TextView requiredButton,
      @NonNull ItemRecipientBinding surface, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.deleteButton = deleteButton;
    this.recipientLayout = recipientLayout;
    this.removeButton = removeButton;
    this.requiredButton = requiredButton;
    this.surface = surface;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recipient_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root needs no lookup, so id keeps the delete_button value. This step can fail only on
      // the cast to FrameLayout.
      FrameLayout recipientLayout = (FrameLayout) rootView;

      id = R.id.remove_button;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.required_button;
      TextView requiredButton = ViewBindings.findChildViewById(rootView, id);
      if (requiredButton == null) {
        break missingId;
      }

      id = R.id.surface;
      View surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }
      // The nested bind checks the surface's own children and throws its own exception if one is
      // absent. Such an error names an inner id and is raised before the check on swipe below.
      ItemRecipientBinding binding_surface = ItemRecipientBinding.bind(surface);

      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new ItemRecipientSwipeBinding((FrameLayout) rootView, bottom, deleteButton,
          recipientLayout, removeButton, requiredButton, binding_surface, swipe);
    }
    // Reached only when a lookup in this method returns null; views absent inside the surface are
    // reported by ItemRecipientBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
