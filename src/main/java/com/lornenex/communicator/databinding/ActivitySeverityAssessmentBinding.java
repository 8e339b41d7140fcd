/*
 * Binds the severity-assessment layout, which exposes no child views: the binding holds only its
 * LinearLayout root, returned by getRoot.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.communicator.R;

import java.util.Objects;

public final class ActivitySeverityAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySeverityAssessmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeverityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeverityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards, so attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_severity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeverityAssessmentBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast; there are no IDs to check, so the only other failure is a root that is not a
    // LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivitySeverityAssessmentBinding((LinearLayout) rootView);
  }
}
