/*
 * Binds the session-status layout, exposing the two TextSwitchers, the ImageSwitcher and the
 * ProgressBar as final fields over a ConstraintLayout root. Both inflate overloads go through
 * bind, which resolves the four children by ID in a fixed order and throws on the first that is
 * absent.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

public final class ActivitySessionStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextSwitcher loadingDescription;

  @NonNull
  public final ImageSwitcher loadingIconView;

  @NonNull
  public final TextSwitcher loadingTitle;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySessionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextSwitcher loadingDescription, @NonNull ImageSwitcher loadingIconView,
      @NonNull TextSwitcher loadingTitle, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingDescription = loadingDescription;
    this.loadingIconView = loadingIconView;
    this.loadingTitle = loadingTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent affects only layout params;
    // the optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_session_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that returned null;
    // for example a layout lacking loadingTitle fails after loadingDescription and loadingIconView
    // were found, and the message names loadingTitle.
    missingId: {
      id = R.id.loadingDescription;
      TextSwitcher loadingDescription = rootView.findViewById(id);
      if (loadingDescription == null) {
        break missingId;
      }

      id = R.id.loadingIconView;
      ImageSwitcher loadingIconView = rootView.findViewById(id);
      if (loadingIconView == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      TextSwitcher loadingTitle = rootView.findViewById(id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the cast still requires the root
      // itself to be a ConstraintLayout.
      return new ActivitySessionStatusBinding((ConstraintLayout) rootView, loadingDescription,
          loadingIconView, loadingTitle, progressBar);
    }
    // getResourceName turns the int ID into its full resource name, so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
