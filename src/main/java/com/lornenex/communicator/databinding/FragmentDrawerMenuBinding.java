/*
 * Binds the navigation drawer layout: a list of drawer items, top and bottom logo containers, a
 * drawer icon and a splash logo image, with the root RelativeLayout also exposed as
 * navDrawerLayout. inflate and bind work as a pair: inflate creates the view tree and bind
 * resolves five children by id in order. bind throws a NullPointerException that names the first
 * child missing. No field is reassigned after the private constructor sets it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLogoContainer;

  @NonNull
  public final ListView drawerItemList;

  /**
   * The same object as rootView under a second name. It is never looked up, so no id check guards
   * it.
   */
  @NonNull
  public final RelativeLayout navDrawerLayout;

  @NonNull
  public final ImageView navigationDrawerIcon;

  @NonNull
  public final ImageView splashLogoImageView;

  @NonNull
  public final RelativeLayout topLogoContainer;

  private FragmentDrawerMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLogoContainer, @NonNull ListView drawerItemList,
      @NonNull RelativeLayout navDrawerLayout, @NonNull ImageView navigationDrawerIcon,
      @NonNull ImageView splashLogoImageView, @NonNull RelativeLayout topLogoContainer) {
    this.rootView = rootView;
    this.bottomLogoContainer = bottomLogoContainer;
    this.drawerItemList = drawerItemList;
    this.navDrawerLayout = navDrawerLayout;
    this.navigationDrawerIcon = navigationDrawerIcon;
    this.splashLogoImageView = splashLogoImageView;
    this.topLogoContainer = topLogoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_logo_container;
      RelativeLayout bottomLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoContainer == null) {
        break missingId;
      }

      id = R.id.drawer_item_list;
      ListView drawerItemList = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemList == null) {
        break missingId;
      }

      // Placed between lookups, this cast sets no id of its own and leaves id holding
      // R.id.drawer_item_list. A failure here is therefore a ClassCastException, never the
      // missing-view error.
      RelativeLayout navDrawerLayout = (RelativeLayout) rootView;

      id = R.id.navigation_drawer_icon;
      ImageView navigationDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerIcon == null) {
        break missingId;
      }

      id = R.id.splash_logo_image_view;
      ImageView splashLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashLogoImageView == null) {
        break missingId;
      }

      id = R.id.top_logo_container;
      RelativeLayout topLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLogoContainer == null) {
        break missingId;
      }

      // rootView is cast again here. By this point the earlier cast has already succeeded, so this
      // one cannot fail.
      return new FragmentDrawerMenuBinding((RelativeLayout) rootView, bottomLogoContainer,
          drawerItemList, navDrawerLayout, navigationDrawerIcon, splashLogoImageView,
          topLogoContainer);
    }
    // Worked example: if splash_logo_image_view is absent, the three lookups before it succeed and
    // id is left as R.id.splash_logo_image_view. The thrown message ends with a name of the form
    // package:id/splash_logo_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
