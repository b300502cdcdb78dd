/*
 * Base type that holds fourteen view references for one contest card teams item and inflates that
 * item layout. The constructor stores each view once in a public final field. The three-argument
 * inflate forwards to the deprecated four-argument overload with DataBindingUtil's default
 * component.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The field order here has to match the constructor's parameter order, which subclasses rely on
 * when they pass views.
 */
public abstract class LayoutContestCardTeamsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Group grpInfoText;

  /**
   * The implementation passes the root view, slot 0, into this field, so parent is the item's root
   * ConstraintLayout rather than a child view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final CydenoTextView winningsText;

  /**
   * Each parameter is stored in the same-named field. Swapping two arguments of the same type
   * would compile but bind the wrong views.
   */
  public LayoutContestCardTeamsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, Guideline guidelineStart, Guideline guidelineEnd,
      Group grpInfoText, ConstraintLayout parent, CydenoTextView titleText,
      CydenoTextView subtitleText, CydenoTextView detailText, View divider, TextView badgeText,
      View leftDivider, View middleDivider, View rightDivider, CydenoTextView winningsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.grpInfoText = grpInfoText;
    this.parent = parent;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.divider = divider;
    this.badgeText = badgeText;
    this.leftDivider = leftDivider;
    this.middleDivider = middleDivider;
    this.rightDivider = rightDivider;
    this.winningsText = winningsText;
  }

  /**
   * Passes the default component so callers do not need the deprecated overload.
   */
  @NonNull
  public static LayoutContestCardTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContestCardTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // R.layout.layout_contest_card_teams_item must inflate to this binding type, or the cast fails.
    return (LayoutContestCardTeamsItemBinding) inflateInternal(inflater, R.layout.layout_contest_card_teams_item, viewGroup, attachToParent, component);
  }
}
