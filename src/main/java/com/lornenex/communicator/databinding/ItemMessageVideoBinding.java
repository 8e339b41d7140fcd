/*
 * Collects the views of the item_message_video layout: a LinearLayout root holding a VideoView, a
 * progress bar, four image views and two frame layouts. inflate creates the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up all eight children in a
 * fixed order and builds the binding only when all of them are present; the first absent one
 * aborts with a NullPointerException naming it. The root is cast to LinearLayout only at
 * construction, so a wrong root type surfaces as ClassCastException after the lookups succeed.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemMessageVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar cellProgress;

  @NonNull
  public final ImageView fullscreenImageView;

  @NonNull
  public final VideoView messageViewVideo;

  @NonNull
  public final ImageView playButtonImageView;

  @NonNull
  public final ImageView replayImageView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final FrameLayout videoFrameLayout;

  @NonNull
  public final FrameLayout videoThumbnailFrameLayout;

  private ItemMessageVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar cellProgress, @NonNull ImageView fullscreenImageView,
      @NonNull VideoView messageViewVideo, @NonNull ImageView playButtonImageView,
      @NonNull ImageView replayImageView, @NonNull ImageView thumbnailImageView,
      @NonNull FrameLayout videoFrameLayout, @NonNull FrameLayout videoThumbnailFrameLayout) {
    this.rootView = rootView;
    this.cellProgress = cellProgress;
    this.fullscreenImageView = fullscreenImageView;
    this.messageViewVideo = messageViewVideo;
    this.playButtonImageView = playButtonImageView;
    this.replayImageView = replayImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.videoFrameLayout = videoFrameLayout;
    this.videoThumbnailFrameLayout = videoThumbnailFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_video, parent, false);
    if (attachToParent) {
      // Attaching happens after inflating, so the returned binding wraps the layout root rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below decides which ID is reported when several are missing. A
    // layout lacking both cell_progress and videoFrameLayout reports cell_progress, because the
    // block is left at the first null.
    missingId: {
      id = R.id.cell_progress;
      // findChildViewById looks among the descendants of rootView, not at rootView itself.
      ProgressBar cellProgress = ViewBindings.findChildViewById(rootView, id);
      if (cellProgress == null) {
        break missingId;
      }

      id = R.id.fullscreenImageView;
      ImageView fullscreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImageView == null) {
        break missingId;
      }

      id = R.id.message_view_video;
      VideoView messageViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (messageViewVideo == null) {
        break missingId;
      }

      id = R.id.playButtonImageView;
      ImageView playButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonImageView == null) {
        break missingId;
      }

      id = R.id.replayImageView;
      ImageView replayImageView = ViewBindings.findChildViewById(rootView, id);
      if (replayImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.videoFrameLayout;
      FrameLayout videoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoThumbnailFrameLayout;
      FrameLayout videoThumbnailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailFrameLayout == null) {
        break missingId;
      }

      // Every value passed here has already been checked for null, which keeps the @NonNull
      // promises on the public fields.
      return new ItemMessageVideoBinding((LinearLayout) rootView, cellProgress, fullscreenImageView,
          messageViewVideo, playButtonImageView, replayImageView, thumbnailImageView, videoFrameLayout,
          videoThumbnailFrameLayout);
    }
    // id holds the last ID assigned before the break, which is the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
