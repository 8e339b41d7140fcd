/*
 * Binds the layout_toolbar layout, whose root is an androidx.appcompat Toolbar with no bound
 * children. inflate creates it and passes it to bind, which checks for null and casts. getRoot and
 * mainToolbar both return that single Toolbar.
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

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView. Callers can set it as the support action bar or add menu items to
   * it.
   */
  @NonNull
  public final Toolbar mainToolbar;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the Toolbar itself, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. With a null parent, this call dereferences null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The only validation bind performs, since no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an androidx.appcompat Toolbar, including a platform Toolbar, throws
    // ClassCastException here.
    Toolbar mainToolbar = (Toolbar) rootView;

    return new LayoutToolbarBinding((Toolbar) rootView, mainToolbar);
  }
}
