/*
 * Gives typed access to R.layout.fragment_severity_question, whose root LinearLayout is also
 * exposed as questionnaireOptionsLayout. inflate builds the tree and passes the root to bind. No
 * children are looked up, so bind fails only on a null view or on a root that is not a
 * LinearLayout.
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

public final class FragmentSeverityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionnaireOptionsLayout;

  private FragmentSeverityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionnaireOptionsLayout) {
    this.rootView = rootView;
    this.questionnaireOptionsLayout = questionnaireOptionsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeverityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeverityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_severity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeverityQuestionBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no lookups and with a cast that accepts null, nothing else
    // would stop a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so this field and getRoot() return one view.
    LinearLayout questionnaireOptionsLayout = (LinearLayout) rootView;

    return new FragmentSeverityQuestionBinding((LinearLayout) rootView,
        questionnaireOptionsLayout);
  }
}
