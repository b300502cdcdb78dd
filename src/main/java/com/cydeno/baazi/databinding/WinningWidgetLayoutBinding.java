/*
 * Holds references to the winning widget's two icons, prize view, prize text and a ViewStub proxy;
 * WinningWidgetLayoutBindingImpl supplies them, and TableMatchMakingBinding reaches this binding
 * through its winningWidgetBinding field.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.DualCurrencyCompoundView;

public abstract class WinningWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoIcon;

  /**
   * stubProxy wraps a ViewStub, so its view and any binding exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubProxy;

  @NonNull
  public final ImageView trophyIcon;

  @NonNull
  public final DualCurrencyCompoundView prizeView;

  @NonNull
  public final GradientTextView prizeText;

  public WinningWidgetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoIcon, ViewStubProxy stubProxy, ImageView trophyIcon,
      DualCurrencyCompoundView prizeView, GradientTextView prizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.stubProxy = stubProxy;
    this.trophyIcon = trophyIcon;
    this.prizeView = prizeView;
    this.prizeText = prizeText;
  }
}
