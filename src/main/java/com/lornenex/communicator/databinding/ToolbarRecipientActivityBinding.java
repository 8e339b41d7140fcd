/*
 * Wraps a layout consisting of a single Toolbar: the root and recipientActivityToolbar fields
 * reference one object, obtained by casting rather than by searching for a child ID. Inflation
 * follows the usual pattern of inflate detached, attach on request, then bind.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

public final class ToolbarRecipientActivityBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar recipientActivityToolbar;

  private ToolbarRecipientActivityBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar recipientActivityToolbar) {
    this.rootView = rootView;
    this.recipientActivityToolbar = recipientActivityToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRecipientActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRecipientActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the detached root is added with
    // addView.
    View root = inflater.inflate(R.layout.toolbar_recipient_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRecipientActivityBinding bind(@NonNull View rootView) {
    // A null root gets a named NullPointerException before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root reference is cast twice; any non-Toolbar root throws ClassCastException.
    Toolbar recipientActivityToolbar = (Toolbar) rootView;

    return new ToolbarRecipientActivityBinding((Toolbar) rootView, recipientActivityToolbar);
  }
}
