/*
 * Binds the splash layout: a RelativeLayout root with the title and powered-by images, a
 * ProgressBar, a TextSwitcher for progress text and the splash logo image. bind resolves each
 * child by ID in order and throws naming the first absent one; splashLayout is not looked up but
 * is the root itself, so it and getRoot refer to one view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appTitle;

  @NonNull
  public final ImageView poweredByLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextSwitcher progressTextSwitcher;

  @NonNull
  public final RelativeLayout splashLayout;

  @NonNull
  public final ImageView splashLogo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appTitle,
      @NonNull ImageView poweredByLogo, @NonNull ProgressBar progressBar,
      @NonNull TextSwitcher progressTextSwitcher, @NonNull RelativeLayout splashLayout,
      @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.poweredByLogo = poweredByLogo;
    this.progressBar = progressBar;
    this.progressTextSwitcher = progressTextSwitcher;
    this.splashLayout = splashLayout;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so a break leaves it naming the missing view, for example a
    // layout without progress_text_switcher fails after three successful lookups and reports that
    // ID.
    missingId: {
      id = R.id.app_title;
      ImageView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.powered_by_logo;
      ImageView poweredByLogo = rootView.findViewById(id);
      if (poweredByLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text_switcher;
      TextSwitcher progressTextSwitcher = rootView.findViewById(id);
      if (progressTextSwitcher == null) {
        break missingId;
      }

      // The root is cast here, before splash_logo is checked, so a root that is not a
      // RelativeLayout throws ClassCastException even when splash_logo is also missing.
      RelativeLayout splashLayout = (RelativeLayout) rootView;

      id = R.id.splash_logo;
      ImageView splashLogo = rootView.findViewById(id);
      if (splashLogo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, appTitle, poweredByLogo,
          progressBar, progressTextSwitcher, splashLayout, splashLogo);
    }
    // The message is built from the full resource name of whichever ID was last assigned, which is
    // always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
