/*
 * Binds the alert channel details layout, whose root is a RelativeLayout, to typed fields. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves twenty-one ids
 * beneath the root in a fixed order, wraps thirteen of the views it finds (twelve item views and
 * the toolbar) in their own binding classes, and hands all results to the private constructor.
 * itemBusinessPhone, itemHomePhone, itemMobilePhone, itemPrimaryMobile and itemSecondaryMobile use
 * ItemChannelDetailsSubitemBinding, and the other seven items use ItemChannelDetailsBinding. The
 * seven panels stay plain LinearLayouts. If any id is missing, no binding is built.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

@SuppressWarnings("NullableProblems")
public final class ActivityAlertDetailsChannelsBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot and cast to RelativeLayout only when the instance
   * is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of five item fields typed as ItemChannelDetailsSubitemBinding. Switching an item between
   * the two binding types means changing both its field and the bind call that creates it.
   */
  @NonNull
  public final ItemChannelDetailsSubitemBinding itemBusinessPhone;

  /**
   * One of seven item fields typed as ItemChannelDetailsBinding, each built from the view found
   * under the matching item id.
   */
  @NonNull
  public final ItemChannelDetailsBinding itemEmail;

  @NonNull
  public final ItemChannelDetailsBinding itemFax;

  @NonNull
  public final ItemChannelDetailsSubitemBinding itemHomePhone;

  @NonNull
  public final ItemChannelDetailsBinding itemMobileApp;

  @NonNull
  public final ItemChannelDetailsBinding itemMobileBroadcast;

  @NonNull
  public final ItemChannelDetailsSubitemBinding itemMobilePhone;

  @NonNull
  public final ItemChannelDetailsSubitemBinding itemPrimaryMobile;

  @NonNull
  public final ItemChannelDetailsSubitemBinding itemSecondaryMobile;

  @NonNull
  public final ItemChannelDetailsBinding itemTextMessage;

  @NonNull
  public final ItemChannelDetailsBinding itemUseDefaults;

  @NonNull
  public final ItemChannelDetailsBinding itemVoice;

  @NonNull
  public final LinearLayout linearListView;

  /**
   * Unlike the details screen, which holds a raw Toolbar, this layout's toolbar is an include
   * wrapped in LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding mainToolbar;

  /**
   * Each panel is a plain LinearLayout found separately from the item of the same channel name.
   * bind resolves all panels after all items.
   */
  @NonNull
  public final LinearLayout panelEmail;

  @NonNull
  public final LinearLayout panelFax;

  @NonNull
  public final LinearLayout panelMobileApp;

  @NonNull
  public final LinearLayout panelMobileBroadcast;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final LinearLayout panelUseDefaults;

  @NonNull
  public final LinearLayout panelVoice;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The argument
   * order must match the call at the end of bind exactly.
   */
  private ActivityAlertDetailsChannelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemChannelDetailsSubitemBinding itemBusinessPhone,
      @NonNull ItemChannelDetailsBinding itemEmail, @NonNull ItemChannelDetailsBinding itemFax,
      @NonNull ItemChannelDetailsSubitemBinding itemHomePhone,
      @NonNull ItemChannelDetailsBinding itemMobileApp,
      @NonNull ItemChannelDetailsBinding itemMobileBroadcast,
      @NonNull ItemChannelDetailsSubitemBinding itemMobilePhone,
      @NonNull ItemChannelDetailsSubitemBinding itemPrimaryMobile,
      @NonNull ItemChannelDetailsSubitemBinding itemSecondaryMobile,
      @NonNull ItemChannelDetailsBinding itemTextMessage,
      @NonNull ItemChannelDetailsBinding itemUseDefaults,
      @NonNull ItemChannelDetailsBinding itemVoice, @NonNull LinearLayout linearListView,
      @NonNull LayoutToolbarBinding mainToolbar, @NonNull LinearLayout panelEmail,
      @NonNull LinearLayout panelFax, @NonNull LinearLayout panelMobileApp,
      @NonNull LinearLayout panelMobileBroadcast, @NonNull LinearLayout panelTextMessage,
      @NonNull LinearLayout panelUseDefaults, @NonNull LinearLayout panelVoice) {
    this.rootView = rootView;
    this.itemBusinessPhone = itemBusinessPhone;
    this.itemEmail = itemEmail;
    this.itemFax = itemFax;
    this.itemHomePhone = itemHomePhone;
    this.itemMobileApp = itemMobileApp;
    this.itemMobileBroadcast = itemMobileBroadcast;
    this.itemMobilePhone = itemMobilePhone;
    this.itemPrimaryMobile = itemPrimaryMobile;
    this.itemSecondaryMobile = itemSecondaryMobile;
    this.itemTextMessage = itemTextMessage;
    this.itemUseDefaults = itemUseDefaults;
    this.itemVoice = itemVoice;
    this.linearListView = linearListView;
    this.mainToolbar = mainToolbar;
    this.panelEmail = panelEmail;
    this.panelFax = panelFax;
    this.panelMobileApp = panelMobileApp;
    this.panelMobileBroadcast = panelMobileBroadcast;
    this.panelTextMessage = panelTextMessage;
    this.panelUseDefaults = panelUseDefaults;
    this.panelVoice = panelVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertDetailsChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDetailsChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_alert_details_channels, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDetailsChannelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this labelled block, so the constructor runs
    // only when all twenty-one ids resolve.
    missingId: {
      // The id is set before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.itemBusinessPhone;
      View itemBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemBusinessPhone == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding only receives a view
      // that exists.
      ItemChannelDetailsSubitemBinding binding_itemBusinessPhone = ItemChannelDetailsSubitemBinding.bind(itemBusinessPhone);

      id = R.id.itemEmail;
      View itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }
      ItemChannelDetailsBinding binding_itemEmail = ItemChannelDetailsBinding.bind(itemEmail);

      id = R.id.itemFax;
      View itemFax = ViewBindings.findChildViewById(rootView, id);
      if (itemFax == null) {
        break missingId;
      }
      ItemChannelDetailsBinding binding_itemFax = ItemChannelDetailsBinding.bind(itemFax);

      id = R.id.itemHomePhone;
      View itemHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePhone == null) {
        break missingId;
      }
      ItemChannelDetailsSubitemBinding binding_itemHomePhone = ItemChannelDetailsSubitemBinding.bind(itemHomePhone);

      id = R.id.itemMobileApp;
      View itemMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (itemMobileApp == null) {
        break missingId;
      }
      ItemChannelDetailsBinding binding_itemMobileApp = ItemChannelDetailsBinding.bind(itemMobileApp);

      id = R.id.itemMobileBroadcast;
      View itemMobileBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (itemMobileBroadcast == null) {
        break missingId;
      }
      ItemChannelDetailsBinding binding_itemMobileBroadcast = ItemChannelDetailsBinding.bind(itemMobileBroadcast);

      id = R.id.itemMobilePhone;
      View itemMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemMobilePhone == null) {
        break missingId;
      }
      ItemChannelDetailsSubitemBinding binding_itemMobilePhone = ItemChannelDetailsSubitemBinding.bind(itemMobilePhone);

      id = R.id.itemPrimaryMobile;
      View itemPrimaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemPrimaryMobile == null) {
        break missingId;
      }
      ItemChannelDetailsSubitemBinding binding_itemPrimaryMobile = ItemChannelDetailsSubitemBinding.bind(itemPrimaryMobile);

      id = R.id.itemSecondaryMobile;
      View itemSecondaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondaryMobile == null) {
        break missingId;
      }
      ItemChannelDetailsSubitemBinding binding_itemSecondaryMobile = ItemChannelDetailsSubitemBinding.bind(itemSecondaryMobile);

      id = R.id.itemTextMessage;
      View itemTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemTextMessage == null) {
        break missingId;
      }
      ItemChannelDetailsBinding binding_itemTextMessage = ItemChannelDetailsBinding.bind(itemTextMessage);

      id = R.id.itemUseDefaults;
      View itemUseDefaults = ViewBindings.findChildViewById(rootView, id);
      if (itemUseDefaults == null) {
        break missingId;
      }
      ItemChannelDetailsBinding binding_itemUseDefaults = ItemChannelDetailsBinding.bind(itemUseDefaults);

      id = R.id.itemVoice;
      View itemVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemVoice == null) {
        break missingId;
      }
      ItemChannelDetailsBinding binding_itemVoice = ItemChannelDetailsBinding.bind(itemVoice);

      id = R.id.linearListView;
      LinearLayout linearListView = ViewBindings.findChildViewById(rootView, id);
      if (linearListView == null) {
        break missingId;
      }

      // The resource id is main_toolbar while the field is mainToolbar. Lookup goes by the id, so
      // renaming the field alone does not change what is bound.
      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_mainToolbar = LayoutToolbarBinding.bind(mainToolbar);

      // Panel lookups are not wrapped. The raw LinearLayout is passed straight to the constructor.
      id = R.id.panelEmail;
      LinearLayout panelEmail = ViewBindings.findChildViewById(rootView, id);
      if (panelEmail == null) {
        break missingId;
      }

      id = R.id.panelFax;
      LinearLayout panelFax = ViewBindings.findChildViewById(rootView, id);
      if (panelFax == null) {
        break missingId;
      }

      id = R.id.panelMobileApp;
      LinearLayout panelMobileApp = ViewBindings.findChildViewById(rootView, id);
      if (panelMobileApp == null) {
        break missingId;
      }

      id = R.id.panelMobileBroadcast;
      LinearLayout panelMobileBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (panelMobileBroadcast == null) {
        break missingId;
      }

      id = R.id.panelTextMessage;
      LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.panelUseDefaults;
      LinearLayout panelUseDefaults = ViewBindings.findChildViewById(rootView, id);
      if (panelUseDefaults == null) {
        break missingId;
      }

      id = R.id.panelVoice;
      LinearLayout panelVoice = ViewBindings.findChildViewById(rootView, id);
      if (panelVoice == null) {
        break missingId;
      }

      // The root type is checked only here, after all lookups have passed, so a root of another
      // type throws ClassCastException even when every child was found.
      return new ActivityAlertDetailsChannelsBinding((RelativeLayout) rootView,
          binding_itemBusinessPhone, binding_itemEmail, binding_itemFax, binding_itemHomePhone,
          binding_itemMobileApp, binding_itemMobileBroadcast, binding_itemMobilePhone,
          binding_itemPrimaryMobile, binding_itemSecondaryMobile, binding_itemTextMessage,
          binding_itemUseDefaults, binding_itemVoice, linearListView, binding_mainToolbar,
          panelEmail, panelFax, panelMobileApp, panelMobileBroadcast, panelTextMessage,
          panelUseDefaults, panelVoice);
    }
    // For example, if panelFax is missing, id was last set to R.id.panelFax, so the message names
    // that resource even though every earlier item and panel was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
