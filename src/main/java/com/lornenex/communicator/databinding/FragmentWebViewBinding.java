/*
 * Binds the fragment_web_view layout: a CoordinatorLayout root holding a ProgressBar and a
 * WebView. The inflate overloads create the tree and pass its root to bind. bind takes the root by
 * cast, finds the two children by id, and throws on the first one missing.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

/**
 * Generated binding class for fragment_web_view.xml.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself, reached by casting rather than by lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webVew;

  private FragmentWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentCoordinator, @NonNull ProgressBar progressBar,
      @NonNull WebView webVew) {
    this.rootView = rootView;
    this.fragmentCoordinator = fragmentCoordinator;
    this.progressBar = progressBar;
    this.webVew = webVew;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so no layout params come from the root's attributes and nothing is attached.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added afterwards, and only on request,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a CoordinatorLayout, before either child is
      // looked up.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_vew;
      WebView webVew = ViewBindings.findChildViewById(rootView, id);
      if (webVew == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((CoordinatorLayout) rootView, fragmentCoordinator,
          progressBar, webVew);
    }
    // progress_bar is checked first, so when both children are missing, the message names
    // progress_bar only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
