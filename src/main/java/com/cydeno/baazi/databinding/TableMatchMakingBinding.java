/*
 * Holds a direct reference to each view of the table match-making screen, plus one included
 * layout's binding and two ViewStub wrappers, so callers reach views without searching the tree.
 * This abstract class only declares and assigns final fields. TableMatchMakingBindingImpl resolves
 * the views from the inflated layout and passes them up through the constructor in one fixed
 * order. Each field is assigned once during construction and never reassigned, so a reference read
 * from it stays the same for the binding's lifetime.
 */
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
 * ViewDataBinding supplies the rebind scheduling and the dirty-flag hooks that the Impl overrides;
 * this class adds only the view fields.
 */
public abstract class TableMatchMakingBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backArrow;

  @NonNull
  public final CydenoTextView tvFriendLoadingDots;

  @NonNull
  public final View bootPanelTextBg;

  @NonNull
  public final ManiaMatchMakingBottomWidget bottomWidget;

  /**
   * mmVsAnimation and countDownBg are Lottie views that the Impl's bindings set nothing on, so
   * starting and stopping their animations is left to the caller.
   */
  @NonNull
  public final LottieAnimationView mmVsAnimation;

  @NonNull
  public final GradientTextView skillStateText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final EntryAmountCompoundView entryAmountView;

  @NonNull
  public final ImageView gameIcon;

  /**
   * grpPrivateTableUI is a ConstraintLayout Group, so changing its visibility changes every view
   * it references at once, not a single view.
   */
  @NonNull
  public final Group grpPrivateTableUI;

  /**
   * grpResume is also a Group and controls its referenced views together in the same way.
   */
  @NonNull
  public final Group grpResume;

  @NonNull
  public final ImageView mmBg;

  @NonNull
  public final ImageView mmBgIcon;

  @NonNull
  public final ImageView mmBgIconTint;

  @NonNull
  public final ImageView mmBgTint;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final LottieAnimationView countDownBg;

  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * winningStub and messageView wrap ViewStubs, so the views they hold may not be inflated yet when
   * this binding is used.
   */
  @NonNull
  public final ViewStubProxy winningStub;

  @NonNull
  public final LinearLayout prizeListView;

  @NonNull
  public final CydenoTextView bootPanelText;

  @NonNull
  public final GradientTextView gradientLabel;

  @NonNull
  public final CydenoTextView resumeGameTextSmall;

  @NonNull
  public final ImageView stadiumBg;

  @NonNull
  public final ImageView stadiumBgTop;

  /**
   * Call isInflated() or inflate through getViewStub() before using messageView's inner view;
   * getRoot() and getBinding() return null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy messageView;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View widgetBg;

  /**
   * The Impl gives countDownText and captionText the same string resource, so the two show
   * identical text until the caller changes one.
   */
  @NonNull
  public final CydenoTextView countDownText;

  @NonNull
  public final CydenoTextView captionText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final CydenoButton wbInviteFriend;

  @NonNull
  public final ConstraintLayout topBarParentBg;

  /**
   * Binding of the included layout; its own views (icons, prize text, prize view) are reached
   * through it, and the Impl runs its bindings on every pass of this binding.
   */
  @NonNull
  public final WinningWidgetLayoutBinding winningWidgetBinding;

  /**
   * Keep the argument order in step with the Impl's call. Many parameters share a type (ImageView,
   * View, CydenoTextView, Group), so a swapped pair still compiles but binds the wrong view to the
   * field. _localFieldCount is the number of observed objects, which is 1 in the Impl.
   */
  public TableMatchMakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backArrow,
      CydenoTextView tvFriendLoadingDots, View bootPanelTextBg, ManiaMatchMakingBottomWidget bottomWidget,
      LottieAnimationView mmVsAnimation, GradientTextView skillStateText,
      Space spacer,
      EntryAmountCompoundView entryAmountView, ImageView gameIcon, Group grpPrivateTableUI,
      Group grpResume, ImageView mmBg, ImageView mmBgIcon,
      ImageView mmBgIconTint, ImageView mmBgTint, View firstDivider,
      LottieAnimationView countDownBg, ConstraintLayout parentContainer,
      ViewStubProxy winningStub, LinearLayout prizeListView, CydenoTextView bootPanelText,
      GradientTextView gradientLabel, CydenoTextView resumeGameTextSmall, ImageView stadiumBg,
      ImageView stadiumBgTop, ViewStubProxy messageView, View firstSeparator, View widgetBg,
      CydenoTextView countDownText, CydenoTextView captionText, View overlayView,
      CydenoButton wbInviteFriend, ConstraintLayout topBarParentBg,
      WinningWidgetLayoutBinding winningWidgetBinding) {
    // ViewDataBinding keeps _root as this binding's root and uses _localFieldCount to size the
    // table of observed objects that onFieldChange indexes.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this constructor is the only place each one can be set.
    this.backArrow = backArrow;
    this.tvFriendLoadingDots = tvFriendLoadingDots;
    this.bootPanelTextBg = bootPanelTextBg;
    this.bottomWidget = bottomWidget;
    this.mmVsAnimation = mmVsAnimation;
    this.skillStateText = skillStateText;
    this.spacer = spacer;
    this.entryAmountView = entryAmountView;
    this.gameIcon = gameIcon;
    this.grpPrivateTableUI = grpPrivateTableUI;
    this.grpResume = grpResume;
    this.mmBg = mmBg;
    this.mmBgIcon = mmBgIcon;
    this.mmBgIconTint = mmBgIconTint;
    this.mmBgTint = mmBgTint;
    this.firstDivider = firstDivider;
    this.countDownBg = countDownBg;
    this.parentContainer = parentContainer;
    this.winningStub = winningStub;
    this.prizeListView = prizeListView;
    this.bootPanelText = bootPanelText;
    this.gradientLabel = gradientLabel;
    this.resumeGameTextSmall = resumeGameTextSmall;
    this.stadiumBg = stadiumBg;
    this.stadiumBgTop = stadiumBgTop;
    this.messageView = messageView;
    this.firstSeparator = firstSeparator;
    this.widgetBg = widgetBg;
    this.countDownText = countDownText;
    this.captionText = captionText;
    this.overlayView = overlayView;
    this.wbInviteFriend = wbInviteFriend;
    this.topBarParentBg = topBarParentBg;
    this.winningWidgetBinding = winningWidgetBinding;
  }
}
