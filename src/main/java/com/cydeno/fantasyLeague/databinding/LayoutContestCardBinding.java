package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.customDrawable.ThreeDGradientTextView;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Contest card views. stubContainer is a ViewStubProxy, so its layout isn't in the hierarchy until
 * the stub is inflated; code that uses it must check for that first or inflate it.
 */
public abstract class LayoutContestCardBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final CydenoTextView spotsText;

  @NonNull
  public final CydenoButton joinButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final CydenoTextView countText;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView trophyIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final View progressFill;

  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final ViewStubProxy stubContainer;

  @NonNull
  public final ThreeDGradientTextView gradientTitle;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final CydenoTextView winnersText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CydenoTextView bonusText;

  @NonNull
  public final CydenoTextView prizePoolText;

  @NonNull
  public final CydenoTextView teamCountText;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * Each field is final and set once from these arguments, in order. A view added to the layout
   * needs a parameter here at the matching position.
   */
  public LayoutContestCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerDivider, ImageView logoImage, CydenoTextView titleText,
      View separatorView, ImageView statusIcon, CydenoTextView prizeText, ImageView bannerImage,
      CydenoTextView entryFeeText, CydenoTextView spotsText, CydenoButton joinButton,
      View bottomDivider, CydenoTextView timerText, CydenoTextView countText, Group infoGroup,
      ImageView shareIcon, ImageView trophyIcon, ImageView badgeIcon, View progressBackground,
      View progressFill, CydenoTextView rankText, ViewStubProxy stubContainer,
      ThreeDGradientTextView gradientTitle, ImageView coinIcon, CydenoTextView winnersText,
      ProgressBar progressBar, CydenoTextView bonusText, CydenoTextView prizePoolText,
      CydenoTextView teamCountText, CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.statusIcon = statusIcon;
    this.prizeText = prizeText;
    this.bannerImage = bannerImage;
    this.entryFeeText = entryFeeText;
    this.spotsText = spotsText;
    this.joinButton = joinButton;
    this.bottomDivider = bottomDivider;
    this.timerText = timerText;
    this.countText = countText;
    this.infoGroup = infoGroup;
    this.shareIcon = shareIcon;
    this.trophyIcon = trophyIcon;
    this.badgeIcon = badgeIcon;
    this.progressBackground = progressBackground;
    this.progressFill = progressFill;
    this.rankText = rankText;
    this.stubContainer = stubContainer;
    this.gradientTitle = gradientTitle;
    this.coinIcon = coinIcon;
    this.winnersText = winnersText;
    this.progressBar = progressBar;
    this.bonusText = bonusText;
    this.prizePoolText = prizePoolText;
    this.teamCountText = teamCountText;
    this.footerText = footerText;
  }

  /**
   * Inflates using the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static LayoutContestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout e0. The result is cast to this type, so the resource must be the one this
    // class binds to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_contest_card, root, attachToRoot, component);
  }
}
