/*
 * Gives typed access to the activity_video_fullscreen layout, whose LinearLayout root holds a
 * close icon and a VideoView. inflate parses the layout and passes the root to bind. bind resolves
 * the two children by ID and throws an exception naming the first ID it cannot find.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

public final class ActivityVideoFullscreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final VideoView messageViewVideo;

  private ActivityVideoFullscreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull VideoView messageViewVideo) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.messageViewVideo = messageViewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply, while the attachToParent
    // flag alone decides whether addView adds the view to the parent.
    View root = inflater.inflate(R.layout.activity_video_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      // The field name is the camel-case form of the snake_case XML ID message_view_video, so
      // renaming the ID means changing this lookup too.
      id = R.id.message_view_video;
      VideoView messageViewVideo = rootView.findViewById(id);
      if (messageViewVideo == null) {
        break missingId;
      }

      return new ActivityVideoFullscreenBinding((LinearLayout) rootView, closeImageView,
          messageViewVideo);
    }
    // getResourceName turns the integer ID into its full resource name, such as package:id/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
