/*
 * Holds the three views of a layout in which two fragment containers sit inside a linear layout,
 * and exposes them as non-null final fields set once by the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentCydenoSocialBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView buddyFragmentContainer;

  @NonNull
  public final FragmentContainerView chatFragmentContainer;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Arguments after the first three are stored as given; the first three go unchanged to the data
   * binding base class.
   */
  public FragmentCydenoSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvBuddy, FragmentContainerView fcvChat, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buddyFragmentContainer = fcvBuddy;
    this.chatFragmentContainer = fcvChat;
    this.containerLayout = llContainer;
  }
}
