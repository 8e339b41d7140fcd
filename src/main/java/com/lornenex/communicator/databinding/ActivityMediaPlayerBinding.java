/*
 * Holds typed references to the views of the media player screen, whose root is a
 * CoordinatorLayout holding a progress bar and a PlayerView. Both inflate methods end in bind, and
 * bind can also be called on a view tree that is already inflated. bind finds the two child views
 * in a fixed order. It returns a binding only after both are found; otherwise it throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by a
   * lookup, since the lookup searches only the root's children.
   */
  @NonNull
  public final CoordinatorLayout layoutMediaPlayer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final PlayerView video;

  private ActivityMediaPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layoutMediaPlayer,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull PlayerView video) {
    this.rootView = rootView;
    this.layoutMediaPlayer = layoutMediaPlayer;
    this.progressBar = progressBar;
    this.video = video;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // the call returns the inflated root rather than the parent, which is the view bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_media_player, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      CoordinatorLayout layoutMediaPlayer = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ActivityMediaPlayerBinding((CoordinatorLayout) rootView, layoutMediaPlayer,
          progressBar, video);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // player view gives a message ending in :id/video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
