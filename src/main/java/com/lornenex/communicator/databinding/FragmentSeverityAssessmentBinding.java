/*
 * Gives typed access to R.layout.fragment_severity_assessment, a RelativeLayout root holding a
 * RetryView and a SteppersView. inflate builds the tree and hands the root to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding always holds both views.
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
import com.lornenex.communicator.ui.widget.RetryView;

import me.drozdzynski.library.steppers.SteppersView;

public final class FragmentSeverityAssessmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RetryView retryLayout;

  @NonNull
  public final SteppersView steppersView;

  private FragmentSeverityAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RetryView retryLayout, @NonNull SteppersView steppersView) {
    this.rootView = rootView;
    this.retryLayout = retryLayout;
    this.steppersView = steppersView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeverityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeverityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; if attachToParent is true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_severity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeverityAssessmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.retry_layout;
      RetryView retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      // Example: if retry_layout is found but steppers_view is not, id is left at
      // R.id.steppers_view and that resource name ends up in the exception message.
      id = R.id.steppers_view;
      SteppersView steppersView = ViewBindings.findChildViewById(rootView, id);
      if (steppersView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups, so a missing child is reported
      // before a wrong root type.
      return new FragmentSeverityAssessmentBinding((RelativeLayout) rootView, retryLayout,
          steppersView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
