/*
 * Wraps the single FloatingActionMenu with id fab_menu from the widget_fab_menu layout. inflate
 * adds the layout into a required parent and binds against that parent. bind throws a
 * NullPointerException naming fab_menu when the menu is not found under the given root.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.github.clans.fab.FloatingActionMenu;

public final class WidgetFabMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionMenu fabMenu;

  private WidgetFabMenuBinding(@NonNull View rootView, @NonNull FloatingActionMenu fabMenu) {
    this.rootView = rootView;
    this.fabMenu = fabMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", because the @NonNull annotation
    // alone does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which bind then searches and keeps as the root.
    inflater.inflate(R.layout.widget_fab_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFabMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // With only one lookup, a failure here always reports fab_menu.
    missingId: {
      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      return new WidgetFabMenuBinding(rootView, fabMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
