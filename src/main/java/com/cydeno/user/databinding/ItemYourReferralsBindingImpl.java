/*
 * Binds a referral list item. mapBindings scans the tree into seven slots, five by id and two by
 * tag. The constructor routes six of them to the base fields, keeps slot 0 as rootLayout and lets
 * invalidateAll queue the first pass. executeBindings clears the dirty flags under the lock and,
 * when bit 0 was set, gives infoIcon an image path through setRemoteImageSrc. No variable or
 * observable field is tracked, so the flags change only through invalidateAll.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.user.R;

public class ItemYourReferralsBindingImpl extends ItemYourReferralsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 6 are found by id. Slot 1, infoIcon, comes from its layout tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.n0, 2);
    sViewsWithIds.put(R.id.t2, 3);
    sViewsWithIds.put(R.id.A, 4);
    sViewsWithIds.put(R.id.n2, 5);
    sViewsWithIds.put(R.id.f, 6);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // Non-zero while bindings are pending; bit 0 marks the static bindings.
  public  long mDirtyFlags = -1L;

  public ItemYourReferralsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, 0 to 6; slot 0 is the root and comes from its layout tag, like slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemYourReferralsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots do not follow field order: labelText is 6, valueText 4, infoIcon 1, nameText 2,
    // status 5, rewardText 3.
    super(bindingComponent, root, 0
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
    );
    // Tags are cleared only on slots 0 and 1, the views mapBindings found by tag.
    this.infoIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The -1 start value is replaced by 0x1 in the constructor, so bit 0 is the only flag this
    // check ever sees.
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.infoIcon, "no_land_support/referral_info_icon.png", null);
    }
  }
}
