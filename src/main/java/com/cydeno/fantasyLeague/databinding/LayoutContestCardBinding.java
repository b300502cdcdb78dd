/*
 * Declares the views of a contest card layout: dividers, prize, fee, spot, timer and count texts,
 * a progress bar with separate background and fill views, a share icon, a call-to-action button
 * and several images. The constructor stores each view argument in its same-named field, and two
 * extra fields take views that are already stored in other fields. The inflate factories inflate
 * layout_contest_card through the data binding framework and return the resulting binding.
 */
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
 * Contest card views. joinedTeams is a ViewStubProxy, so its layout isn't in the hierarchy until
 * the stub is inflated; code that uses it must check for that first or inflate it.
 */
public abstract class LayoutContestCardBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView bottomFirstImage;

  @NonNull
  public final CydenoTextView tvLimit;

  @NonNull
  public final View joinedContestBottomBg;

  @NonNull
  public final ImageView ivPrizeImage;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final ImageView bottomSecondImage;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final CydenoTextView spotsText;

  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final CydenoTextView countText;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group grpPrizePool;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView bottomLastImage;

  @NonNull
  public final ImageView joinedContestBg;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final View progressFill;

  @NonNull
  public final CydenoTextView totalSpots;

  @NonNull
  public final ViewStubProxy joinedTeams;

  @NonNull
  public final ThreeDGradientTextView prizePoolAmount;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final CydenoTextView winnersText;

  /**
   * A standard ProgressBar, separate from progressBackground and progressFill, which are plain
   * Views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CydenoTextView ticketsLeftText;

  @NonNull
  public final CydenoTextView spotsLeft;

  @NonNull
  public final CydenoTextView joinedSpots;

  /**
   * Has no constructor parameter of its own; it is assigned the same view as joinedContestBg.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Shares the coinIcon view, so changes made through either field affect the same ImageView.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CydenoTextView bottomFirstText;

  @NonNull
  public final CydenoTextView bottomInfoBg;

  /**
   * The parameter order differs from the field order (bottomFirstText, bottomInfoBg and
   * joinedSpots come last), so callers must pass views by position exactly as declared here.
   */
  public LayoutContestCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerDivider, ImageView bottomFirstImage, CydenoTextView tvLimit,
      View joinedContestBottomBg, ImageView ivPrizeImage, CydenoTextView prizeText, ImageView bottomSecondImage,
      CydenoTextView entryFeeText, CydenoTextView spotsText, CydenoButton cta,
      View bottomDivider, CydenoTextView timerText, CydenoTextView countText, Group grpPrizePool,
      ImageView shareIcon, ImageView bottomLastImage, ImageView joinedContestBg, View progressBackground,
      View progressFill, CydenoTextView totalSpots, ViewStubProxy joinedTeams,
      ThreeDGradientTextView prizePoolAmount, ImageView coinIcon, CydenoTextView winnersText,
      ProgressBar progressBar, CydenoTextView ticketsLeftText, CydenoTextView spotsLeft,
      CydenoTextView bottomFirstText, CydenoTextView bottomInfoBg, CydenoTextView joinedSpots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.bottomFirstImage = bottomFirstImage;
    this.tvLimit = tvLimit;
    this.joinedContestBottomBg = joinedContestBottomBg;
    this.ivPrizeImage = ivPrizeImage;
    this.prizeText = prizeText;
    this.bottomSecondImage = bottomSecondImage;
    this.entryFeeText = entryFeeText;
    this.spotsText = spotsText;
    this.cta = cta;
    this.bottomDivider = bottomDivider;
    this.timerText = timerText;
    this.countText = countText;
    this.grpPrizePool = grpPrizePool;
    this.shareIcon = shareIcon;
    this.bottomLastImage = bottomLastImage;
    this.joinedContestBg = joinedContestBg;
    this.progressBackground = progressBackground;
    this.progressFill = progressFill;
    this.totalSpots = totalSpots;
    this.joinedTeams = joinedTeams;
    // The assignments follow neither the parameter order nor the field order, but each field still
    // receives its same-named parameter.
    this.spotsLeft = spotsLeft;
    this.coinIcon = coinIcon;
    this.winnersText = winnersText;
    this.progressBar = progressBar;
    this.ticketsLeftText = ticketsLeftText;
    this.prizePoolAmount = prizePoolAmount;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoBg = bottomInfoBg;
    this.joinedSpots = joinedSpots;
    // Each final field must be assigned once in the constructor, so these two aliases give a value
    // to the fields that have no parameter.
    this.backgroundImage = joinedContestBg;
    this.arrowImage = coinIcon;
  }

  @NonNull
  public static LayoutContestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout resource id and returns the binding the framework maps to
    // that layout, typed through the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_contest_card, root, attachToRoot, component);
  }
}
