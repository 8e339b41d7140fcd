/*
 * Binds the fragment_additional_information layout, a RelativeLayout root with one EditText. The
 * inflate overloads build the tree and defer to bind, which resolves the EditText by id. A missing
 * EditText makes bind throw instead of returning a partly filled binding.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText additionalInfo;

  private FragmentAdditionalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText additionalInfo) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additionalInfo;
      // findChildViewById returns null when no view under rootView has this id, and the next check
      // turns that into the exception below.
      EditText additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      // Throws ClassCastException rather than returning if rootView is not a RelativeLayout.
      return new FragmentAdditionalInformationBinding((RelativeLayout) rootView, additionalInfo);
    }
    // For example, if the EditText were missing, the message would end in id/additionalInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
