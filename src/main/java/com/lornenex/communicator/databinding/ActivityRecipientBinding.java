/*
 * Holds a typed reference to the recipient screen, whose LinearLayout root holds a single
 * FrameLayout container. Both inflate methods end in bind, which looks up that container and
 * throws a NullPointerException naming recipient_fragment if it is absent.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout view with this id must be a FrameLayout or a subclass, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout recipientFragment;

  private ActivityRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recipientFragment) {
    this.rootView = rootView;
    this.recipientFragment = recipientFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the inflated root; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.activity_recipient, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipientBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.recipient_fragment;
      FrameLayout recipientFragment = ViewBindings.findChildViewById(rootView, id);
      if (recipientFragment == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails here rather than with the missing-view exception.
      return new ActivityRecipientBinding((LinearLayout) rootView, recipientFragment);
    }
    // With one lookup, id can only be R.id.recipient_fragment at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
