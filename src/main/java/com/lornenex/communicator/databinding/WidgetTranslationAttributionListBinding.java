/*
 * Binds the widget_translation_attribution_list layout, which has a ConstraintLayout root, also
 * exposed as translationAttribution, and one required text view inside it. inflate builds the
 * root, detached or attached to a parent, and passes it to bind. bind casts the root and then
 * looks up the text view, throwing with its id if it is absent.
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

public final class WidgetTranslationAttributionListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout translationAttribution;

  @NonNull
  public final TextView translationAttributionText;

  /**
   * Private, so instances come only from bind once the text view is found.
   */
  private WidgetTranslationAttributionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout translationAttribution,
      @NonNull TextView translationAttributionText) {
    this.rootView = rootView;
    this.translationAttribution = translationAttribution;
    this.translationAttributionText = translationAttributionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTranslationAttributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTranslationAttributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, using parent only for the root's layout params, then attaches by
    // addView if asked. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.widget_translation_attribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTranslationAttributionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root throws ClassCastException for a view that is not a ConstraintLayout,
      // before the text view is looked up.
      ConstraintLayout translationAttribution = (ConstraintLayout) rootView;

      // translation_attribution_text is the only id looked up, so any missing-view error from this
      // binding names it.
      id = R.id.translation_attribution_text;
      TextView translationAttributionText = ViewBindings.findChildViewById(rootView, id);
      if (translationAttributionText == null) {
        break missingId;
      }

      return new WidgetTranslationAttributionListBinding((ConstraintLayout) rootView,
          translationAttribution, translationAttributionText);
    }
    // Reached only through the break; the id becomes a resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
