/*
 * Holds typed references to the poll option detail screen, whose RelativeLayout root contains an
 * included toolbar and a FragmentContainerView. bind takes the root as activityLayout, finds the
 * toolbar view and wraps it in its own LayoutToolbarBinding, then finds the fragment container. If
 * a required view is missing, bind throws a NullPointerException naming its id. Both inflate
 * methods end in bind.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityPollOptionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root.
   */
  @NonNull
  public final RelativeLayout activityLayout;

  /**
   * A nested binding rather than a raw View; views inside the toolbar are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final FragmentContainerView pollOptionDetailFragment;

  private ActivityPollOptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLayout, @NonNull LayoutToolbarBinding mainToolbar,
      @NonNull FragmentContainerView pollOptionDetailFragment) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.mainToolbar = mainToolbar;
    this.pollOptionDetailFragment = pollOptionDetailFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind expects, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_poll_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollOptionDetailBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      RelativeLayout activityLayout = (RelativeLayout) rootView;

      id = R.id.main_toolbar;
      // Fetched as a plain View and handed to LayoutToolbarBinding.bind, so the toolbar's inner
      // views are resolved by that class rather than here.
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the fragment container lookup, so it runs even when the
      // container later proves to be absent.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.poll_option_detail_fragment;
      FragmentContainerView pollOptionDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionDetailFragment == null) {
        break missingId;
      }

      return new ActivityPollOptionDetailBinding((RelativeLayout) rootView, activityLayout,
          binding_mainToolbar, pollOptionDetailFragment);
    }
    // The message names the first id that was not found, as a resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
