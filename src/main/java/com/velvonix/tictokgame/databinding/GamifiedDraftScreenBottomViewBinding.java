/*
 * Declares the bottom section of the draft screen as eleven public final references. They include
 * the nested CTA binding and the boot layout binding, which sits inside a plain ConstraintLayout
 * container. The constructor only stores its arguments in the order the concrete binding passes
 * them and hands the local field count to ViewDataBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GamifiedDraftScreenBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final View bgTimer;

  @NonNull
  public final GamifiedChallengeDynamicCtaBinding incCTA;

  /**
   * Filled from the view with id ivBottomDescription, slot 11 in the concrete class.
   */
  @NonNull
  public final AppCompatImageView bottomDescriptionIcon;

  @NonNull
  public final AppCompatImageView ivDottedBg;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final GradientTextView tvBottomDescription;

  @NonNull
  public final CydenoTextView tvExpiring;

  @NonNull
  public final View vBackground;

  /**
   * Filled from the view with id vBottomDescription, slot 9 in the concrete class.
   */
  @NonNull
  public final View bottomDescriptionView;

  /**
   * Nested binding that the concrete class observes as local field 0 and executes on each of its
   * passes.
   */
  @NonNull
  public final GamifiedBootLayoutBinding winningWidgetLayout;

  @NonNull
  public final ConstraintLayout winningWidgetLayoutContainer;

  public  GamifiedDraftScreenBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTimer,
      GamifiedChallengeDynamicCtaBinding incCTA, AppCompatImageView bottomDescriptionIcon,
      AppCompatImageView ivDottedBg, AppCompatImageView timerIcon,
      GradientTextView tvBottomDescription, CydenoTextView tvExpiring, View vBackground,
      View bottomDescriptionView, GamifiedBootLayoutBinding winningWidgetLayout,
      ConstraintLayout winningWidgetLayoutContainer) {
    // The concrete class passes 2 here, one per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTimer = bgTimer;
    this.incCTA = incCTA;
    this.bottomDescriptionIcon = bottomDescriptionIcon;
    this.ivDottedBg = ivDottedBg;
    this.timerIcon = timerIcon;
    this.tvBottomDescription = tvBottomDescription;
    this.tvExpiring = tvExpiring;
    this.vBackground = vBackground;
    this.bottomDescriptionView = bottomDescriptionView;
    this.winningWidgetLayout = winningWidgetLayout;
    this.winningWidgetLayoutContainer = winningWidgetLayoutContainer;
  }
}
