/*
 * Abstract holder for the add-cash screen's 21 views plus a nested FragmentKycStripBinding, all
 * final and assigned once by the constructor. It declares no bindable variables; the subclass
 * supplies every reference and does all rebinding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.databinding.FragmentKycStripBinding;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.payins.utils.compoundViews.AddCashButtonView;

/**
 * Views of the add-cash screen. kycStripBinding is a nested binding, not a View, and has its own
 * pending state and rebinds.
 */
public abstract class FragmentAddCashBinding extends ViewDataBinding {
  @NonNull
  public final AddCashButtonView addCashButtonView;

  @NonNull
  public final FrameLayout addCashInput;

  /**
   * Filled from slot 7 of the subclass's array; invalidating the outer binding also invalidates
   * this one.
   */
  @NonNull
  public final FragmentKycStripBinding kycStripBinding;

  /**
   * Filled from slot 0, so this is the root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final ImageView ivBannerImage;

  /**
   * Filled from slot 1, the view under which the subclass registers the included strip layout, so
   * the strip's views sit inside it.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout trustBadges;

  /**
   * Its text and font are set on each full invalidation. Together with tvCommissionNote, it is one
   * of the two fields whose text the subclass sets from resources.
   */
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * The subclass sets only its font, not its text.
   */
  @NonNull
  public final CydenoTextView tvCashBalanceValue;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView tvCommissionNote;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View viewQuickSelectionBg;

  @NonNull
  public final View dividerThree;

  /**
   * Parameter order must match the casts in FragmentAddCashBindingImpl. Many arguments share a
   * type (five CydenoTextViews, three ConstraintLayouts, two RecyclerViews, several Views), so a
   * swap compiles but binds the wrong view.
   */
  public FragmentAddCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddCashButtonView addCashButtonView, FrameLayout addCashInput,
      FragmentKycStripBinding kycStripBinding, ConstraintLayout layoutContent,
      ConstraintLayout bottomLayout, BackButton backButton, ImageView ivBannerImage,
      ConstraintLayout topBar, RecyclerView rvCouponList, RelativeLayout relativeLayout,
      RecyclerView bankList, ScrollView scrollView, View separator,
      LinearLayout trustBadges, CydenoTextView titleText, CydenoTextView subtitleText,
      CydenoTextView tvCashBalanceValue, CydenoTextView descriptionText, CydenoTextView tvCommissionNote,
      View dividerOne, View viewQuickSelectionBg, View dividerThree) {
    // Only stores references; no view is checked for null or changed here, so tags and fonts are
    // left to the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCashButtonView = addCashButtonView;
    this.addCashInput = addCashInput;
    this.kycStripBinding = kycStripBinding;
    this.layoutContent = layoutContent;
    this.bottomLayout = bottomLayout;
    this.backButton = backButton;
    this.ivBannerImage = ivBannerImage;
    this.topBar = topBar;
    this.rvCouponList = rvCouponList;
    this.relativeLayout = relativeLayout;
    this.bankList = bankList;
    this.scrollView = scrollView;
    this.separator = separator;
    this.trustBadges = trustBadges;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvCashBalanceValue = tvCashBalanceValue;
    this.descriptionText = descriptionText;
    this.tvCommissionNote = tvCommissionNote;
    this.dividerOne = dividerOne;
    this.viewQuickSelectionBg = viewQuickSelectionBg;
    this.dividerThree = dividerThree;
  }
}
