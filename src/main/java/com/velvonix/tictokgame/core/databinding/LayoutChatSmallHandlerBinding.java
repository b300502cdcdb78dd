/*
 * Abstract binding for a small chat handle made of an outer circle image, a strike-through view
 * and an unread-message text. The inflate methods build it from R.layout.h1 and expose the three
 * views as final fields.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutChatSmallHandlerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatCircleOuter;

  @NonNull
  public final View strikeThrough;

  @NonNull
  public final CydenoTextView unreadMessage;

  public LayoutChatSmallHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatCircleOuter, View strikeThrough, CydenoTextView unreadMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCircleOuter = chatCircleOuter;
    this.strikeThrough = strikeThrough;
    this.unreadMessage = unreadMessage;
  }

  @NonNull
  public static LayoutChatSmallHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatSmallHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates h1 into root and returns the matching binding; the component is passed as a plain
    // Object and handed straight to inflateInternal.
    return ViewDataBinding.<LayoutChatSmallHandlerBinding>inflateInternal(inflater, R.layout.h1, root, attachToRoot, component);
  }
}
