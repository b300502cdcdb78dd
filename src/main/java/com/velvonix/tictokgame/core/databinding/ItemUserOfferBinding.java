/*
 * Declares the views of a coupon offer card and four bindable inputs, a coupon and three Boolean
 * flags, which a concrete subclass turns into view state. The constructor takes the views by
 * position and stores several under field names that differ from their parameters, such as btApply
 * becoming applyButton, so a subclass must pass them in exactly this order. Only setIsAddCash is
 * abstract here, so code holding this base type can set the add-cash flag directly, while the
 * other inputs go through setVariable or the subclass.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.data.model.CouponDetails;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemUserOfferBinding extends ViewDataBinding {
  @NonNull
  public final Barrier applyGroup;

  @NonNull
  public final CydenoButton applyButton;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final AppCompatImageView bottomStripImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final CydenoTextView expireText;

  @NonNull
  public final CydenoTextView appliedText;

  @NonNull
  public final CydenoTextView bottomBannerText;

  @NonNull
  public final CydenoTextView bottomDescriptionText;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView validityText;

  /**
   * Coupon shown by the card; may be null, in which case texts fall back to null and flags to
   * false during binding.
   */
  @Bindable
  public CouponDetails mItem;

  /**
   * Boxed so null is allowed; the subclass unboxes null to false.
   */
  @Bindable
  public Boolean mIsAddCash;

  @Bindable
  public Boolean mInLandScapeMode;

  @Bindable
  public Boolean mIsP2E;

  public ItemUserOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier applyGroup, CydenoButton btApply, CardView clParent, AppCompatImageView ivBottomStrip,
      ImageView ivIcon, ImageView ivInfo, CydenoTextView myOffersExpireText, CydenoTextView tvApplied,
      CydenoTextView tvBottomBannerText, CydenoTextView tvBottomDescriptionStrip,
      CydenoTextView tvDescription, CydenoTextView tvTitle, CydenoTextView validityTill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyGroup = applyGroup;
    this.applyButton = btApply;
    this.parentCard = clParent;
    this.bottomStripImage = ivBottomStrip;
    this.iconImage = ivIcon;
    this.infoImage = ivInfo;
    this.expireText = myOffersExpireText;
    this.appliedText = tvApplied;
    this.bottomBannerText = tvBottomBannerText;
    this.bottomDescriptionText = tvBottomDescriptionStrip;
    this.descriptionText = tvDescription;
    this.titleText = tvTitle;
    this.validityText = validityTill;
  }

  public abstract void setIsAddCash(@Nullable Boolean isAddCash);
}
