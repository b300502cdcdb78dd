/*
 * Maps the ten views of the signup activity layout, nine by id and the root by tag. It passes the
 * nine to the base constructor and keeps the root in rootLayout. With no expressions,
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zoplay.entertainment.R;

public class ZoPlaySignupActivityBindingImpl extends ZoPlaySignupActivityBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 9, which leaves slot 0 for the tagged root. The total of 10 must match
    // the mapBindings count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainRecyclerView, 1);
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.clTopNavParent, 3);
    sViewsWithIds.put(R.id.topNav, 4);
    sViewsWithIds.put(R.id.topNavGradientFade, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.bottomBarView, 7);
    sViewsWithIds.put(R.id.noHomeView, 8);
    sViewsWithIds.put(R.id.overlayFrameLayout, 9);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ZoPlaySignupActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ZoPlaySignupActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor's parameters, not the slot numbers, so slot
    // 7, the bottom bar, comes first.
    super(bindingComponent, root, 0
        , (com.velvonix.tictokgame.compundViews.NewHomeBottomBar) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (View) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (com.velvonix.tictokgame.compundViews.ZoPlayTopBar) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (View) bindings[5]
        );
    // The base binding has no field for the root, so this subclass keeps it and clears the tag
    // used to locate it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    // Any nonzero value makes hasPendingBindings true. executeBindings resets it to 0 without
    // touching any view.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so every change callback is ignored.
    switch (localFieldId) {
    }
    return false;
  }

}
