package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

/**
 * View references for the top bar, all final and non-null. BuddyTopBarBindingImpl passes them in
 * this parameter order, so reordering the parameters means reordering its cast list.
 */
public abstract class BuddyTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View peakHourBackground;

  @NonNull
  public final Group topBarGroup;

  @NonNull
  public final ImageView optionsIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final GradientTextView titleText;

  public BuddyTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView callIcon, ImageView closeIcon, View peakHourBackground,
      Group topBarGroup, ImageView optionsIcon, TextView statusText, GradientTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.callIcon = callIcon;
    this.closeIcon = closeIcon;
    this.peakHourBackground = peakHourBackground;
    this.topBarGroup = topBarGroup;
    this.optionsIcon = optionsIcon;
    this.statusText = statusText;
    this.titleText = titleText;
  }
}
