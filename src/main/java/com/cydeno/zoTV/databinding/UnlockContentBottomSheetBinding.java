/*
 * Holds the 28 views of the unlock-content bottom sheet as public final fields, so callers reach
 * them directly once UnlockContentBottomSheetBindingImpl has mapped the inflated layout. The one
 * constructor hands the component, root and local field count to ViewDataBinding, then stores each
 * view argument in the field of the same name. Several field names differ from the view ids the
 * Impl passes in, so its id table shows which view a field really holds.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class UnlockContentBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CydenoTextView amount;

  /**
   * Receives the view with id amountBg.
   */
  @NonNull
  public final View cardBorder;

  /**
   * Receives the view with id bottomView.
   */
  @NonNull
  public final View bottomCard;

  /**
   * Receives the view with id containerBg.
   */
  @NonNull
  public final View headerCard;

  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final CydenoTextView description;

  @NonNull
  public final Guideline guideline;

  /**
   * Receives the view with id header.
   */
  @NonNull
  public final View headerBackground;

  /**
   * Receives the view with id infoBg.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final Group infoGroup;

  /**
   * Receives the view with id infoMsg.
   */
  @NonNull
  public final CydenoTextView infoText;

  /**
   * One of the two views the Impl's executeBindings writes: it gets a remote arrow image.
   */
  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final View ivIcon;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivUpiLogo;

  @NonNull
  public final View payViaLoadingView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final CydenoTextView subDescription;

  @NonNull
  public final AppCompatImageView thumbNail;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final View touchableView;

  /**
   * The other view written by the Impl's executeBindings: it gets the pay-via string.
   */
  @NonNull
  public final CydenoTextView tvPayVia;

  @NonNull
  public final CydenoTextView tvUpiName;

  @NonNull
  public final Group upiGroup;

  /**
   * Receives the view with id upiGroupView, while upiGroup holds the Group with id upiGroup.
   */
  @NonNull
  public final View upiLayout;

  @NonNull
  public final View upiNameLoadingView;

  @NonNull
  public final View upiView;

  /**
   * Fields are filled by position. Many parameters share a type, so a subclass that passes two
   * same-typed views in the wrong order still compiles and runs, with the fields swapped.
   */
  public UnlockContentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView amount, View cardBorder, View bottomCard,
      View headerCard, CydenoButton cta, CydenoTextView description,
      Guideline guideline, View headerBackground, View bottomContainer, Group infoGroup,
      CydenoTextView infoText, AppCompatImageView ivArrowUp,
      AppCompatImageView ivHeader, View ivIcon, AppCompatImageView ivInfo,
      AppCompatImageView ivUpiLogo, View payViaLoadingView, ShimmerFrameLayout shimmerLoading,
      CydenoTextView subDescription, AppCompatImageView thumbNail, CydenoTextView title,
      View touchableView, CydenoTextView tvPayVia, CydenoTextView tvUpiName, Group upiGroup,
      View upiLayout, View upiNameLoadingView, View upiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cardBorder = cardBorder;
    this.bottomCard = bottomCard;
    this.headerCard = headerCard;
    this.cta = cta;
    this.description = description;
    this.guideline = guideline;
    this.headerBackground = headerBackground;
    this.bottomContainer = bottomContainer;
    this.infoGroup = infoGroup;
    this.infoText = infoText;
    this.ivArrowUp = ivArrowUp;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivUpiLogo = ivUpiLogo;
    this.payViaLoadingView = payViaLoadingView;
    this.shimmerLoading = shimmerLoading;
    this.subDescription = subDescription;
    this.thumbNail = thumbNail;
    this.title = title;
    this.touchableView = touchableView;
    this.tvPayVia = tvPayVia;
    this.tvUpiName = tvUpiName;
    this.upiGroup = upiGroup;
    this.upiLayout = upiLayout;
    this.upiNameLoadingView = upiNameLoadingView;
    this.upiView = upiView;
  }
}
