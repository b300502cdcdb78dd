/*
 * Exposes the views of R.layout.match_stats_card as typed fields and provides inflate entry points
 * that go through ViewDataBinding.inflateInternal. The constructor stores each view under its own
 * name and also under a second name. As a result, cardLayout, headerText and the other alias
 * fields point to the same objects as rootLayout, titleText and the rest.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MatchStatsCardBinding extends ViewDataBinding {
  /**
   * cardLayout through secondaryLabelText are second names for views also held in the fields
   * below; each is assigned from an existing constructor parameter, not from a separate view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout cardLayout;
  @androidx.annotation.NonNull
  public final CydenoTextView headerText;
  @androidx.annotation.NonNull
  public final CydenoTextView primaryValueText;
  @androidx.annotation.NonNull
  public final CydenoTextView secondaryValueText;
  @androidx.annotation.NonNull
  public final CydenoTextView primaryLabelText;
  @androidx.annotation.NonNull
  public final CydenoTextView secondaryLabelText;

  /**
   * A ConstraintLayout Guideline is an invisible line that other views are constrained to.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView firstValueText;

  @NonNull
  public final CydenoTextView secondValueText;

  @NonNull
  public final CydenoTextView thirdValueText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final ImageView trendIcon;

  public MatchStatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout rootLayout, CydenoTextView titleText,
      ImageView playerImage, CydenoTextView subtitleText, CydenoTextView firstValueText,
      CydenoTextView secondValueText, CydenoTextView thirdValueText, CydenoTextView footerText,
      ImageView trendIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = rootLayout;
    this.headerText = titleText;
    this.primaryValueText = firstValueText;
    this.secondaryValueText = secondValueText;
    // primaryLabelText is the subtitleText view and secondaryLabelText is the thirdValueText view,
    // so a change made through either alias shows on that same view.
    this.primaryLabelText = subtitleText;
    this.secondaryLabelText = thirdValueText;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.playerImage = playerImage;
    this.subtitleText = subtitleText;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.footerText = footerText;
    this.trendIcon = trendIcon;
  }

  /**
   * Passes the default DataBindingComponent from DataBindingUtil to the four-argument overload.
   */
  @NonNull
  public static MatchStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.match_stats_card and returns the binding built for it, cast to
    // MatchStatsCardBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_stats_card, root, attachToRoot, component);
  }
}
