/*
 * Binds the item_alert layout, a ConstraintLayout root with text, icon and progress views plus a
 * translation-attribution view wrapped in its own nested binding. The inflate overloads build the
 * tree and call bind. ItemAlertSwipeBinding also calls bind directly on its surface view, so that
 * view must meet the same requirements as an inflated item_alert. bind checks twelve child ids in
 * a fixed order and builds the binding only if every one is present.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.alert.AlertAttachmentIconView;

/**
 * Generated binding class for item_alert.xml.
 */
public final class ItemAlertBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertAttachmentIconView attachmentIcons;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView facilityView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView incidentView;

  /**
   * The same object as rootView. When this binding is built from ItemAlertSwipeBinding's surface,
   * it is that surface view.
   */
  @NonNull
  public final ConstraintLayout itemAlert;

  @NonNull
  public final TextView senderView;

  @NonNull
  public final ProgressBar sendingProgressBar;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final RelativeLayout textContentArea;

  /**
   * A nested binding over the translation_attribution view; its contents are reached through its
   * fields.
   */
  @NonNull
  public final WidgetTranslationAttributionListBinding translationAttribution;

  @NonNull
  public final ProgressBar translationProgressBar;

  private ItemAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertAttachmentIconView attachmentIcons, @NonNull TextView dateView,
      @NonNull TextView facilityView, @NonNull ImageView iconView, @NonNull TextView incidentView,
      @NonNull ConstraintLayout itemAlert, @NonNull TextView senderView,
      @NonNull ProgressBar sendingProgressBar, @NonNull TextView statusView,
      @NonNull TextView subjectView, @NonNull RelativeLayout textContentArea,
      @NonNull WidgetTranslationAttributionListBinding translationAttribution,
      @NonNull ProgressBar translationProgressBar) {
    this.rootView = rootView;
    this.attachmentIcons = attachmentIcons;
    this.dateView = dateView;
    this.facilityView = facilityView;
    this.iconView = iconView;
    this.incidentView = incidentView;
    this.itemAlert = itemAlert;
    this.senderView = senderView;
    this.sendingProgressBar = sendingProgressBar;
    this.statusView = statusView;
    this.subjectView = subjectView;
    this.textContentArea = textContentArea;
    this.translationAttribution = translationAttribution;
    this.translationProgressBar = translationProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from its attributes and stays
   * detached.
   */
  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens afterwards and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the constructor to the shared error path, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.attachmentIcons;
      AlertAttachmentIconView attachmentIcons = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcons == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.facilityView;
      TextView facilityView = ViewBindings.findChildViewById(rootView, id);
      if (facilityView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.incidentView;
      TextView incidentView = ViewBindings.findChildViewById(rootView, id);
      if (incidentView == null) {
        break missingId;
      }

      // The cast sits after five lookups, so a wrong root type surfaces only if attachmentIcons
      // through incidentView are all found. Otherwise the missing-view error comes first.
      ConstraintLayout itemAlert = (ConstraintLayout) rootView;

      id = R.id.senderView;
      TextView senderView = ViewBindings.findChildViewById(rootView, id);
      if (senderView == null) {
        break missingId;
      }

      id = R.id.sendingProgressBar;
      ProgressBar sendingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgressBar == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.subjectView;
      TextView subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      id = R.id.textContentArea;
      RelativeLayout textContentArea = ViewBindings.findChildViewById(rootView, id);
      if (textContentArea == null) {
        break missingId;
      }

      id = R.id.translation_attribution;
      // Fetched as a plain View because it is handed to the nested bind rather than stored
      // directly.
      View translationAttribution = ViewBindings.findChildViewById(rootView, id);
      if (translationAttribution == null) {
        break missingId;
      }
      // The nested bind checks that layout's own children, and a miss inside it throws from there,
      // naming the inner id.
      WidgetTranslationAttributionListBinding binding_translationAttribution = WidgetTranslationAttributionListBinding.bind(translationAttribution);

      id = R.id.translation_progress_bar;
      ProgressBar translationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (translationProgressBar == null) {
        break missingId;
      }

      return new ItemAlertBinding((ConstraintLayout) rootView, attachmentIcons, dateView,
          facilityView, iconView, incidentView, itemAlert, senderView, sendingProgressBar,
          statusView, subjectView, textContentArea, binding_translationAttribution,
          translationProgressBar);
    }
    // Lookups stop at the first miss. If statusView and translation_progress_bar are both absent,
    // only statusView is reported, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
