/*
 * Holds the views of a details layout: four Groups, four icons, a ConstraintLayout root, a
 * RecyclerView inside a SwipeRefreshLayout, many text views, a gradient title and four dividers.
 * The constructor forwards the binding component, root and observed field count to ViewDataBinding
 * and stores each argument in the field of the same name. It also fills twelve extra fields, from
 * contentLayout to limitText, with views already held under another name. Each such pair is one
 * view, so a change made through either field shows in both.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentMtsDetailsBinding extends ViewDataBinding {
  /**
   * This field is the same object as root, because both are assigned from the one root parameter.
   */
  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * The same view as tvTitleValueGradient; rankText, prizeText, totalText, balanceText, footerText
   * and scoreText likewise alias tvRank, prizeValue, totalPrizeValue, tvBalance, tvCardFooter and
   * tvScore.
   */
  @NonNull
  public final GradientTextView titleGradientText;
  @NonNull
  public final CydenoTextView rankText;
  @NonNull
  public final CydenoTextView prizeText;
  @NonNull
  public final CydenoTextView totalText;
  @NonNull
  public final CydenoTextView balanceText;
  @NonNull
  public final CydenoTextView footerText;
  @NonNull
  public final CydenoTextView scoreText;
  /**
   * statusText is the same view as feeText, countText is tvFee, and timeText is tvGGC1, so the two
   * fee-like names point at different views.
   */
  @NonNull
  public final CydenoTextView statusText;
  @NonNull
  public final CydenoTextView timeText;
  @NonNull
  public final CydenoTextView countText;
  @NonNull
  public final CydenoTextView limitText;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together, so
   * hiding content hides every member view at once.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final Group countGroup;

  @NonNull
  public final Group feeGroup;

  @NonNull
  public final Group prizeGroup;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCount;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CydenoTextView comRewardValue;

  @NonNull
  public final CydenoTextView entryText;

  @NonNull
  public final CydenoTextView feeText;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final CydenoTextView prizeValue;

  @NonNull
  public final CydenoTextView totalPrizeValue;

  @NonNull
  public final CydenoTextView tvBalance;

  @NonNull
  public final CydenoTextView tvCardFooter;

  @NonNull
  public final CydenoTextView tvCardTitle;

  @NonNull
  public final CydenoTextView tvComNote;

  @NonNull
  public final CydenoTextView tvFee;

  @NonNull
  public final CydenoTextView tvGGC1;

  @NonNull
  public final CydenoTextView tvGGC2;

  @NonNull
  public final CydenoTextView tvGGC3;

  @NonNull
  public final CydenoTextView tvMessage;

  @NonNull
  public final CydenoTextView tvRank;

  @NonNull
  public final CydenoTextView tvScore;

  @NonNull
  public final CydenoTextView tvTitleValue;

  @NonNull
  public final GradientTextView tvTitleValueGradient;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider200Bottom;

  @NonNull
  public final View divider200Left;

  @NonNull
  public final View divider200Right;

  /**
   * Thirty-three views, twenty of them CydenoTextViews, are assigned in declaration order. A caller
   * that swaps two parameters of the same type compiles but binds the wrong views, with no error
   * at runtime.
   */
  public FragmentMtsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group content, Group countGroup, Group feeGroup, Group prizeGroup,
      AppCompatImageView arrowIcon, AppCompatImageView closeIcon, AppCompatImageView infoIcon,
      AppCompatImageView shareIcon, ConstraintLayout root, RecyclerView rvCount,
      SwipeRefreshLayout swipeRefresh, CydenoTextView comRewardValue, CydenoTextView entryText,
      CydenoTextView feeText, CydenoTextView labelText, CydenoTextView prizeValue,
      CydenoTextView totalPrizeValue, CydenoTextView tvBalance, CydenoTextView tvCardFooter,
      CydenoTextView tvCardTitle, CydenoTextView tvComNote, CydenoTextView tvFee,
      CydenoTextView tvGGC1, CydenoTextView tvGGC2, CydenoTextView tvGGC3, CydenoTextView tvMessage,
      CydenoTextView tvRank, CydenoTextView tvScore, CydenoTextView tvTitleValue,
      GradientTextView tvTitleValueGradient, View divider, View divider200Bottom,
      View divider200Left, View divider200Right) {
    // The twelve alias fields are set first. Every parameter they use is stored again in its own
    // field below, so an alias and its source always refer to the same object.
    super(_bindingComponent, _root, _localFieldCount);
    // Example: contentLayout and root both take the root argument, so contentLayout == root holds
    // after construction.
    this.contentLayout = root;
    this.titleGradientText = tvTitleValueGradient;
    this.rankText = tvRank;
    this.prizeText = prizeValue;
    this.totalText = totalPrizeValue;
    this.balanceText = tvBalance;
    this.footerText = tvCardFooter;
    this.scoreText = tvScore;
    // statusText takes feeText, not tvFee; countText below takes tvFee instead.
    this.statusText = feeText;
    // Only tvGGC1 has an alias here; tvGGC2 and tvGGC3 are reachable under their own names alone.
    this.timeText = tvGGC1;
    this.countText = tvFee;
    // limitText aliases the plain tvTitleValue, while titleGradientText above aliases the gradient
    // view tvTitleValueGradient.
    this.limitText = tvTitleValue;
    this.content = content;
    this.countGroup = countGroup;
    this.feeGroup = feeGroup;
    this.prizeGroup = prizeGroup;
    this.arrowIcon = arrowIcon;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.shareIcon = shareIcon;
    this.root = root;
    this.rvCount = rvCount;
    this.swipeRefresh = swipeRefresh;
    this.comRewardValue = comRewardValue;
    this.entryText = entryText;
    this.feeText = feeText;
    this.labelText = labelText;
    this.prizeValue = prizeValue;
    this.totalPrizeValue = totalPrizeValue;
    this.tvBalance = tvBalance;
    this.tvCardFooter = tvCardFooter;
    this.tvCardTitle = tvCardTitle;
    this.tvComNote = tvComNote;
    this.tvFee = tvFee;
    this.tvGGC1 = tvGGC1;
    this.tvGGC2 = tvGGC2;
    this.tvGGC3 = tvGGC3;
    this.tvMessage = tvMessage;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTitleValue = tvTitleValue;
    this.tvTitleValueGradient = tvTitleValueGradient;
    this.divider = divider;
    this.divider200Bottom = divider200Bottom;
    this.divider200Left = divider200Left;
    this.divider200Right = divider200Right;
  }
}
