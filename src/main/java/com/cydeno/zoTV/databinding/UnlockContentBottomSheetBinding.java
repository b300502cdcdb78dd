package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds each view of the unlock-content bottom sheet that this binding exposes. Each field is set
 * once in the constructor and never replaced.
 */
public abstract class UnlockContentBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final View amountBackground;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View containerBackground;

  @NonNull
  public final CydenoButton ctaButton;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View headerView;

  @NonNull
  public final View infoBackground;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final CydenoTextView infoMessageText;

  @NonNull
  public final AppCompatImageView arrowUpImage;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final View iconView;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final AppCompatImageView upiLogoImage;

  @NonNull
  public final View payViaLoadingView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final CydenoTextView subDescriptionText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View touchableView;

  @NonNull
  public final CydenoTextView payViaText;

  @NonNull
  public final CydenoTextView upiNameText;

  @NonNull
  public final Group upiGroup;

  @NonNull
  public final View upiGroupView;

  @NonNull
  public final View upiNameLoadingView;

  @NonNull
  public final View upiView;

  /**
   * Fields are filled by position, and several parameter names differ from the field they set:
   * ivArrowUp sets arrowUpImage and tvPayVia sets payViaText. Reordering parameters without
   * changing every caller puts views in the wrong fields. Swapping two parameters of the same type
   * would not even fail a cast.
   */
  public UnlockContentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView amount, View amountBg, View bottomView,
      View containerBg, CydenoButton cta, CydenoTextView description,
      Guideline guideline, View header, View infoBg, Group infoGroup,
      CydenoTextView infoMsg, AppCompatImageView ivArrowUp,
      AppCompatImageView ivHeader, View ivIcon, AppCompatImageView ivInfo,
      AppCompatImageView ivUpiLogo, View payViaLoadingView, ShimmerFrameLayout shimmerLoading,
      CydenoTextView subDescription, AppCompatImageView thumbNail, CydenoTextView title,
      View touchableView, CydenoTextView tvPayVia, CydenoTextView tvUpiName, Group upiGroup,
      View upiGroupView, View upiNameLoadingView, View upiView) {
    // A local field count of zero means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amount;
    this.amountBackground = amountBg;
    this.bottomView = bottomView;
    this.containerBackground = containerBg;
    this.ctaButton = cta;
    this.descriptionText = description;
    this.guideline = guideline;
    this.headerView = header;
    this.infoBackground = infoBg;
    this.infoGroup = infoGroup;
    this.infoMessageText = infoMsg;
    this.arrowUpImage = ivArrowUp;
    this.headerImage = ivHeader;
    this.iconView = ivIcon;
    this.infoImage = ivInfo;
    this.upiLogoImage = ivUpiLogo;
    this.payViaLoadingView = payViaLoadingView;
    this.shimmerLoading = shimmerLoading;
    this.subDescriptionText = subDescription;
    this.thumbnailImage = thumbNail;
    this.titleText = title;
    this.touchableView = touchableView;
    this.payViaText = tvPayVia;
    this.upiNameText = tvUpiName;
    this.upiGroup = upiGroup;
    this.upiGroupView = upiGroupView;
    this.upiNameLoadingView = upiNameLoadingView;
    this.upiView = upiView;
  }
}
