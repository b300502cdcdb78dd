package com.cydeno.baazi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.baazi.ui.newMatchMaking.ManiaMatchMakingBottomWidget;
import com.cydeno.baazi.ui.newMatchMaking.result.EntryAmountCompoundView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds a direct reference to every view of the table match-making layout that is used from code.
 * Each field is final and set once in the constructor.
 */
public abstract class TableMatchMakingBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View infoPanelBackground;

  @NonNull
  public final ManiaMatchMakingBottomWidget bottomWidget;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final GradientTextView gradientTitle;

  @NonNull
  public final Space spacer;

  @NonNull
  public final EntryAmountCompoundView entryAmountView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final ImageView bottomLeftImage;

  @NonNull
  public final ImageView bottomRightImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LottieAnimationView secondLottieAnimation;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * winningStub and secondStub wrap ViewStubs, so the views they hold may not be inflated yet when
   * this binding is used.
   */
  @NonNull
  public final ViewStubProxy winningStub;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final CydenoTextView firstLabel;

  @NonNull
  public final GradientTextView gradientLabel;

  @NonNull
  public final CydenoTextView secondLabel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ViewStubProxy secondStub;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final CydenoTextView captionText;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final ConstraintLayout hexagonLayout;

  /**
   * This is the binding of an included layout. The Impl registers it as a contained binding, so
   * its pending changes run when this binding executes.
   */
  @NonNull
  public final WinningWidgetLayoutBinding winningWidgetBinding;

  /**
   * Keep the argument order in step with the Impl's call. Many parameters share a type (ImageView,
   * View, CydenoTextView, Group), so a swapped pair still compiles but binds the wrong view to the
   * field. _localFieldCount is the number of observed objects, which is 1 in the Impl.
   */
  public TableMatchMakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton,
      CydenoTextView titleText, View infoPanelBackground, ManiaMatchMakingBottomWidget bottomWidget,
      LottieAnimationView lottieAnimation, GradientTextView gradientTitle,
      Space spacer,
      EntryAmountCompoundView entryAmountView, ImageView imageView, Group firstGroup,
      Group secondGroup, ImageView topLeftImage, ImageView topRightImage,
      ImageView bottomLeftImage, ImageView bottomRightImage, View firstDivider,
      LottieAnimationView secondLottieAnimation, ConstraintLayout rootLayout,
      ViewStubProxy winningStub, LinearLayout buttonRow, CydenoTextView firstLabel,
      GradientTextView gradientLabel, CydenoTextView secondLabel, ImageView leftIcon,
      ImageView rightIcon, ViewStubProxy secondStub, View firstSeparator, View secondSeparator,
      CydenoTextView valueText, CydenoTextView captionText, View thirdDivider,
      CydenoButton actionButton, ConstraintLayout hexagonLayout,
      WinningWidgetLayoutBinding winningWidgetBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.infoPanelBackground = infoPanelBackground;
    this.bottomWidget = bottomWidget;
    this.lottieAnimation = lottieAnimation;
    this.gradientTitle = gradientTitle;
    this.spacer = spacer;
    this.entryAmountView = entryAmountView;
    this.imageView = imageView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.firstDivider = firstDivider;
    this.secondLottieAnimation = secondLottieAnimation;
    this.rootLayout = rootLayout;
    this.winningStub = winningStub;
    this.buttonRow = buttonRow;
    this.firstLabel = firstLabel;
    this.gradientLabel = gradientLabel;
    this.secondLabel = secondLabel;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.secondStub = secondStub;
    this.firstSeparator = firstSeparator;
    this.secondSeparator = secondSeparator;
    this.valueText = valueText;
    this.captionText = captionText;
    this.thirdDivider = thirdDivider;
    this.actionButton = actionButton;
    this.hexagonLayout = hexagonLayout;
    this.winningWidgetBinding = winningWidgetBinding;
  }
}
