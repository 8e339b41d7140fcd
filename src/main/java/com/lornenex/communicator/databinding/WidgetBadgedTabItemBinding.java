/*
 * Binds a tab item made of a badge TextView, an ImageView and a label TextView, inflated directly
 * into a required parent. inflate attaches the views to the parent and binds the parent, so
 * getRoot returns that container. bind checks badgeView, imageView and textView in that order and
 * throws for the first ID it cannot find.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetBadgedTabItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private WidgetBadgedTabItemBinding(@NonNull View rootView, @NonNull TextView badgeView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBadgedTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here means the children are found under parent, not under a fresh root.
    inflater.inflate(R.layout.widget_badged_tab_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBadgedTabItemBinding bind(@NonNull View rootView) {
    // Each failed lookup records its ID and breaks out to the shared throw below.
    int id;
    // findChildViewById returns a generic type, so a child whose class differs from the declared
    // field type throws ClassCastException at the assignment, not in the null branch.
    missingId: {
      TextView badgeView = ViewBindings.findChildViewById(rootView, R.id.badgeView);
      if (badgeView == null) {
        id = R.id.badgeView;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // rootView stays uncast because bind accepts any View as the root.
      return new WidgetBadgedTabItemBinding(rootView, badgeView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
