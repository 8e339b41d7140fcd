/*
 * Wraps the login screen layout, a CoordinatorLayout root, and exposes its endpoint indicator,
 * fragment container, logo, progress bar and welcome text. inflate creates the tree and passes its
 * root to bind. bind casts the root and then finds five children by id. It returns the holder or
 * throws NullPointerException naming the first id not found.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the root itself, so coordinatorId and rootView are the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorId;

  @NonNull
  public final TextView endpointIndicator;

  @NonNull
  public final FragmentContainerView enterEmailFragment;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Private, so a holder exists only once bind has resolved every required view.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorId, @NonNull TextView endpointIndicator,
      @NonNull FragmentContainerView enterEmailFragment, @NonNull ImageView logoView,
      @NonNull ProgressBar progress, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.coordinatorId = coordinatorId;
    this.endpointIndicator = endpointIndicator;
    this.enterEmailFragment = enterEmailFragment;
    this.logoView = logoView;
    this.progress = progress;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView afterwards keeps root as the inflated layout that bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    CoordinatorLayout coordinatorId = (CoordinatorLayout) rootView;

    // The root cast above sits outside the labelled block. A root that is not a CoordinatorLayout
    // therefore throws ClassCastException before any child is searched.
    int id;
    missingId: {
      id = R.id.endpointIndicator;
      TextView endpointIndicator = ViewBindings.findChildViewById(rootView, id);
      if (endpointIndicator == null) {
        break missingId;
      }

      // Only the container view is found here; this binding does not place or look up any fragment
      // inside it.
      id = R.id.enterEmailFragment;
      FragmentContainerView enterEmailFragment = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailFragment == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, coordinatorId, endpointIndicator,
          enterEmailFragment, logoView, progress, welcomeTextView);
    }
    // Example: with endpointIndicator present but enterEmailFragment absent, the break leaves id
    // at R.id.enterEmailFragment, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
