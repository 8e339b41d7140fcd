/*
 * Wraps the one FloatingActionMenu, id send_options, from the widget_fab_menu_report_incident
 * layout. inflate attaches the layout into a required parent and binds against that parent. bind
 * throws a NullPointerException naming send_options when the menu is absent under the given root.
 * The send_options id is also looked up by WidgetFabMenuSendBinding, but each class inflates its
 * own layout.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.github.clans.fab.FloatingActionMenu;

public final class WidgetFabMenuReportIncidentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionMenu sendOptions;

  private WidgetFabMenuReportIncidentBinding(@NonNull View rootView,
      @NonNull FloatingActionMenu sendOptions) {
    this.rootView = rootView;
    this.sendOptions = sendOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFabMenuReportIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", since @NonNull is only an annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated content to parent, and the lookup below then runs against parent.
    inflater.inflate(R.layout.widget_fab_menu_report_incident, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFabMenuReportIncidentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Only one id is checked, so any failure names send_options.
    missingId: {
      id = R.id.send_options;
      FloatingActionMenu sendOptions = ViewBindings.findChildViewById(rootView, id);
      if (sendOptions == null) {
        break missingId;
      }

      return new WidgetFabMenuReportIncidentBinding(rootView, sendOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
