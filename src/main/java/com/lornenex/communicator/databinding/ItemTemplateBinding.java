/*
 * Binds the item_template layout, a ConstraintLayout root holding a chevron, an icon, a title, a
 * description and four guidelines. inflate builds the hierarchy and passes its root to bind. bind
 * resolves the eight required children one at a time and throws at the first absent ID, naming it.
 * The root is returned by getRoot and also stored as containerLayout, so both refer to one view.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * The same object as rootView. The public field gives callers the root without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Each of the four keyLine guidelines is a required child. Removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline keyLineBottom;

  @NonNull
  public final Guideline keyLineEnd;

  @NonNull
  public final Guideline keyLineStart;

  @NonNull
  public final Guideline keyLineTop;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance is built by bind with all ten references non-null.
   */
  private ItemTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull Guideline keyLineBottom, @NonNull Guideline keyLineEnd,
      @NonNull Guideline keyLineStart, @NonNull Guideline keyLineTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.containerLayout = containerLayout;
    this.description = description;
    this.icon = icon;
    this.keyLineBottom = keyLineBottom;
    this.keyLineEnd = keyLineEnd;
    this.keyLineStart = keyLineStart;
    this.keyLineTop = keyLineTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is done below, so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and that order decides which ID is reported. If both icon
    // and keyLineTop are missing, the message names icon, because its lookup fails first.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // Not a lookup, so id still names chevron. A non-ConstraintLayout root fails here with
      // ClassCastException rather than a missing-ID error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The guidelines are looked up in the order bottom, end, start, top, which is also the order
      // of the constructor's parameters.
      id = R.id.keyLineBottom;
      Guideline keyLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (keyLineBottom == null) {
        break missingId;
      }

      id = R.id.keyLineEnd;
      Guideline keyLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (keyLineEnd == null) {
        break missingId;
      }

      id = R.id.keyLineStart;
      Guideline keyLineStart = ViewBindings.findChildViewById(rootView, id);
      if (keyLineStart == null) {
        break missingId;
      }

      id = R.id.keyLineTop;
      Guideline keyLineTop = ViewBindings.findChildViewById(rootView, id);
      if (keyLineTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTemplateBinding((ConstraintLayout) rootView, chevron, containerLayout,
          description, icon, keyLineBottom, keyLineEnd, keyLineStart, keyLineTop, title);
    }
    // id still holds the lookup that failed, so the message names exactly that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
