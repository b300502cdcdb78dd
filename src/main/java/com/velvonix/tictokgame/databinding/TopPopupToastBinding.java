/*
 * Holds typed references to the five views of a top popup toast: a container, a shape image, a
 * text view and Lottie animation views on the left and right. The constructor receives them under
 * their layout names, such as toastIconLeft and toastView, and stores them in fields with shorter
 * names.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class TopPopupToastBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView iconLeft;

  @NonNull
  public final LottieAnimationView iconRight;

  @NonNull
  public final ImageView shape;

  @NonNull
  public final CydenoTextView text;

  @NonNull
  public final ConstraintLayout toastContainer;

  /**
   * The two animation views share a type and are told apart only by position, so the subclass must
   * pass slots in this order.
   */
  public TopPopupToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView toastIconLeft, LottieAnimationView toastIconRight,
      ImageView toastShape, CydenoTextView toastText, ConstraintLayout toastView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = toastIconLeft;
    this.iconRight = toastIconRight;
    this.shape = toastShape;
    this.text = toastText;
    this.toastContainer = toastView;
  }
}
