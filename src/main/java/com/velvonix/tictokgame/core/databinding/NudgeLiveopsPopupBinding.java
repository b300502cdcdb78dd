/*
 * Declares the twenty-two views of the live-ops nudge popup and inflates its layout, R.layout.c2,
 * into a binding. A subclass passes every view through the constructor, which stores each one in a
 * final field. The inflate methods return the binding that inflateInternal creates for the layout.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class NudgeLiveopsPopupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView amountLottie;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final View bgTimer;

  @NonNull
  public final ShapeShimmerDrawable btnShimmer;

  /**
   * Root of the layout, which the Impl fills from slot 0.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * NudgeDialogLayoutBinding also has a field named ghostViewFrame, and in both layouts the Impl
   * finds it under R.id.q1.
   */
  @NonNull
  public final FrameLayout ghostViewFrame;

  @NonNull
  public final GradientTextView gtvAmount;

  @NonNull
  public final StrokeStrikeTextVIew gtvProgress;

  @NonNull
  public final StrokeTextView gtvWin;

  @NonNull
  public final ShapeShimmerDrawable headerShimmer;

  @NonNull
  public final CydenoTextView headerText1;

  @NonNull
  public final CydenoTextView headerText2;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgOverlay;

  /**
   * The only view this binding sets up itself: the Impl loads a remote drawable into it on a pass
   * that follows invalidateAll.
   */
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final LottieAnimationView lottieFly;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView tvExpiring;

  @NonNull
  public final CydenoButton wbBtn;

  @NonNull
  public final RippleWrapper wbBtnContainer;

  /**
   * Parameters are in alphabetical order of field name, from amountLottie to wbBtnContainer, not
   * in layout slot order. The subclass must cast and pass its slots in this order, because each
   * one is stored by position.
   */
  public NudgeLiveopsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView amountLottie, View bgHeader, View bgTimer, ShapeShimmerDrawable btnShimmer,
      ConstraintLayout clParent, FrameLayout ghostViewFrame, GradientTextView gtvAmount,
      StrokeStrikeTextVIew gtvProgress, StrokeTextView gtvWin, ShapeShimmerDrawable headerShimmer,
      CydenoTextView headerText1, CydenoTextView headerText2, AppCompatImageView ivBg,
      AppCompatImageView ivBgOverlay, AppCompatImageView ivCross, LottieAnimationView lottieConfetti,
      LottieAnimationView lottieFly, ProgressBar progressBar, ImageView timerIcon,
      CydenoTextView tvExpiring, CydenoButton wbBtn, RippleWrapper wbBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLottie = amountLottie;
    this.bgHeader = bgHeader;
    this.bgTimer = bgTimer;
    this.btnShimmer = btnShimmer;
    this.clParent = clParent;
    this.ghostViewFrame = ghostViewFrame;
    this.gtvAmount = gtvAmount;
    this.gtvProgress = gtvProgress;
    this.gtvWin = gtvWin;
    this.headerShimmer = headerShimmer;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.ivBg = ivBg;
    this.ivBgOverlay = ivBgOverlay;
    this.ivCross = ivCross;
    this.lottieConfetti = lottieConfetti;
    this.lottieFly = lottieFly;
    this.progressBar = progressBar;
    this.timerIcon = timerIcon;
    this.tvExpiring = tvExpiring;
    this.wbBtn = wbBtn;
    this.wbBtnContainer = wbBtnContainer;
  }

  /**
   * Passes the default binding component, so callers need not supply one. The result is typed to
   * this class.
   */
  @NonNull
  public static NudgeLiveopsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NudgeLiveopsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.c2 into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<NudgeLiveopsPopupBinding>inflateInternal(inflater, R.layout.c2, root, attachToRoot, component);
  }
}
