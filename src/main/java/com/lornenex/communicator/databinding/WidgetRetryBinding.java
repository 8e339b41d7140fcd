/*
 * Inflates widget_retry into a given parent and binds three required views from it: a button, an
 * icon and a message text. The parent doubles as the binding's root. bind can also be used on a
 * parent that already holds these views, and it throws naming the first missing id.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetRetryBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView retryIcon;

  @NonNull
  public final TextView retryMessage;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private WidgetRetryBinding(@NonNull View rootView, @NonNull Button retryButton,
      @NonNull ImageView retryIcon, @NonNull TextView retryMessage) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.retryIcon = retryIcon;
    this.retryMessage = retryMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRetryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is attached into it and then searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, since the two-argument inflate attaches when given a
    // non-null root. bind then looks the views up under parent, so the same parent is the root.
    inflater.inflate(R.layout.widget_retry, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRetryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run retry_button, retry_icon, retry_message. id always holds the one being
    // tried, so a break reports the earliest missing view in that order.
    missingId: {
      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_icon;
      ImageView retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      id = R.id.retry_message;
      TextView retryMessage = ViewBindings.findChildViewById(rootView, id);
      if (retryMessage == null) {
        break missingId;
      }

      return new WidgetRetryBinding(rootView, retryButton, retryIcon, retryMessage);
    }
    // Reached only by a break. The numeric id becomes its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
