/*
 * Declares the view fields of the square withdraw card layout and the entry points that inflate
 * it. The constructor takes the views in a fixed positional order that differs from the field
 * order, and the subclass must pass them in exactly that parameter order. Both inflate overloads
 * end in inflateInternal with R.layout.j2, which inflates the layout and returns the matching
 * binding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public abstract class WithdrawSquareCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View linkBg;

  @NonNull
  public final Group linkGroup;

  @NonNull
  public final ImageView paymentModeIcon;

  @NonNull
  public final Group comingSoonGroup;

  @NonNull
  public final ConstraintLayout squareCardLayout;

  @NonNull
  public final ImageView spikesBackground;

  @NonNull
  public final TextView largePaymentText;

  @NonNull
  public final TextView valueText;

  public WithdrawSquareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paymentModeIcon, ImageView spikesBackground, Group comingSoonGroup, TextView largePaymentText,
      View linkBg, Group linkGroup, TextView valueText, ImageView arrowIcon,
      TextView captionText, ConstraintLayout squareCardLayout) {
    // The views are stored in final fields, so a binding always refers to the views of the layout
    // it was created for.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.captionText = captionText;
    this.linkBg = linkBg;
    this.linkGroup = linkGroup;
    this.paymentModeIcon = paymentModeIcon;
    this.comingSoonGroup = comingSoonGroup;
    this.squareCardLayout = squareCardLayout;
    this.spikesBackground = spikesBackground;
    this.largePaymentText = largePaymentText;
    this.valueText = valueText;
  }

  /**
   * Uses the process-wide default component held by DataBindingUtil, which may be null. When
   * attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static WithdrawSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes the given component through unchanged; the three-argument overload
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static WithdrawSquareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawSquareCardBinding>inflateInternal(inflater, R.layout.j2, root, attachToRoot, component);
  }
}
