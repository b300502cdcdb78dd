/*
 * Declares a binding type for a screen layout and exposes thirty views as final, non-null fields.
 * These are image views, text views, buttons, five plain View dividers, four constraint Groups, a
 * Barrier, a scroll view, a RecyclerView and a badge view. The constructor only stores each
 * argument in its field and looks up nothing, so the caller must pass views in parameter order,
 * which differs from field order.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.utils.compoundViews.TrustBadgesView;

public abstract class BuyVipPointsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vBackArrow;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CydenoTextView offerText;

  @NonNull
  public final TrustBadgesView trustBadgesView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RecyclerView pointsList;

  @NonNull
  public final CydenoTextView cashOutSecondaryButton;

  /**
   * The five divider fields have the plain View type. The subclass fills them from slots 15, 25,
   * 10, 11 and 5.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final ImageView emptyListBanner;

  @NonNull
  public final CydenoTextView priceText;

  /**
   * contentGroup, headerGroup, cashOutFooterGroup and vipPointsBalanceGroup are ConstraintLayout
   * Group helpers, which apply visibility to all of their referenced views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final CydenoButton cashOutPrimaryButton;

  @NonNull
  public final Group headerGroup;

  /**
   * A ConstraintLayout Barrier positions itself at the furthest edge of the views it references.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final Group cashOutFooterGroup;

  @NonNull
  public final AppCompatImageView cashOutImage;

  @NonNull
  public final Group vipPointsBalanceGroup;

  @NonNull
  public final CydenoTextView balanceText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CydenoTextView cashOutPrimaryButtonText;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Several parameters share a type: six CydenoTextView, five View, four ImageView and four Group.
   * A swap between parameters of the same type therefore compiles and binds the wrong view.
   */
  public BuyVipPointsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ConstraintLayout topBar, Barrier headerBarrier, Group contentGroup,
      ImageView emptyListBanner, Group headerGroup, ImageView vBackArrow, CydenoTextView offerText,
      CydenoButton cta, CydenoTextView priceText, View firstDivider, Group cashOutFooterGroup,
      CydenoButton cashOutPrimaryButton, AppCompatImageView cashOutImage, View secondDivider,
      ImageView bannerImage, View thirdDivider, CydenoTextView balanceText, View fourthDivider,
      Space bottomSpace, CydenoTextView cashOutSecondaryButton, View fifthDivider, TrustBadgesView trustBadgesView,
      BackButton backButton, NestedScrollView contentScroll, CydenoTextView subtitleText,
      Group vipPointsBalanceGroup, CydenoTextView cashOutPrimaryButtonText, ConstraintLayout footerLayout,
      RecyclerView pointsList) {
    // The count is passed through unchanged. The subclass passes 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackArrow = vBackArrow;
    this.backButton = backButton;
    this.cta = cta;
    this.closeIcon = closeIcon;
    this.contentScroll = contentScroll;
    this.bannerImage = bannerImage;
    this.offerText = offerText;
    this.trustBadgesView = trustBadgesView;
    this.bottomSpace = bottomSpace;
    this.pointsList = pointsList;
    this.cashOutSecondaryButton = cashOutSecondaryButton;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.emptyListBanner = emptyListBanner;
    this.priceText = priceText;
    this.contentGroup = contentGroup;
    this.topBar = topBar;
    this.cashOutPrimaryButton = cashOutPrimaryButton;
    this.headerGroup = headerGroup;
    this.headerBarrier = headerBarrier;
    this.cashOutFooterGroup = cashOutFooterGroup;
    this.cashOutImage = cashOutImage;
    this.vipPointsBalanceGroup = vipPointsBalanceGroup;
    this.balanceText = balanceText;
    this.footerLayout = footerLayout;
    this.cashOutPrimaryButtonText = cashOutPrimaryButtonText;
    this.subtitleText = subtitleText;
  }
}
