/*
 * Wraps the item_header layout, whose RelativeLayout root must contain one TextView with id text.
 * inflate builds the view tree and passes it to bind, which looks up that child and throws if it
 * is absent, so a returned binding always holds non-null views.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so the
   * root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView text;

  private ItemHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.header = header;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; the attach happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    RelativeLayout header = (RelativeLayout) rootView;

    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    // A null lookup means the layout has no view with this id; getResourceName turns the int id
    // into its readable resource name for the exception text.
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHeaderBinding((RelativeLayout) rootView, header, text);
  }
}
