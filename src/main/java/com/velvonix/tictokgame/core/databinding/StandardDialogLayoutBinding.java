/*
 * Holds the 26 views of a standard dialog layout: three constraint barriers, seven containers,
 * three images, two Lottie animation views, seven CydenoTextViews, a gradient title and three
 * plain Views. The constructor only stores what the subclass passes positionally, mostly under new
 * names, so this class keeps no other state and makes no calls.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class StandardDialogLayoutBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that positions itself on an edge of the views it
   * references, so other views can be constrained to a group rather than to a single view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ConstraintLayout dialogLayout;

  /**
   * customDialogContainer and frameLayout are both FrameLayouts, so only the constructor order
   * tells them apart.
   */
  @NonNull
  public final FrameLayout customDialogContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView headerImage;

  /**
   * Typed as a LottieAnimationView even though its parameter is named ivDialogIcon, like an image
   * view.
   */
  @NonNull
  public final LottieAnimationView dialogIcon;

  @NonNull
  public final ImageView dialogIconBackground;

  @NonNull
  public final LinearLayout horizontalButtons;

  @NonNull
  public final LinearLayout verticalButtons;

  @NonNull
  public final LinearLayout customTextContainer;

  @NonNull
  public final LinearLayout standardDialogContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CydenoTextView buttonDescription;

  @NonNull
  public final CydenoTextView dialogHeader;

  @NonNull
  public final CydenoTextView tertiaryText;

  @NonNull
  public final CydenoTextView dialogText;

  @NonNull
  public final CydenoTextView dialogTimer;

  @NonNull
  public final CydenoTextView subtitle;

  @NonNull
  public final CydenoTextView title;

  /**
   * goldenTitle, from tvTitleGolden, is the only GradientTextView and is separate from the
   * CydenoTextView title.
   */
  @NonNull
  public final GradientTextView goldenTitle;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View headerSpace;

  /**
   * Declared as a plain View even though its parameter is vsSubHeader, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View subHeader;

  /**
   * Twenty-six views arrive in a fixed order and most are renamed, for example clDialog to
   * dialogLayout, llStandardDialog to standardDialogContainer and tvTitleGolden to goldenTitle.
   * Several types repeat, such as seven CydenoTextViews, four LinearLayouts and three Barriers, so
   * a swapped argument would still compile and land on the wrong field.
   */
  public StandardDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrierImage, Barrier btnBarrier,
      ConstraintLayout clDialog, FrameLayout flCustomDialog, FrameLayout frameLayout,
      ImageView ivDialogCancel, ImageView ivDialogHeaderImage, LottieAnimationView ivDialogIcon,
      ImageView ivDialogIconBg, LinearLayout llButtonsHorizontal, LinearLayout llButtonsVertical,
      LinearLayout llCustomTextContainer, LinearLayout llStandardDialog,
      LottieAnimationView lottieView, CydenoTextView tvBtnDescription,
      CydenoTextView tvDialogHeader, CydenoTextView tvDialogTertiaryText,
      CydenoTextView tvDialogText, CydenoTextView tvDialogTimer, CydenoTextView tvSubtitle,
      CydenoTextView tvTitle, GradientTextView tvTitleGolden, View vBottomSpace, View vHeaderSpace,
      View vsSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageBarrier = barrierImage;
    this.buttonBarrier = btnBarrier;
    this.dialogLayout = clDialog;
    this.customDialogContainer = flCustomDialog;
    this.frameLayout = frameLayout;
    this.cancelIcon = ivDialogCancel;
    this.headerImage = ivDialogHeaderImage;
    this.dialogIcon = ivDialogIcon;
    this.dialogIconBackground = ivDialogIconBg;
    this.horizontalButtons = llButtonsHorizontal;
    this.verticalButtons = llButtonsVertical;
    this.customTextContainer = llCustomTextContainer;
    this.standardDialogContainer = llStandardDialog;
    this.lottieView = lottieView;
    this.buttonDescription = tvBtnDescription;
    this.dialogHeader = tvDialogHeader;
    this.tertiaryText = tvDialogTertiaryText;
    this.dialogText = tvDialogText;
    this.dialogTimer = tvDialogTimer;
    this.subtitle = tvSubtitle;
    this.title = tvTitle;
    this.goldenTitle = tvTitleGolden;
    this.bottomSpace = vBottomSpace;
    this.headerSpace = vHeaderSpace;
    this.subHeader = vsSubHeader;
  }
}
