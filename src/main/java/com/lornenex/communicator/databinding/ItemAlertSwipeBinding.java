/*
 * Binds the item_alert_swipe layout, whose RelativeLayout root holds a swipe layout, a bottom area
 * with a hide button, and a surface view bound as a full ItemAlertBinding. bind looks up four
 * children in order and delegates the surface to ItemAlertBinding.bind, so a complete alert row
 * must exist under the surface id. The first missing view in either binding stops with a
 * NullPointerException naming it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.LongClickSwipeLayout;

/**
 * Generated binding class for item_alert_swipe.xml.
 */
public final class ItemAlertSwipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView hideButton;

  /**
   * This root RelativeLayout is a different object from surface.itemAlert, which is the
   * ConstraintLayout at the surface id.
   */
  @NonNull
  public final RelativeLayout itemAlert;

  /**
   * A nested binding, so the alert row's views are reached as surface.dateView,
   * surface.subjectView and so on.
   */
  @NonNull
  public final ItemAlertBinding surface;

  @NonNull
  public final LongClickSwipeLayout swipe;

  private ItemAlertSwipeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView hideButton, @NonNull RelativeLayout itemAlert,
      @NonNull ItemAlertBinding surface, @NonNull LongClickSwipeLayout swipe) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.hideButton = hideButton;
    this.itemAlert = itemAlert;
    this.surface = surface;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from its attributes and stays
   * detached.
   */
  @NonNull
  public static ItemAlertSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.item_alert_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.hide_button;
      TextView hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after bottom and
      // hide_button are found.
      RelativeLayout itemAlert = (RelativeLayout) rootView;

      id = R.id.surface;
      View surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }
      // The surface view must be a ConstraintLayout carrying every item_alert child. A gap there
      // throws from ItemAlertBinding.bind with the inner id, such as subjectView, not with
      // surface.
      ItemAlertBinding binding_surface = ItemAlertBinding.bind(surface);

      id = R.id.swipe;
      LongClickSwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new ItemAlertSwipeBinding((RelativeLayout) rootView, bottom, hideButton, itemAlert,
          binding_surface, swipe);
    }
    // Four lookups run in order. If bottom is missing, the error names bottom even when later
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
