/*
 * Binds the offers card. The constructor locates six views, clears their lookup tags and marks the
 * binding dirty, so the first rebind pass sets two remote images, the title string and the fonts.
 * State is a single dirty bit: invalidateAll sets it and schedules a rebind, and executeBindings
 * reads and clears it under the object lock and then applies the fixed values. No variables or
 * observable fields are bound, so later passes change nothing until invalidateAll runs again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class MyOffersLayoutBindingImpl extends MyOffersLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 1; any
   * nonzero value means a pass is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // myOffersContainer has an id but no binding expression. It is found by id into slot 5 rather
    // than by tag, so it is the one child not untagged below.
    sViewsWithIds.put(R.id.M5, 5);
  }

  public MyOffersLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into a six-slot array, putting tagged views in their
    // tag's slot and the one id from sViewsWithIds in slot 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public MyOffersLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots by position: 0 card root, 1 offerIcon, 2 titleText, 3 subtitleText, 4 arrowIcon, 5
    // container; the casts follow the super signature's order, not the field order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (CardView) bindings[0], (ConstraintLayout) bindings[5], (CydenoTextView) bindings[2], (CydenoTextView) bindings[3]);
    // The tags used to find these views are cleared so they do not stay on the views after
    // binding.
    this.offerIcon.setTag(null);
    this.arrowIcon.setTag(null);
    this.myOffersLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Attaches this binding to the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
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
  public void executeBindings() {
    // The flags are copied and zeroed inside the lock, so an invalidateAll that runs during the
    // pass sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int titleTextRes = 0;
    // Bit 0 is the only flag ever set (the initial -1 also contains it), so this branch runs on
    // the first pass and after each invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        titleTextRes = R.string.W0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        EvnoRenViewExtensionsKt.setRemoteDrawable(this.offerIcon, "no_land_support/ic_my_offers_icon.png", null);
        EvnoRenViewExtensionsKt.setRemoteDrawable(this.arrowIcon, "no_land_support/wallet_my_offers_arrow_right.png", null);
        ExtensionsKt.setTextResource(this.titleText, titleTextRes);
        TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.MEDIUM, false);
        TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.REGULAR, false);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No value is stored; the result is true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
