package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the completed-screen bottom views. It also holds two bindings for included layouts, whose
 * invalidation and execution run through this binding.
 */
public abstract class GamifiedCompletedScreenBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final View timerBackgroundView;

  /**
   * This is the binding of an included layout, not a view. Its pending changes are flushed
   * whenever this binding executes.
   */
  @NonNull
  public final GamifiedChallengeDynamicCtaBinding ctaBinding;

  @NonNull
  public final AppCompatImageView dottedBackgroundImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final GradientTextView bottomDescriptionText;

  @NonNull
  public final CydenoTextView expiringText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final GradientTextView footerAboveCtaText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomDescriptionView;

  @NonNull
  public final View footerBackgroundView;

  /**
   * This is the included layout binding hosted inside winningWidgetContainer. It is observed as
   * local field 0.
   */
  @NonNull
  public final GamifiedBootLayoutBinding winningWidgetBinding;

  @NonNull
  public final ConstraintLayoutWithDisableSupport winningWidgetContainer;

  /**
   * The subclass casts array entries and passes them by position. Swapping two parameters of the
   * same type would silently bind the wrong views, with no cast failure.
   */
  public  GamifiedCompletedScreenBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View timerBackgroundView,
      GamifiedChallengeDynamicCtaBinding ctaBinding, AppCompatImageView dottedBackgroundImage,
      ProgressBar progressBar, AppCompatImageView timerIcon, GradientTextView bottomDescriptionText,
      CydenoTextView expiringText, CydenoTextView footerText, GradientTextView footerAboveCtaText,
      View backgroundView, View bottomDescriptionView, View footerBackgroundView,
      GamifiedBootLayoutBinding winningWidgetBinding,
      ConstraintLayoutWithDisableSupport winningWidgetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerBackgroundView = timerBackgroundView;
    this.ctaBinding = ctaBinding;
    this.dottedBackgroundImage = dottedBackgroundImage;
    this.progressBar = progressBar;
    this.timerIcon = timerIcon;
    this.bottomDescriptionText = bottomDescriptionText;
    this.expiringText = expiringText;
    this.footerText = footerText;
    this.footerAboveCtaText = footerAboveCtaText;
    this.backgroundView = backgroundView;
    this.bottomDescriptionView = bottomDescriptionView;
    this.footerBackgroundView = footerBackgroundView;
    this.winningWidgetBinding = winningWidgetBinding;
    this.winningWidgetContainer = winningWidgetContainer;
  }
}
