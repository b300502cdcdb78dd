/*
 * Holds nineteen views of one layout as final, non-null fields, set once from positional
 * constructor arguments. ViewDataBinding supplies the rebind lifecycle. The subclass writes to
 * seven of them in executeBindings: winningsDivider, earningIcon, winningsTitle, leaderboardIcon,
 * myWinningsPlayNow, noParticipationIcon and noParticipationBgIcon. The other twelve are only
 * located by id. Field declaration order matches the constructor's parameter order.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityGenericMyWinningsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView myWinningsBackIcon;

  @NonNull
  public final ImageView winningsDivider;

  @NonNull
  public final ImageView earningIcon;

  @NonNull
  public final CydenoTextView earningText;

  @NonNull
  public final CydenoTextView winningsTitle;

  /**
   * Typed as a plain View, so the subclass's cast accepts any view class in that slot.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView leaderboardIcon;

  /**
   * rankText, amountText and dateText are never written to by the subclass. Their text must come
   * from elsewhere.
   */
  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final CydenoTextView myWinningsPlayNow;

  @NonNull
  public final CydenoTextView amountText;

  /**
   * A ConstraintLayout Group applies visibility to the views it references. Nothing in the
   * subclass changes it.
   */
  @NonNull
  public final Group myWinningsNoParticipationGroup;

  @NonNull
  public final ImageView noParticipationIcon;

  @NonNull
  public final ImageView noParticipationBgIcon;

  @NonNull
  public final CydenoTextView dateText;

  /**
   * The only android.widget.Button here. No binding in the subclass touches it.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CydenoTextView statusText;

  /**
   * Nothing in this class or its subclass sets an adapter on this list.
   */
  @NonNull
  public final RecyclerView myWinningsTemplateData;

  /**
   * Slot 9 in the subclass. It is id-mapped only.
   */
  @NonNull
  public final CydenoTextView footerText;

  /**
   * Most arguments are ImageView or CydenoTextView, so the compiler cannot catch a reordered
   * argument. Only parameter position decides which field receives which view.
   */
  public ActivityGenericMyWinningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView myWinningsBackIcon, ImageView winningsDivider,
      ImageView earningIcon, CydenoTextView earningText, CydenoTextView winningsTitle,
      View separatorView, ImageView leaderboardIcon, CydenoTextView rankText,
      CydenoTextView myWinningsPlayNow, CydenoTextView amountText, Group myWinningsNoParticipationGroup,
      ImageView noParticipationIcon, ImageView noParticipationBgIcon, CydenoTextView dateText,
      Button actionButton, CydenoTextView statusText, RecyclerView myWinningsTemplateData,
      CydenoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.myWinningsBackIcon = myWinningsBackIcon;
    this.winningsDivider = winningsDivider;
    this.earningIcon = earningIcon;
    this.earningText = earningText;
    this.winningsTitle = winningsTitle;
    this.separatorView = separatorView;
    this.leaderboardIcon = leaderboardIcon;
    this.rankText = rankText;
    this.myWinningsPlayNow = myWinningsPlayNow;
    this.amountText = amountText;
    this.myWinningsNoParticipationGroup = myWinningsNoParticipationGroup;
    this.noParticipationIcon = noParticipationIcon;
    this.noParticipationBgIcon = noParticipationBgIcon;
    this.dateText = dateText;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.myWinningsTemplateData = myWinningsTemplateData;
    this.footerText = footerText;
  }
}
