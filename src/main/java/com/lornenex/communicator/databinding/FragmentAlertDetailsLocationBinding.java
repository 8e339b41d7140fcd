/*
 * Binds the fragment_alert_details_location layout, a FrameLayout root with no child views bound,
 * so the binding only wraps the root. bind does no id lookups and has no labeled block; it checks
 * rootView for null and casts it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

public final class FragmentAlertDetailsLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAlertDetailsLocationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDetailsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert_details_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDetailsLocationBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message. A null view instead throws with the
    // text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class makes this cast throw ClassCastException.
    return new FragmentAlertDetailsLocationBinding((FrameLayout) rootView);
  }
}
