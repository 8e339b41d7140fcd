/*
 * Holds typed views for the chat channels screen, rooted in a RelativeLayout: the channel list, an
 * empty-state group, a floating action button and a nested search-bar binding. bind resolves each
 * child by ID in a fixed order and stops with a NullPointerException naming the first ID it cannot
 * find. The search bar is located as a plain View and wrapped by SearchBarLayoutBinding.bind. Both
 * inflate overloads end in bind, so every path yields a fully populated object or throws.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentChatChannelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView channelsList;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyInstructions;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Found by ID beneath the root, so unlike the root-backed fields in similar layouts it is a
   * separate view from rootView.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final FloatingActionButton fabNewChat;

  /**
   * Binding of a nested layout; its views are reached through its own fields.
   */
  @NonNull
  public final SearchBarLayoutBinding searchBarLayout;

  private FragmentChatChannelsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView channelsList, @NonNull ImageView emptyImage,
      @NonNull TextView emptyInstructions, @NonNull TextView emptyMessage,
      @NonNull RelativeLayout emptyView, @NonNull FloatingActionButton fabNewChat,
      @NonNull SearchBarLayoutBinding searchBarLayout) {
    this.rootView = rootView;
    this.channelsList = channelsList;
    this.emptyImage = emptyImage;
    this.emptyInstructions = emptyInstructions;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.fabNewChat = fabNewChat;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by calling the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only takes layout parameters from parent; the addView
    // below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatChannelsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.channels_list;
      RecyclerView channelsList = ViewBindings.findChildViewById(rootView, id);
      if (channelsList == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_instructions;
      TextView emptyInstructions = ViewBindings.findChildViewById(rootView, id);
      if (emptyInstructions == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab_new_chat;
      FloatingActionButton fabNewChat = ViewBindings.findChildViewById(rootView, id);
      if (fabNewChat == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      // Looked up as a plain View, then bound as its own layout on the next step.
      View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }
      // Last step before construction, so a failure inside the nested bind happens only after the
      // six typed lookups above succeeded.
      SearchBarLayoutBinding binding_searchBarLayout = SearchBarLayoutBinding.bind(searchBarLayout);

      // The root is cast unchecked here, so a root that is not a RelativeLayout throws a
      // ClassCastException at this point.
      return new FragmentChatChannelsBinding((RelativeLayout) rootView, channelsList, emptyImage,
          emptyInstructions, emptyMessage, emptyView, fabNewChat, binding_searchBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
