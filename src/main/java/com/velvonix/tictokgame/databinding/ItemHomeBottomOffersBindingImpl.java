/*
 * Binds a CouponDetails item to the bottom-offers views through bits in mDirtyFlags. setItem or
 * setVariable stores the item, sets bit 0x1 and asks for a rebind. executeBindings then takes and
 * clears the bits, copies the icon, title and description when bit 0x1 or 0x2 is set, and applies
 * fonts only for bit 0x2, which only invalidateAll sets.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemHomeBottomOffersBindingImpl extends ItemHomeBottomOffersBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the two views reached by id are listed, at slots 4 and 5; slots 0 to 3 come from the
    // layout's binding tags, which are cleared below.
    sViewsWithIds.put(R.id.blackBg, 4);
    sViewsWithIds.put(R.id.bottom_offers_close, 5);
  }

  // State
  public long mDirtyFlags = -1;

  public ItemHomeBottomOffersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
  }

  public ItemHomeBottomOffersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the title is slot 2 and the subtitle slot 3, so an
    // edit here must keep each index matched to its cast.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        );
    this.bottomOffersImage.setTag(null);
    this.bottomOffersParent.setTag(null);
    this.bottomOffersSubtitle.setTag(null);
    this.bottomOffersTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 2 rather than 3, yet the 0x3 test in executeBindings still matches, so a full
      // refresh also rewrites the texts and icon from mItem.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setItem((com.velvonix.tictokgame.data.model.CouponDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.velvonix.tictokgame.data.model.CouponDetails Item) {
    this.mItem = Item;
    synchronized(this) {
      // Or-ing keeps a pending 0x2 from invalidateAll, so an item set before the first pass still
      // gets the fonts applied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setItem arriving mid-pass sets a fresh bit
      // and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velvonix.tictokgame.data.model.CouponDetails item = mItem;
    java.lang.String itemOfferStripIcon = null;
    java.lang.String itemTitle = null;
    java.lang.String itemDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the three strings stay null, so both texts are set to null and the
        // image loader gets a null source.
        if (item != null) {
          // read item.getOfferStripIcon()
          itemOfferStripIcon = item.getOfferStripIcon();
          // read item.getTitle()
          itemTitle = item.getTitle();
          // read item.getDescription()
          itemDescription = item.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.velvonix.tictokgame.utils.BindingAdapterKt.loadImageWithListener(this.bottomOffersImage, itemOfferStripIcon, false, 0, false, null, false);
      this.bottomOffersSubtitle.setText(itemDescription);
      this.bottomOffersTitle.setText(itemTitle);
    }
    // Example: after construction the flags are 2, and 2 & 0x2 runs this block; a later setItem
    // alone gives 1, and 1 & 0x2 is 0, so fonts are not reapplied.
    if ((dirtyFlags & 0x2L) != 0) {

      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bottomOffersSubtitle, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bottomOffersTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
    }
  }
  /*flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
