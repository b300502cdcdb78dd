/*
 * Declares the abstract binding type for a layout with nine views, together with the static
 * inflate entry points that create it. The three-argument inflate looks up the default binding
 * component and delegates to the four-argument overload. That overload asks
 * ViewDataBinding.inflateInternal to inflate layout R.layout.O and returns the binding the
 * framework creates for it, cast to this type. The constructor stores each view in a final field
 * and forwards the component, root and local field count to ViewDataBinding.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PopupRematchDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rematchPopupBg;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final FrameLayout buttonNo;

  @NonNull
  public final FrameLayout buttonYes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final LottieAnimationView waitingLottie;

  @NonNull
  public final ImageView yesTickIcon;

  public PopupRematchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rematchPopupBg, FrameLayout actionLayout, FrameLayout buttonNo,
      FrameLayout buttonYes, ProgressBar progressBar, ImageView iconView,
      CydenoTextView messageText, LottieAnimationView waitingLottie, ImageView yesTickIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rematchPopupBg = rematchPopupBg;
    this.actionLayout = actionLayout;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.messageText = messageText;
    this.waitingLottie = waitingLottie;
    this.yesTickIcon = yesTickIcon;
  }

  /**
   * As with LayoutInflater, root serves only as the parent for layout parameters unless
   * attachToRoot is true, in which case the inflated view is added to it.
   */
  @NonNull
  public static PopupRematchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed through to inflateInternal untouched, so both overloads
   * end in the same call.
   */
  @Deprecated
  @NonNull
  public static PopupRematchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRematchDialogBinding>inflateInternal(inflater, R.layout.O, root, attachToRoot, component);
  }
}
