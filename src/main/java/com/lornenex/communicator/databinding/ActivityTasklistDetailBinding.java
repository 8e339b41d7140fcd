/*
 * Binds the task list detail layout, whose LinearLayout root holds a single FrameLayout content
 * container. bind requires only that container and throws, naming its id, if it is absent. Both
 * inflate overloads build the tree and delegate to bind.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ActivityTasklistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityTasklistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tasklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasklistDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any thrown message can only name contentFrame.
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // lookup has already succeeded.
      return new ActivityTasklistDetailBinding((LinearLayout) rootView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
