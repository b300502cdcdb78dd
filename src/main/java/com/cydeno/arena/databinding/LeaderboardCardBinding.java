package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Binding for R.layout.leaderboard_card. It holds 19 views, each final and set once, in the
 * constructor.
 */
public abstract class LeaderboardCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView detailText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final Group footerGroup;

  /**
   * Parameters are positional and must follow the cast order in LeaderboardCardBindingImpl. Many
   * share a type, such as the CydenoTextViews and the plain Views. Swapping two of the same type
   * still compiles but binds the wrong view.
   */
  public LeaderboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      CydenoTextView titleText, Group detailsGroup, ImageView playingIcon, ImageView avatarIcon,
      View topDivider, CydenoTextView rankText, View highlightView, CydenoTextView subtitleText,
      CydenoTextView statusText, CydenoTextView valueText, CydenoTextView labelText,
      CydenoTextView detailText, CydenoTextView footerText, View leftDivider, View rightDivider,
      Group footerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.detailsGroup = detailsGroup;
    this.playingIcon = playingIcon;
    this.avatarIcon = avatarIcon;
    this.topDivider = topDivider;
    this.rankText = rankText;
    this.highlightView = highlightView;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.footerGroup = footerGroup;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static LeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The three-argument form passes DataBindingUtil.getDefaultComponent()
   * here.
   */
  @Deprecated
  @NonNull
  public static LeaderboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardCardBinding>inflateInternal(inflater, R.layout.leaderboard_card, root, attachToRoot, component);
  }
}
