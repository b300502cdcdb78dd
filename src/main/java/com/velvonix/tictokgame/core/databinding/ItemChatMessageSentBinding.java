package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velvonix.tictokgame.core.R;

/**
 * One chat message row (sent): the sender image, the bubble arrow and the message text.
 */
public abstract class ItemChatMessageSentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView userImage;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.TextView msgText;

  protected ItemChatMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView userImage, android.widget.ImageView arrow, android.widget.TextView msgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.arrow = arrow;
    this.msgText = msgText;
  }

  @NonNull
  public static ItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageSentBinding>inflateInternal(inflater, R.layout.item_chat_message_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatMessageSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageSentBinding)bind(component, view, R.layout.item_chat_message_sent);
  }
}
