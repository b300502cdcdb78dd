/*
 * Holds final references to the views of a call-connecting screen: two Lottie animation views, two
 * images and two CydenoTextView labels. The constructor sets them once from views passed by
 * CallConnectingLayoutBindingImpl. Each type appears twice, so paired parameters must stay in the
 * caller's order or the fields swap silently.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class CallConnectingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lvCallerBg;

  @NonNull
  public final ImageView connectingContainer;

  @NonNull
  public final ImageView ivCaution;

  /**
   * ivCallerIcon is typed as LottieAnimationView, not ImageView.
   */
  @NonNull
  public final LottieAnimationView ivCallerIcon;

  @NonNull
  public final CydenoTextView tvConnectingMessage;

  @NonNull
  public final CydenoTextView tvCaution;

  public CallConnectingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lvCallerBg, ImageView connectingContainer, ImageView ivCaution,
      LottieAnimationView ivCallerIcon, CydenoTextView tvConnectingMessage, CydenoTextView tvCaution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCallerBg = lvCallerBg;
    this.connectingContainer = connectingContainer;
    this.ivCaution = ivCaution;
    this.ivCallerIcon = ivCallerIcon;
    this.tvConnectingMessage = tvConnectingMessage;
    this.tvCaution = tvCaution;
  }
}
