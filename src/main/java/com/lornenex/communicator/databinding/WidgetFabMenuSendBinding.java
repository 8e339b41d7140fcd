/*
 * Binds the widget_fab_menu_send layout: a FloatingActionMenu, send_options, and one
 * FloatingActionButton, send_poll. inflate adds the content into a required parent and binds
 * against it, so the parent is the binding's root. bind needs both ids present and reports the
 * first one it misses.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class WidgetFabMenuSendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionMenu sendOptions;

  @NonNull
  public final FloatingActionButton sendPoll;

  private WidgetFabMenuSendBinding(@NonNull View rootView,
      @NonNull FloatingActionMenu sendOptions, @NonNull FloatingActionButton sendPoll) {
    this.rootView = rootView;
    this.sendOptions = sendOptions;
    this.sendPoll = sendPoll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFabMenuSendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" on a null parent, which the annotation alone does not
    // prevent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content, so parent now holds both views that
    // bind searches for.
    inflater.inflate(R.layout.widget_fab_menu_send, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFabMenuSendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // send_options is checked before send_poll, so a tree missing both reports send_options.
    missingId: {
      id = R.id.send_options;
      FloatingActionMenu sendOptions = ViewBindings.findChildViewById(rootView, id);
      if (sendOptions == null) {
        break missingId;
      }

      id = R.id.send_poll;
      FloatingActionButton sendPoll = ViewBindings.findChildViewById(rootView, id);
      if (sendPoll == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field is ever null.
      return new WidgetFabMenuSendBinding(rootView, sendOptions, sendPoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
