/*
 * Wraps the chat details layout so its root and three required child views can be reached as typed
 * fields. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or call bind on a view tree they already hold. bind checks each child in turn and
 * throws on the first one it cannot find, so a returned instance always has every field set.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;
import com.lornenex.communicator.ui.widget.DataItemView;

public final class FragmentChatDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DataItemView chatName;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentChatDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull DataItemView chatName, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.chatName = chatName;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.chat_name;
      DataItemView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes bind
      // fail with a ClassCastException instead of the missing-view error.
      return new FragmentChatDetailsBinding((RelativeLayout) rootView, chatName, mainContent,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
