/*
 * Builds the winnings info binding from a five-slot scan of the inflated tree: slots 2 to 4 are
 * found by id and slots 0 and 1 by layout tag. The root ConstraintLayout in slot 0 is kept here
 * rather than in the base class. invalidateAll sets bit 0 and requests a rebind. When
 * executeBindings sees that bit, it passes one background image path to setRemoteBackground for
 * captionText. Nothing else marks the flags, so this styling runs once per invalidateAll.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.user.R;

public class ItemUserWinningsInfoBindingImpl extends ItemUserWinningsInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.k, 2);
    sViewsWithIds.put(R.id.f, 3);
    sViewsWithIds.put(R.id.D, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // Non-zero while bindings are pending; bit 0 marks the static bindings.
  public  long mDirtyFlags = -1L;

  public ItemUserWinningsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five is the slot count, indexes 0 to 4, one more than the highest slot 4 used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemUserWinningsInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base field order, not slot order: titleText is 3, bgView 2,
    // valueText 4, captionText 1.
    super(bindingComponent, root, 0
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
    , (android.widget.ImageView) bindings[2]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
    , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the two slots found by layout tag, 0 and 1, get their tags cleared.
    this.rootLayout.setTag(null);
    this.captionText.setTag(null);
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
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Take-and-clear under the lock lets a later invalidateAll set bit 0 again for another pass
      // instead of being cleared unseen.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteBackground(this.captionText, "no_land_support/top_referral_trapezium.webp", null, null);
    }
  }
}
