/*
 * Binds the fragment_alert_details_attachments layout, whose root is a ScrollView wrapping a
 * NoScrollRecyclerView. bind looks up only that grid. The root is exposed both through getRoot and
 * as messageDetailsScrollView, and both refer to the same ScrollView.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.core.NoScrollRecyclerView;

public final class FragmentAlertDetailsAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NoScrollRecyclerView gridView;

  /**
   * Set from the root in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ScrollView messageDetailsScrollView;

  private FragmentAlertDetailsAttachmentsBinding(@NonNull ScrollView rootView,
      @NonNull NoScrollRecyclerView gridView, @NonNull ScrollView messageDetailsScrollView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.messageDetailsScrollView = messageDetailsScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDetailsAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailsAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so attaching, when requested, happens explicitly afterwards; parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.fragment_alert_details_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDetailsAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_view;
      NoScrollRecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because findChildViewById searches only beneath
      // rootView. This cast and the next would throw ClassCastException for a root that is not a
      // ScrollView.
      ScrollView messageDetailsScrollView = (ScrollView) rootView;

      return new FragmentAlertDetailsAttachmentsBinding((ScrollView) rootView, gridView,
          messageDetailsScrollView);
    }
    // Reached only when the grid lookup fails, so id is grid_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
