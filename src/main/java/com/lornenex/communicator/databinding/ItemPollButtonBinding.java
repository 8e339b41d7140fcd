/*
 * Binds the item_poll_button layout, which holds the add_poll_response Button inside a
 * LinearLayout root; an instance comes either from inflate or from bind on an existing view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemPollButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPollResponse;

  private ItemPollButtonBinding(@NonNull LinearLayout rootView, @NonNull Button addPollResponse) {
    this.rootView = rootView;
    this.addPollResponse = addPollResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poll_button, parent, false);
    // A null parent combined with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollButtonBinding bind(@NonNull View rootView) {
    // The lookup skips rootView itself and searches only below it; a null result means the layout
    // has no view with this ID.
    Button addPollResponse = (Button) ViewBindings.findChildViewById(rootView, R.id.add_poll_response);
    if (addPollResponse == null) {
      String missingId = rootView.getResources().getResourceName(R.id.add_poll_response);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This line is reached only after the button was found, so the non-null field holds a real
    // view.
    return new ItemPollButtonBinding((LinearLayout) rootView, addPollResponse);
  }
}
