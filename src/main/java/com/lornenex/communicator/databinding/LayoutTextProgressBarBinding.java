/*
 * Binds the layout_text_progress_bar layout, whose only view is its root, a TextProgressBar from
 * the app's widget package. inflate creates it and passes it to bind. bind performs no child
 * lookups: it checks for null and casts the root. getRoot and textProgressBar return the same
 * object.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.TextProgressBar;

public final class LayoutTextProgressBarBinding implements ViewBinding {
  @NonNull
  private final TextProgressBar rootView;

  /**
   * The same instance as rootView, exposed under the widget's own name.
   */
  @NonNull
  public final TextProgressBar textProgressBar;

  private LayoutTextProgressBarBinding(@NonNull TextProgressBar rootView,
      @NonNull TextProgressBar textProgressBar) {
    this.rootView = rootView;
    this.textProgressBar = textProgressBar;
  }

  @Override
  @NonNull
  public TextProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so that the TextProgressBar itself is returned and cast by bind.
    View root = inflater.inflate(R.layout.layout_text_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextProgressBarBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard. A null view throws
    // with the message rootView, not a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here.
    TextProgressBar textProgressBar = (TextProgressBar) rootView;

    return new LayoutTextProgressBarBinding((TextProgressBar) rootView, textProgressBar);
  }
}
