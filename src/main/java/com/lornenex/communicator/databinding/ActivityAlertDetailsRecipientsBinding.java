/*
 * Binds the alert recipients layout, rooted in a RelativeLayout, to typed fields for its app bar,
 * a FrameLayout container, the toolbar include and a SwipeRefreshLayout. The inflate overloads
 * create the tree and delegate to bind. bind resolves four ids in order, wraps the toolbar view in
 * LayoutToolbarBinding and builds the instance, and a missing id aborts with a
 * NullPointerException that names it.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("NullableProblems")
public final class ActivityAlertDetailsRecipientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Kept as a plain FrameLayout; bind only checks that it exists and never inspects its children.
   */
  @NonNull
  public final FrameLayout fragmentSelectedRecipients;

  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityAlertDetailsRecipientsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout fragmentSelectedRecipients,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentSelectedRecipients = fragmentSelectedRecipients;
    this.mainToolbar = mainToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertDetailsRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDetailsRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alert_details_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDetailsRecipientsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragment_selected_recipients;
      FrameLayout fragmentSelectedRecipients = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectedRecipients == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped only after its view is known to exist.
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityAlertDetailsRecipientsBinding((RelativeLayout) rootView, appbar,
          fragmentSelectedRecipients, binding_mainToolbar, swipeRefreshLayout);
    }
    // For example, if swipeRefreshLayout is missing, id is still R.id.swipeRefreshLayout, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
