/*
 * Holds direct references to the views of the search bar layout: a RelativeLayout root, a nested
 * horizontal progress bar binding and a SearchView. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass the root to bind, which finds each
 * child by ID and builds the object. A missing child ends bind with a NullPointerException naming
 * the resource ID.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class SearchBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WidgetHorizontalProgressBarBinding horizontalProgress;

  @NonNull
  public final SearchView searchWidget;

  private SearchBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetHorizontalProgressBarBinding horizontalProgress,
      @NonNull SearchView searchWidget) {
    this.rootView = rootView;
    this.horizontalProgress = horizontalProgress;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout params; with attachToParent true the
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.search_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID and breaks out to the shared throw below.
    int id;
    missingId: {
      View horizontalProgress = ViewBindings.findChildViewById(rootView, R.id.horizontal_progress);
      if (horizontalProgress == null) {
        id = R.id.horizontal_progress;
        break missingId;
      }
      // The progress child is bound before the SearchView lookup, so anything that bind throws
      // comes first.
      WidgetHorizontalProgressBarBinding binding_horizontalProgress = WidgetHorizontalProgressBarBinding.bind(horizontalProgress);

      SearchView searchWidget = ViewBindings.findChildViewById(rootView, R.id.search_widget);
      if (searchWidget == null) {
        id = R.id.search_widget;
        break missingId;
      }

      return new SearchBarLayoutBinding((RelativeLayout) rootView, binding_horizontalProgress,
          searchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
