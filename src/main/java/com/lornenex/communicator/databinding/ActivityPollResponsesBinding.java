/*
 * Holds typed references to the poll responses screen, whose RelativeLayout root holds a floating
 * add button, a RecyclerView list and an included toolbar. bind looks up the button, then the
 * list, casts the root, and then finds the toolbar and wraps it in a nested LayoutToolbarBinding.
 * Any missing child ends bind with a NullPointerException naming that id. Both inflate methods
 * return the result of bind.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPollResponsesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addResponseButton;

  @NonNull
  public final RecyclerView createPollResponsesList;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout mainContent;

  /**
   * A nested binding for the toolbar include; its own views are resolved by
   * LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  private ActivityPollResponsesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addResponseButton,
      @NonNull RecyclerView createPollResponsesList, @NonNull RelativeLayout mainContent,
      @NonNull LayoutToolbarBinding mainToolbar) {
    this.rootView = rootView;
    this.addResponseButton = addResponseButton;
    this.createPollResponsesList = createPollResponsesList;
    this.mainContent = mainContent;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollResponsesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollResponsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_poll_responses, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollResponsesBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // Resource ids are case-sensitive, so this lookup matches only the id spelled
      // add_Response_button in the layout.
      id = R.id.add_Response_button;
      FloatingActionButton addResponseButton = ViewBindings.findChildViewById(rootView, id);
      if (addResponseButton == null) {
        break missingId;
      }

      id = R.id.create_poll_responses_list;
      RecyclerView createPollResponsesList = ViewBindings.findChildViewById(rootView, id);
      if (createPollResponsesList == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout raises
      // ClassCastException only after the button and the list were found.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the toolbar view was found, so LayoutToolbarBinding.bind never
      // gets a null here.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      return new ActivityPollResponsesBinding((RelativeLayout) rootView, addResponseButton,
          createPollResponsesList, mainContent, binding_mainToolbar);
    }
    // Reports the id that was being checked when the block was left, as a resource name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
