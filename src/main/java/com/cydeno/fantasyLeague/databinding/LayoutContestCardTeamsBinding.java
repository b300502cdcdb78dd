/*
 * Base type that holds eleven view references for the contest card teams layout and inflates that
 * layout. The view references are public final fields, assigned once by the constructor. The
 * three-argument inflate delegates to the four-argument one with the default binding component.
 */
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
 * Subclasses pass the views to the constructor in the order of its parameter list; this class only
 * stores them.
 */
public abstract class LayoutContestCardTeamsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Group headings;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout teamList;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View topBg;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * The field assignments follow the parameter order exactly. A subclass that passes views in a
   * different order would leave fields pointing at the wrong views without any error.
   */
  public LayoutContestCardTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, Group headings,
      LinearLayout leftLayout, LinearLayout teamList, CydenoTextView titleText,
      CydenoTextView subtitleText, View topBg, View bottomDivider, ImageView icon,
      CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.headings = headings;
    this.leftLayout = leftLayout;
    this.teamList = teamList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topBg = topBg;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.footerText = footerText;
  }

  /**
   * Uses DataBindingUtil's default component, which the deprecated overload otherwise takes
   * explicitly.
   */
  @NonNull
  public static LayoutContestCardTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContestCardTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // The cast holds only because R.layout.layout_contest_card_teams inflates to this binding type. When attachToParent
    // is true, the root is added to viewGroup.
    return (LayoutContestCardTeamsBinding) inflateInternal(inflater, R.layout.layout_contest_card_teams, viewGroup, attachToParent, component);
  }
}
