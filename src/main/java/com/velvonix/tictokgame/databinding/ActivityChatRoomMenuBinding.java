/*
 * Abstract ViewDataBinding holding a LinearLayout and a ScrollView of one layout as final fields.
 * A subclass sets them once through the constructor, which forwards the binding component, root
 * and observed-field count to ViewDataBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatRoomMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ScrollView menuScroll;

  public ActivityChatRoomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuContainer, ScrollView menuScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuContainer = menuContainer;
    this.menuScroll = menuScroll;
  }
}
