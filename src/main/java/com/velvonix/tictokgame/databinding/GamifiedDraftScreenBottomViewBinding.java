package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the draft-screen bottom views plus two bindings for included layouts: the CTA and the boot
 * layout.
 */
public abstract class GamifiedDraftScreenBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final View timerBackgroundView;

  /**
   * This is an included layout binding, not a view. It is executed and invalidated through the
   * parent binding.
   */
  @NonNull
  public final GamifiedChallengeDynamicCtaBinding ctaBinding;

  @NonNull
  public final AppCompatImageView bottomDescriptionIcon;

  @NonNull
  public final AppCompatImageView dottedBackgroundImage;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final GradientTextView bottomDescriptionText;

  @NonNull
  public final CydenoTextView expiringText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomDescriptionView;

  @NonNull
  public final GamifiedBootLayoutBinding winningWidgetBinding;

  @NonNull
  public final ConstraintLayout winningWidgetContainer;

  /**
   * The subclass casts and passes views by position. Reordering parameters of the same type would
   * bind the wrong views without any cast error.
   */
  public  GamifiedDraftScreenBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View timerBackgroundView,
      GamifiedChallengeDynamicCtaBinding ctaBinding, AppCompatImageView bottomDescriptionIcon,
      AppCompatImageView dottedBackgroundImage, AppCompatImageView timerIcon,
      GradientTextView bottomDescriptionText, CydenoTextView expiringText, View backgroundView,
      View bottomDescriptionView, GamifiedBootLayoutBinding winningWidgetBinding,
      ConstraintLayout winningWidgetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerBackgroundView = timerBackgroundView;
    this.ctaBinding = ctaBinding;
    this.bottomDescriptionIcon = bottomDescriptionIcon;
    this.dottedBackgroundImage = dottedBackgroundImage;
    this.timerIcon = timerIcon;
    this.bottomDescriptionText = bottomDescriptionText;
    this.expiringText = expiringText;
    this.backgroundView = backgroundView;
    this.bottomDescriptionView = bottomDescriptionView;
    this.winningWidgetBinding = winningWidgetBinding;
    this.winningWidgetContainer = winningWidgetContainer;
  }
}
