/*
 * Wraps the item_tasklist_form_task layout in typed fields so callers can reach its text views and
 * icons without their own lookups. Both inflate overloads build the hierarchy and pass its root to
 * bind, and bind can also take a view that was inflated elsewhere. bind finds each required child
 * by ID. It stops at the first one that is absent and throws an exception naming that ID. The root
 * must be a LinearLayout, and it also serves as itemLayout, so both references point to the same
 * view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemTasklistFormTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemTasklistFormTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView dragHandle, @NonNull ImageView icNext,
      @NonNull LinearLayout itemLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dragHandle = dragHandle;
    this.icNext = icNext;
    this.itemLayout = itemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasklistFormTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasklistFormTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, which bind needs. The parent is still passed so that the root's layout params
    // are built for it.
    View root = inflater.inflate(R.layout.item_tasklist_form_task, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller that asks to attach must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasklistFormTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, while id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      // itemLayout is the root itself, not a child lookup. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout, and it runs before the title lookup.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTasklistFormTaskBinding((LinearLayout) rootView, description, dragHandle,
          icNext, itemLayout, title);
    }
    // getResourceName gives the package-qualified name. For example, a missing title produces a
    // message ending in com.lornenex.communicator:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
