/*
 * Binds the item_poll_response layout, whose root is a SwipeLayout from the com.daimajia.swipe
 * library holding an editable text field, a delete TextView, a drag ImageView, two plain Views and
 * two containers. inflate builds the layout and passes its root to bind, which resolves seven
 * children in order and throws NullPointerException naming the first one missing. The root is
 * exposed both through getRoot and as the swipe field, so the two are one object.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemPollResponseBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemDrag;

  @NonNull
  public final View itemRequiredIndicator;

  @NonNull
  public final EditText itemText;

  @NonNull
  public final RelativeLayout surface;

  @NonNull
  public final SwipeLayout swipe;

  private ItemPollResponseBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView deleteButton, @NonNull View divider, @NonNull ImageView itemDrag,
      @NonNull View itemRequiredIndicator, @NonNull EditText itemText,
      @NonNull RelativeLayout surface, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.itemDrag = itemDrag;
    this.itemRequiredIndicator = itemRequiredIndicator;
    this.itemText = itemText;
    this.surface = surface;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the SwipeLayout root rather than the
    // parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_poll_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollResponseBinding bind(@NonNull View rootView) {
    // swipe is the root itself, cast before any lookup, so a root of another type fails with
    // ClassCastException before the children are checked.
    SwipeLayout swipe = (SwipeLayout) rootView;

    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and item_required_indicator are declared only as View, so a view of any type with
      // these IDs is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_drag;
      ImageView itemDrag = ViewBindings.findChildViewById(rootView, id);
      if (itemDrag == null) {
        break missingId;
      }

      id = R.id.item_required_indicator;
      View itemRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemRequiredIndicator == null) {
        break missingId;
      }

      id = R.id.item_text;
      // If item_text is not an EditText, the generic result fails at this assignment with
      // ClassCastException.
      EditText itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.surface;
      RelativeLayout surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // rootView and swipe are the same object, passed once as the stored root and once as the
      // public field.
      return new ItemPollResponseBinding((SwipeLayout) rootView, bottom, deleteButton, divider,
          itemDrag, itemRequiredIndicator, itemText, surface, swipe);
    }
    // id still holds the ID of the lookup that broke out, for example R.id.surface when only
    // surface is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
