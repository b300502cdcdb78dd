/*
 * Declares the bottom section of the completed screen as fourteen public final references: plain
 * views, text and image views, a progress bar, and two nested bindings, the CTA layout and the
 * boot layout inside its container. The constructor stores each argument as given, in the order
 * the concrete binding passes them. It also forwards the local field count to ViewDataBinding so
 * that the nested bindings can be observed.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GamifiedCompletedScreenBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final View bgTimer;

  /**
   * Nested CTA binding. The concrete class observes it as local field 1 and runs its bindings
   * after its own.
   */
  @NonNull
  public final GamifiedChallengeDynamicCtaBinding incCTA;

  @NonNull
  public final AppCompatImageView ivDottedBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final GradientTextView tvBottomDescription;

  @NonNull
  public final CydenoTextView tvExpiring;

  @NonNull
  public final CydenoTextView tvFooter;

  @NonNull
  public final GradientTextView tvFooterAboveCTA;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vBottomDescription;

  @NonNull
  public final View vFooterBg;

  /**
   * This is the included layout binding hosted inside winningWidgetLayoutContainer. It is observed as
   * local field 0.
   */
  @NonNull
  public final GamifiedBootLayoutBinding winningWidgetLayout;

  /**
   * Parent view of winningWidgetLayout. The concrete class clears its tag once it is captured.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport winningWidgetLayoutContainer;

  public  GamifiedCompletedScreenBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTimer,
      GamifiedChallengeDynamicCtaBinding incCTA, AppCompatImageView ivDottedBg,
      ProgressBar progressBar, AppCompatImageView timerIcon, GradientTextView tvBottomDescription,
      CydenoTextView tvExpiring, CydenoTextView tvFooter, GradientTextView tvFooterAboveCTA,
      View vBackground, View vBottomDescription, View vFooterBg,
      GamifiedBootLayoutBinding winningWidgetLayout,
      ConstraintLayoutWithDisableSupport winningWidgetLayoutContainer) {
    // The count given here must cover both nested bindings, and the concrete class passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTimer = bgTimer;
    this.incCTA = incCTA;
    this.ivDottedBg = ivDottedBg;
    this.progressBar = progressBar;
    this.timerIcon = timerIcon;
    this.tvBottomDescription = tvBottomDescription;
    this.tvExpiring = tvExpiring;
    this.tvFooter = tvFooter;
    this.tvFooterAboveCTA = tvFooterAboveCTA;
    this.vBackground = vBackground;
    this.vBottomDescription = vBottomDescription;
    this.vFooterBg = vFooterBg;
    this.winningWidgetLayout = winningWidgetLayout;
    this.winningWidgetLayoutContainer = winningWidgetLayoutContainer;
  }
}
