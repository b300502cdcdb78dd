package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type for the contest card teams layout, with one final reference per view that has an id.
 * The constructor arguments must keep the order in which the implementation passes its slots.
 */
public abstract class LayoutContestCardTeamsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0, since nothing
   * is observed.
   */
  public LayoutContestCardTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, Group contentGroup,
      LinearLayout leftLayout, LinearLayout rightLayout, CydenoTextView titleText,
      CydenoTextView subtitleText, View topDivider, View bottomDivider, ImageView icon,
      CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.contentGroup = contentGroup;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.footerText = footerText;
  }

  @NonNull
  public static LayoutContestCardTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component. The three-argument form uses the default component set
   * through DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static LayoutContestCardTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // The cast holds only because R.layout.layout_contest_card_teams inflates to this binding type. When attachToParent
    // is true, the root is added to viewGroup.
    return (LayoutContestCardTeamsBinding) inflateInternal(inflater, R.layout.layout_contest_card_teams, viewGroup, attachToParent, component);
  }
}
