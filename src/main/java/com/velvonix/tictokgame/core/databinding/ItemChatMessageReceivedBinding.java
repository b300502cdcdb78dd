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
 * One chat message row (received): the sender image, the bubble arrow and the message text.
 */
public abstract class ItemChatMessageReceivedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView userImage;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.TextView msgText;

  protected ItemChatMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView userImage, android.widget.ImageView arrow, android.widget.TextView msgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.arrow = arrow;
    this.msgText = msgText;
  }

  @NonNull
  public static ItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMessageReceivedBinding>inflateInternal(inflater, R.layout.item_chat_message_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatMessageReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatMessageReceivedBinding)bind(component, view, R.layout.item_chat_message_received);
  }
}
