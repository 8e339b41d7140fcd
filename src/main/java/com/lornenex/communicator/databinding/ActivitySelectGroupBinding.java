/*
 * Wraps the activity_select_group layout so callers get typed references to its floating button,
 * content frame, scroll container and text progress bar instead of repeated lookups. Callers
 * either use an inflate overload, which loads the layout and delegates to bind, or call bind
 * directly on a view that already holds this layout. bind resolves every child once and throws if
 * any is absent, so a constructed instance always holds four non-null children.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.TextProgressBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySelectGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabNewChat;

  @NonNull
  public final FrameLayout primaryContentLayout;

  @NonNull
  public final RelativeLayout scrollContainer;

  @NonNull
  public final TextProgressBar textProgressBar;

  private ActivitySelectGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabNewChat, @NonNull FrameLayout primaryContentLayout,
      @NonNull RelativeLayout scrollContainer, @NonNull TextProgressBar textProgressBar) {
    this.rootView = rootView;
    this.fabNewChat = fabNewChat;
    this.primaryContentLayout = primaryContentLayout;
    this.scrollContainer = scrollContainer;
    this.textProgressBar = textProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters
    // for the root, while the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before checking its result, so when the block is left early id holds
    // the identifier of the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception; only
    // a complete set of found views reaches the constructor.
    missingId: {
      id = R.id.fab_new_chat;
      FloatingActionButton fabNewChat = rootView.findViewById(id);
      if (fabNewChat == null) {
        break missingId;
      }

      id = R.id.primary_content_layout;
      FrameLayout primaryContentLayout = rootView.findViewById(id);
      if (primaryContentLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      RelativeLayout scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.text_progress_bar;
      TextProgressBar textProgressBar = rootView.findViewById(id);
      if (textProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new ActivitySelectGroupBinding((CoordinatorLayout) rootView, fabNewChat,
          primaryContentLayout, scrollContainer, textProgressBar);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // layout entry, for example one ending in id/fab_new_chat, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
