/*
 * Gives typed access to the views of R.layout.fragment_task_detail. The inflate overloads build
 * that tree and pass its root to bind. bind finds fourteen children by id in field order and
 * throws a NullPointerException naming the first missing one. The root RelativeLayout is exposed
 * twice, through getRoot and through wrapperLayout. Callers therefore get either a binding whose
 * every field is a live view or an exception, never a partly filled binding.
 */
package com.lornenex.communicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornenex.communicator.R;

public final class FragmentTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final ConstraintLayout addCommentLayout;

  /**
   * completeButton and skipButton are typed TextView, while sendButton is typed Button. Through
   * these fields, only the members of the declared type are reachable without a further cast.
   */
  @NonNull
  public final TextView completeButton;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so the lookup accepts any view class at layout_divider and cannot fail on
   * its type.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final LinearLayout statusComplete;

  @NonNull
  public final LinearLayout statusSkipped;

  @NonNull
  public final EditText taskAddComments;

  @NonNull
  public final LinearLayout taskButtonLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Not looked up: bind assigns it by casting rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout wrapperLayout;

  /**
   * Called only from bind once all lookups have succeeded, so it stores each argument without
   * checking it.
   */
  private FragmentTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityList, @NonNull ConstraintLayout addCommentLayout,
      @NonNull TextView completeButton, @NonNull TextView description, @NonNull View layoutDivider,
      @NonNull ProgressBar progressBar, @NonNull Button sendButton, @NonNull TextView skipButton,
      @NonNull LinearLayout statusComplete, @NonNull LinearLayout statusSkipped,
      @NonNull EditText taskAddComments, @NonNull LinearLayout taskButtonLayout,
      @NonNull TextView title, @NonNull LinearLayout topLayout,
      @NonNull RelativeLayout wrapperLayout) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.addCommentLayout = addCommentLayout;
    this.completeButton = completeButton;
    this.description = description;
    this.layoutDivider = layoutDivider;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
    this.statusComplete = statusComplete;
    this.statusSkipped = statusSkipped;
    this.taskAddComments = taskAddComments;
    this.taskButtonLayout = taskButtonLayout;
    this.title = title;
    this.topLayout = topLayout;
    this.wrapperLayout = wrapperLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the exception code,
    // with id naming the lookup that failed.
    missingId: {
      id = R.id.activity_list;
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.add_comment_layout;
      ConstraintLayout addCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCommentLayout == null) {
        break missingId;
      }

      id = R.id.complete_button;
      TextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.status_complete;
      LinearLayout statusComplete = ViewBindings.findChildViewById(rootView, id);
      if (statusComplete == null) {
        break missingId;
      }

      id = R.id.status_skipped;
      LinearLayout statusSkipped = ViewBindings.findChildViewById(rootView, id);
      if (statusSkipped == null) {
        break missingId;
      }

      id = R.id.task_add_comments;
      EditText taskAddComments = ViewBindings.findChildViewById(rootView, id);
      if (taskAddComments == null) {
        break missingId;
      }

      id = R.id.task_button_layout;
      LinearLayout taskButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskButtonLayout == null) {
        break missingId;
      }

      // If several views beneath the root share an id, the lookup returns the first one it meets
      // while walking the root's children in order.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This cast comes after all fourteen lookups, so a tree missing any child reports that id
      // even if its root is not a RelativeLayout.
      RelativeLayout wrapperLayout = (RelativeLayout) rootView;

      return new FragmentTaskDetailBinding((RelativeLayout) rootView, activityList,
          addCommentLayout, completeButton, description, layoutDivider, progressBar, sendButton,
          skipButton, statusComplete, statusSkipped, taskAddComments, taskButtonLayout, title,
          topLayout, wrapperLayout);
    }
    // Example: if every view through skip_button exists but status_complete does not, id still
    // holds R.id.status_complete, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every @NonNull field non-null, and a mismatched
    // layout fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
