/*
 * Concrete campaign card binding for a layout inflated into several root views, so the
 * constructors take a View array and map fifteen slots across all of them. Only root[0] goes to
 * ViewDataBinding as its root, while setRootTag receives the whole array. After construction the
 * 0x1 dirty bit makes the first executeBindings load fixed images for the plus, minus, count and
 * lock views and apply the toolkit fonts. Later passes skip that work until invalidateAll runs
 * again.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class ItemCardCampaignBindingImpl extends ItemCardCampaignBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only vBgBlue is found by id, into slot 14. Slots 0 to 13 hold the views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBgBlue, 14);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemCardCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // mapBindings walks every view in the array and fills 15 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ItemCardCampaignBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Example: slot 0 is the quantity picker CardView and slot 3 is the count background, so
    // parameter order and slot order differ. A wrong index either puts a view in the wrong field
    // or fails the cast.
    super(bindingComponent, root[0], 0, (View) bindings[3]
        , (AppCompatImageButton) bindings[8]
        , (AppCompatImageButton) bindings[10]
        , (AppCompatImageView) bindings[1]
        , (View) bindings[4]
        , (AppCompatImageView) bindings[2], (View) bindings[12]
        , (View) bindings[11]
        , (Group) bindings[13]
        , (Group) bindings[6]
        , (CardView) bindings[0]
        , (Group) bindings[7]
        , (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[9]
        , (android.view.View) bindings[14]
    );
    this.countBackground.setTag(null);
    this.ibMinus.setTag(null);
    this.ibPlus.setTag(null);
    this.ivBottom.setTag(null);
    this.ivCount.setTag(null);
    this.ivTop.setTag(null);
    this.lock.setTag(null);
    this.lockedBg.setTag(null);
    this.lockedGroup.setTag(null);
    this.multiCardGroup.setTag(null);
    this.quantityPickerBg.setTag(null);
    this.quantityPickerGroup.setTag(null);
    this.tvCount.setTag(null);
    this.tvQuantity.setTag(null);
    // Passes the full array so that each root gets tagged, not only root[0].
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock keeps a rebind requested during the pass for the next
    // one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: straight after construction the flags are 0x1, so the four images and both fonts
    // are applied once. An executeBindings with no invalidateAll in between reads 0 and changes
    // nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteImage(this.ibMinus, "no_land_support/ic_card_minus.webp",
          null);
      EvnoRenViewExtensionsKt.setRemoteImage(this.ibPlus, "no_land_support/ic_card_plus.webp",
          null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.ivCount, "no_land_support/ic_copy_card.webp", null,
          null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.lock, "no_land_support/ic_golden_lock.png", null,
          null);
      TextViewUtilsKt.setSairaFont(this.tvCount, TextWeight.BOLD, true);
      TextViewUtilsKt.setSairaFont(this.tvQuantity, TextWeight.MEDIUM, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
