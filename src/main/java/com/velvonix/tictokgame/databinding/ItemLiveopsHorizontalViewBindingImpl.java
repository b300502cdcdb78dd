/*
 * Finds the horizontal item's views once, hands them to ItemLiveopsHorizontalViewBinding and binds
 * three remote images. The first constructor has mapBindings collect 42 views into an array, using
 * binding tags for slots 0 to 3 and viewIndices for the rest. The second constructor casts them
 * into the parent, clears the tags and calls invalidateAll. That schedules executeBindings, which
 * binds the images only when bit 0x1 of dirtyFlags is set. Nothing observable is bound, so only
 * invalidateAll, or the starting value, sets that bit.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemLiveopsHorizontalViewBindingImpl extends ItemLiveopsHorizontalViewBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  /**
   * Maps view ids to slots of the bindings array for views found by id. Slots 0 to 3 are absent
   * because mapBindings fills them from the tags of parent, coinImage, flashCouponIcon and
   * coinImage2, the four views whose tags the constructor later clears.
   */
  @Nullable
  public static final SparseIntArray viewIndices;

  /**
   * Bit 0x1 marks a pending full rebind. The initial -1 has that bit set, and the constructor's
   * invalidateAll then sets the field to exactly 0x1. After construction, every read and write
   * shown here holds the lock on this.
   */
  public long dirtyFlags = -1L;

  static {
    // No included layouts carry bindings of their own.
    includedLayouts = null;
    viewIndices = new SparseIntArray();
    // For example, the view with id R.id.background lands in bindings[4], which the constructor
    // below casts to ImageView and passes as the background argument.
    viewIndices.put(R.id.background, 4);
    viewIndices.put(R.id.bgTimer, 5);
    viewIndices.put(R.id.timerText, 6);
    viewIndices.put(R.id.timerIcon, 7);
    viewIndices.put(R.id.bgCoin, 8);
    viewIndices.put(R.id.coinValue, 9);
    viewIndices.put(R.id.progressBar, 10);
    viewIndices.put(R.id.progressText, 11);
    viewIndices.put(R.id.moneyValue, 12);
    viewIndices.put(R.id.offerGroupIds, 13);
    viewIndices.put(R.id.depositImage1, 14);
    viewIndices.put(R.id.deposit1PlusSign, 15);
    viewIndices.put(R.id.depositValue1, 16);
    viewIndices.put(R.id.deposit2PlusSign, 17);
    viewIndices.put(R.id.depositImage3, 18);
    viewIndices.put(R.id.depositValue3, 19);
    viewIndices.put(R.id.depositImage2, 20);
    viewIndices.put(R.id.depositValue2, 21);
    viewIndices.put(R.id.depositGroup, 22);
    viewIndices.put(R.id.progressIcon, 23);
    viewIndices.put(R.id.progressBarTextIcon, 24);
    viewIndices.put(R.id.loyaltyBigImage, 25);
    viewIndices.put(R.id.loyaltyCardGroup, 26);
    viewIndices.put(R.id.missionValue, 27);
    viewIndices.put(R.id.rankValue, 28);
    viewIndices.put(R.id.rankImage, 29);
    viewIndices.put(R.id.rankTitle, 30);
    viewIndices.put(R.id.winValue, 31);
    viewIndices.put(R.id.winTitle, 32);
    viewIndices.put(R.id.groupLeaderboard, 33);
    viewIndices.put(R.id.discountPercent, 34);
    viewIndices.put(R.id.bgStrikeAmount, 35);
    viewIndices.put(R.id.strikeAmount, 36);
    viewIndices.put(R.id.amountDiscount, 37);
    viewIndices.put(R.id.discountCouponGroup, 38);
    viewIndices.put(R.id.cta, 39);
    viewIndices.put(R.id.shimmerView, 40);
    viewIndices.put(R.id.whiteOverlay, 41);
  }

  public ItemLiveopsHorizontalViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 42 is the array length: slots 0 to 41, where 41 is the highest index in viewIndices
    // (whiteOverlay).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includedLayouts, viewIndices));
  }

  public ItemLiveopsHorizontalViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast to each parameter's type, so a layout view of another class throws
    // ClassCastException here. The order follows the parent constructor, not slot numbers: slot 37
    // goes first, as amountDiscount.
    super(bindingComponent, root, 0, (com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew) bindings[37], (android.widget.ImageView) bindings[4], (android.view.View) bindings[8], (android.view.View) bindings[35], (android.view.View) bindings[5], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3], (com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew) bindings[9], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[39], (com.velvonix.tictokgame.core.StrokeTextView) bindings[15], (com.velvonix.tictokgame.core.StrokeTextView) bindings[17], (androidx.constraintlayout.widget.Group) bindings[22], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[18], (com.velvonix.tictokgame.core.StrokeTextView) bindings[16], (com.velvonix.tictokgame.core.StrokeTextView) bindings[21], (com.velvonix.tictokgame.core.StrokeTextView) bindings[19], (androidx.constraintlayout.widget.Group) bindings[38], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[34], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.Group) bindings[33], (android.widget.ImageView) bindings[25], (androidx.constraintlayout.widget.Group) bindings[26], (com.velvonix.tictokgame.core.StrokeTextView) bindings[27], (com.velvonix.tictokgame.core.GradientTextView) bindings[12], (androidx.constraintlayout.widget.Group) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[10], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[23], (com.velvonix.tictokgame.core.StrokeTextView) bindings[11], (android.widget.ImageView) bindings[29], (android.widget.TextView) bindings[30], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[28], (com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable) bindings[40], (com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew) bindings[36], (android.widget.ImageView) bindings[7], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6], (android.view.View) bindings[41], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[32], (com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew) bindings[31]);
    // Clears the binding tags these four views carried for mapBindings, leaving their tag slot
    // free.
    this.coinImage.setTag(null);
    this.coinImage2.setTag(null);
    this.flashCouponIcon.setTag(null);
    this.parent.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
    this.setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so the remote images load on the next frame or on an
    // earlier executePendingBindings call.
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, then binds outside it. An invalidateAll that
    // lands after the copy sets the bit again and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The remote drawables are only bound on a full rebind
    if ((dirtyFlags & 0x1L) != 0) {
      // Each call gets a relative asset path and null for its remaining arguments.
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.coinImage, "no_land_support/liveops_gameplay_coin_1.webp", null, null);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.coinImage2, "no_land_support/liveops_gameplay_coin_1.webp", null, null);
      com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.flashCouponIcon, "no_land_support/liveops_flash_coupon_icon.png", null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and keeps nothing, so no variable reaches executeBindings.
    return true;
  }
}
