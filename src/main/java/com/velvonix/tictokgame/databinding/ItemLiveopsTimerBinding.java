/*
 * Holds the timer's background, icon and text views for the live-ops timer layout; the constructor
 * stores them as given. The vertical live-ops binding reaches them through its timerBinding field.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemLiveopsTimerBinding extends ViewDataBinding {
  @NonNull
  public final View bgTimer;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView timerText;

  public ItemLiveopsTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTimer, ImageView timerIcon, CydenoTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTimer = bgTimer;
    this.timerIcon = timerIcon;
    this.timerText = timerText;
  }
}
