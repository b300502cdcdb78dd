/*
 * Holds final references to the paywall layout's views, so callers use typed fields instead of
 * looking views up by id. The constructor receives each view already found and cast, and stores
 * it. It binds no data; that is left to the subclass's executeBindings. The root view and the
 * observed-field count go to androidx ViewDataBinding, which owns the rebinding state.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.utils.compoundViews.DisclosureCompoundView;

public abstract class FragmentPaywallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView subtitleText;

  /**
   * A ViewStubProxy rather than a view: the stubbed layout is not inflated until requested, and
   * until then the proxy has no inflated view or binding.
   */
  @NonNull
  public final ViewStubProxy loaderStub;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DisclosureCompoundView consentDisclosure;

  @NonNull
  public final View headerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CydenoButton buyBtn;

  @NonNull
  public final Group upiGroup;

  @NonNull
  public final AppCompatImageView ivUpiLogo;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View topSpace;

  @NonNull
  public final View footerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final View upiView;

  @NonNull
  public final CydenoTextView infoText;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  /**
   * Parameters come in a different order from the field declarations, and several share a type:
   * seven plain View parameters, plus pairs of image and text views. Passing them out of order
   * still compiles but wires the wrong view to a field.
   */
  public FragmentPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, CydenoButton buyBtn, DisclosureCompoundView consentDisclosure,
      Guideline guideline, AppCompatImageView backArrow, View dividerView,
      AppCompatImageView ivUpiLogo, ImageView lockIcon, TextView titleText, TextView subtitleText,
      View footerView, ViewStubProxy loaderStub, ShimmerFrameLayout shimmerLoading,
      View upiView, CydenoTextView headerText, CydenoTextView infoText, Group upiGroup,
      View emptyView, View overlayView, View topSpace) {
    // _localFieldCount sizes the base class's table of observed fields; the paywall subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.buyBtn = buyBtn;
    this.consentDisclosure = consentDisclosure;
    this.guideline = guideline;
    this.backArrow = backArrow;
    this.dividerView = dividerView;
    this.ivUpiLogo = ivUpiLogo;
    this.lockIcon = lockIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
    this.loaderStub = loaderStub;
    this.shimmerLoading = shimmerLoading;
    this.upiView = upiView;
    this.headerText = headerText;
    this.infoText = infoText;
    this.upiGroup = upiGroup;
    this.emptyView = emptyView;
    this.overlayView = overlayView;
    this.topSpace = topSpace;
  }
}
