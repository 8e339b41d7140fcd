/*
 * Inflates or binds the translation attribution layout and keeps typed references to its root and
 * its text view. Both inflate overloads end in bind, which takes the root view itself as the
 * attribution container and finds the text child by id. A binding is built only when that child
 * exists; otherwise bind throws a NullPointerException naming the missing resource.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class WidgetTranslationAttributionSendbirdMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout translationAttribution;

  @NonNull
  public final TextView translationAttributionText;

  private WidgetTranslationAttributionSendbirdMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout translationAttribution,
      @NonNull TextView translationAttributionText) {
    this.rootView = rootView;
    this.translationAttribution = translationAttribution;
    this.translationAttributionText = translationAttributionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTranslationAttributionSendbirdMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the
    // layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTranslationAttributionSendbirdMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards makes root the inflated layout rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_translation_attribution_sendbird_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTranslationAttributionSendbirdMessageBinding bind(@NonNull View rootView) {
    final RelativeLayout translationAttribution;

    translationAttribution = (RelativeLayout) rootView;

    int id;
    // The labeled block has two exits: a found child returns at once, and a null lookup breaks out
    // with id still holding the id that was missing.
    missingId: {
      id = R.id.translation_attribution_text;
      TextView translationAttributionText = ViewBindings.findChildViewById(rootView, id);
      if (translationAttributionText == null) {
        break missingId;
      }

      return new WidgetTranslationAttributionSendbirdMessageBinding((RelativeLayout) rootView,
          translationAttribution, translationAttributionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
