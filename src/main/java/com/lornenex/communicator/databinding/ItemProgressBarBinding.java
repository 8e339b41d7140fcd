/*
 * Wraps the item_progress_bar row, whose RelativeLayout root holds a single TextProgressBar from
 * the app's widget package. inflate builds the row, and bind resolves that one child, throwing if
 * it is absent.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.TextProgressBar;

public final class ItemProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view exposed; the binding sets none of its state.
   */
  @NonNull
  public final TextProgressBar textProgressBar;

  private ItemProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextProgressBar textProgressBar) {
    this.rootView = rootView;
    this.textProgressBar = textProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout params while leaving attachment
    // to the addView below.
    View root = inflater.inflate(R.layout.item_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_progress_bar;
      TextProgressBar textProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (textProgressBar == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a row with any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemProgressBarBinding((RelativeLayout) rootView, textProgressBar);
    }
    // Reached only when the text_progress_bar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
