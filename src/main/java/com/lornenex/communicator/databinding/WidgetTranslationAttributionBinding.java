/*
 * Gives typed access to the widget_translation_attribution layout, whose ConstraintLayout root is
 * exposed both as the root and as translationAttribution. Inside it are two divider views and a
 * text view. inflate produces the root detached or attached and passes it to bind. bind casts the
 * root first and then requires the three child ids in a fixed order, throwing with the first one
 * missing.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetTranslationAttributionBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout translationAttribution;

  @NonNull
  public final View translationAttributionDividerBottom;

  @NonNull
  public final View translationAttributionDividerTop;

  @NonNull
  public final TextView translationAttributionText;

  /**
   * Private, so instances come only from bind once every child lookup has succeeded.
   */
  private WidgetTranslationAttributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout translationAttribution,
      @NonNull View translationAttributionDividerBottom,
      @NonNull View translationAttributionDividerTop,
      @NonNull TextView translationAttributionText) {
    this.rootView = rootView;
    this.translationAttribution = translationAttribution;
    this.translationAttributionDividerBottom = translationAttributionDividerBottom;
    this.translationAttributionDividerTop = translationAttributionDividerTop;
    this.translationAttributionText = translationAttributionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTranslationAttributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTranslationAttributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only for layout params. Attaching is
    // left to addView so that bind sees the layout's own root. attachToParent set to true with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.widget_translation_attribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTranslationAttributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no id check because it is the given view itself. The cast throws
      // ClassCastException, not the missing-view exception, when bind is given a view that is not
      // a ConstraintLayout.
      ConstraintLayout translationAttribution = (ConstraintLayout) rootView;

      // The bottom divider is checked before the top one, so if both are missing the bottom
      // divider's id is the one reported.
      id = R.id.translation_attribution_divider_bottom;
      View translationAttributionDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (translationAttributionDividerBottom == null) {
        break missingId;
      }

      id = R.id.translation_attribution_divider_top;
      View translationAttributionDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (translationAttributionDividerTop == null) {
        break missingId;
      }

      id = R.id.translation_attribution_text;
      TextView translationAttributionText = ViewBindings.findChildViewById(rootView, id);
      if (translationAttributionText == null) {
        break missingId;
      }

      return new WidgetTranslationAttributionBinding((ConstraintLayout) rootView,
          translationAttribution, translationAttributionDividerBottom,
          translationAttributionDividerTop, translationAttributionText);
    }
    // Reached only through a break, with id naming the first missing child. getResourceName makes
    // it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
