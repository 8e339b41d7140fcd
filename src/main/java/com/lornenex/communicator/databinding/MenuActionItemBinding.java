/*
 * Binds the menu_action_item layout, whose root is a single MaterialButton with no children.
 * inflate builds it and passes it to bind. bind only checks for null and casts the root. The
 * button is available both through getRoot and as menuItemButton, which refer to the same
 * instance.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;
import com.google.android.material.button.MaterialButton;

public final class MenuActionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * The same instance as rootView. Click listeners and text are set on this button.
   */
  @NonNull
  public final MaterialButton menuItemButton;

  private MenuActionItemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton menuItemButton) {
    this.rootView = rootView;
    this.menuItemButton = menuItemButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the button's XML layout params are not resolved, so a caller that later
    // adds it to a container may need to set its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the button, so the returned view is the MaterialButton, and bind
    // can cast it directly.
    View root = inflater.inflate(R.layout.menu_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActionItemBinding bind(@NonNull View rootView) {
    // The one check bind makes, throwing with the message rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException, so the layout's root must stay a
    // MaterialButton.
    MaterialButton menuItemButton = (MaterialButton) rootView;

    return new MenuActionItemBinding((MaterialButton) rootView, menuItemButton);
  }
}
