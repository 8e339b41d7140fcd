/*
 * Binds the item_content_bucket layout: a root ConstraintLayout holding a chevron image, two text
 * views and four Guideline children. inflate passes the inflated root to bind, which looks up the
 * seven children in a fixed order. bind interleaves a cast of the root, exposed as
 * containerLayout, between those lookups. The first absent child aborts binding with a
 * NullPointerException naming its resource. containerLayout and the private rootView that getRoot
 * returns are one object.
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

public final class ItemContentBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Not a child: this is the root itself, cast in bind, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView content;

  /**
   * The four keyLine fields are separate Guideline children. bind requires each of them, and a
   * missing one fails binding like any other view.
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

  private ItemContentBucketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView content,
      @NonNull Guideline keyLineBottom, @NonNull Guideline keyLineEnd,
      @NonNull Guideline keyLineStart, @NonNull Guideline keyLineTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.containerLayout = containerLayout;
    this.content = content;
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
  public static ItemContentBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params only; attachToParent true then calls addView,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemContentBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is chevron, content, keyLineBottom, keyLineEnd, keyLineStart, keyLineTop,
   * title. When several children are missing, the error names the first one in that order.
   */
  @NonNull
  public static ItemContentBucketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after chevron has been found, and before content is looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      return new ItemContentBucketBinding((ConstraintLayout) rootView, chevron, containerLayout,
          content, keyLineBottom, keyLineEnd, keyLineStart, keyLineTop, title);
    }
    // Example: with chevron and content present but keyLineBottom absent, id still holds
    // R.id.keyLineBottom at the break. That guideline's resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
