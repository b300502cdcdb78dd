/*
 * Abstract holder for the user message item layout. It exposes the message containers, text and
 * background, a guideline, a menu row and three nested bindings for included layouts: reply, image
 * box and alert. A subclass finds the views and passes them to the constructor. The inflate
 * methods build the binding from the item_user_message resource without a parent.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cltvMessage;

  @NonNull
  public final FrameLayout flUserChatRoom;

  @NonNull
  public final Guideline glStart;

  /**
   * This field and the next two are bindings of included layouts rather than plain views, so
   * callers reach the inner views through them.
   */
  @NonNull
  public final ItemChatAlertBinding incAlert;

  @NonNull
  public final LayoutChatRoomImageBinding incImageBox;

  @NonNull
  public final ItemOpponentMessageReplyBinding incReply;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ConstraintLayout llMessageBox;

  @NonNull
  public final CydenoTextView tvMessage;

  @NonNull
  public final View vMessageBackground;

  /**
   * Each argument is stored unchanged in the matching field. The subclass supplies them from fixed
   * slots of its bindings array, so the parameter order must match that call.
   */
  public ItemUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cltvMessage, FrameLayout flUserChatRoom, Guideline glStart,
      ItemChatAlertBinding incAlert, LayoutChatRoomImageBinding incImageBox,
      ItemOpponentMessageReplyBinding incReply, LinearLayout llMenu, ConstraintLayout llMessageBox,
      CydenoTextView tvMessage, View vMessageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltvMessage = cltvMessage;
    this.flUserChatRoom = flUserChatRoom;
    this.glStart = glStart;
    this.incAlert = incAlert;
    this.incImageBox = incImageBox;
    this.incReply = incReply;
    this.llMenu = llMenu;
    this.llMessageBox = llMessageBox;
    this.tvMessage = tvMessage;
    this.vMessageBackground = vMessageBackground;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent-taking overload is offered, so every inflation goes through the null-parent path
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout attributes get no parent to
    // apply them. The caller must attach the returned root itself.
    return ViewDataBinding.<ItemUserMessageBinding>inflateInternal(inflater, R.layout.item_user_message, null, false, component);
  }
}
