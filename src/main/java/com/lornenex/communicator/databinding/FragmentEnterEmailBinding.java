/*
 * Exposes the views of the fragment_enter_email layout as typed fields: a TextInputLayout, an
 * AutoCompleteTextView and a MaterialButton under a RelativeLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. The constructor is private and bind is its only
 * caller, so bind is where every instance is made. bind looks up each required child and, if one
 * is absent, throws a NullPointerException that names it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AutoCompleteTextView emailTextView;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentEnterEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout emailLayout, @NonNull AutoCompleteTextView emailTextView,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.emailTextView = emailTextView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the layout's own root rather than the parent, and
    // bind needs that root. The parent is still passed so the root gets layout params suited to
    // it, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The label lets any failed lookup jump past the return to the shared throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      AutoCompleteTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new FragmentEnterEmailBinding((RelativeLayout) rootView, emailLayout, emailTextView,
          nextButton);
    }
    // getResourceName gives the package:type/entry form, so a missing email text view yields a
    // message ending in id/emailTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
