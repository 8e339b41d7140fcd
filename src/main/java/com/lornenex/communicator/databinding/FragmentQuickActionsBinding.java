/*
 * Binds the quick actions layout, whose RelativeLayout root holds a BottomAppBar. The inflate
 * methods build the tree from R.layout.fragment_quick_actions and give it to bind. bind looks up
 * the bar by id and uses the root itself as the container, so the container field and getRoot
 * return the same object.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class FragmentQuickActionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar quickActionsBarId;

  @NonNull
  public final RelativeLayout quickActionsContainer;

  private FragmentQuickActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAppBar quickActionsBarId,
      @NonNull RelativeLayout quickActionsContainer) {
    this.rootView = rootView;
    this.quickActionsBarId = quickActionsBarId;
    this.quickActionsContainer = quickActionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the view returned is this layout's root, as bind requires.
    View root = inflater.inflate(R.layout.fragment_quick_actions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickActionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.quick_actions_bar_id;
      BottomAppBar quickActionsBarId = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsBarId == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup and cannot be missing; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout quickActionsContainer = (RelativeLayout) rootView;

      return new FragmentQuickActionsBinding((RelativeLayout) rootView, quickActionsBarId,
          quickActionsContainer);
    }
    // The bottom bar is the only lookup that can break out, so this message always names
    // quick_actions_bar_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
