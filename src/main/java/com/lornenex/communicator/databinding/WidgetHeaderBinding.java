/*
 * Holds the header_icon ImageView and header_text TextView of the widget_header layout. inflate
 * attaches the layout into a required parent and binds with that parent as the root. bind throws
 * on the first of the two ids it cannot find.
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

public final class WidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  private WidgetHeaderBinding(@NonNull View rootView, @NonNull ImageView headerIcon,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since @NonNull is not
    // checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so getRoot later returns parent
    // itself.
    inflater.inflate(R.layout.widget_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // header_icon is looked up first, so a tree lacking both views reports header_icon.
    missingId: {
      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new WidgetHeaderBinding(rootView, headerIcon, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
