package com.cydeno.gt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the team switch education layout. The fields are final and set once, and the
 * implementation maps teamSwitchUserEduParent to the root view.
 */
public abstract class TeamSwitchUserEduViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final FrameLayout ctaGlowWrapper;

  @NonNull
  public final FrameLayout eduTextContainerWrapper;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final ConstraintLayout teamSwitchUserEduParent;

  @NonNull
  public final CydenoTextView tvPrimary;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Keep this order in step with the casts in TeamSwitchUserEduViewBindingImpl. Both sides are
   * positional and several parameters share a type (two FrameLayouts, two CydenoTextViews, two
   * Views), so a swap would still compile.
   */
  public TeamSwitchUserEduViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, CydenoButton actionButton, FrameLayout ctaGlowWrapper,
      FrameLayout eduTextContainerWrapper, LinearLayoutCompat buttonBar, ConstraintLayout teamSwitchUserEduParent,
      CydenoTextView tvPrimary, CydenoTextView subtitleText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.actionButton = actionButton;
    this.ctaGlowWrapper = ctaGlowWrapper;
    this.eduTextContainerWrapper = eduTextContainerWrapper;
    this.buttonBar = buttonBar;
    this.teamSwitchUserEduParent = teamSwitchUserEduParent;
    this.tvPrimary = tvPrimary;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
