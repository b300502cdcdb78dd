package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.zoplay.entertainment.R;

/**
 * Concrete tab binding. It declares no variables and observes nothing, so its only work is setting
 * the four lock images and running the bindings of its stubs.
 */
public class CheckInTabViewBindingImpl extends CheckInTabViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These views have an id but no binding tag. Each value is the view's slot in the bindings
    // array, and slots 12–15 are the four stubs.
    sViewsWithIds.put(R.id.checkInLoyaltyTab1, 12);
    sViewsWithIds.put(R.id.checkInLoyaltyTab2, 13);
    sViewsWithIds.put(R.id.checkInLoyaltyTab3, 14);
    sViewsWithIds.put(R.id.checkInLoyaltyTab4, 15);
  }

  /**
   * -1 sets every bit, so a new instance already reports pending work before invalidateAll() narrows it to
   * 0x1.
   */
  public long mDirtyFlags = -1;

  public CheckInTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 20 is the size of the bindings array. It must exceed the highest slot read below, which is
    // 19.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
  }
  /**
   * The slot layout is 0–3 vTab*3D, 4–7 tab views, 8–11 icons, 12–15 stubs and 16–19 lock icons.
   * Reordering these casts changes which view each field holds.
   */
  public CheckInTabViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , new ViewStubProxy((ViewStub) bindings[12])
        , new ViewStubProxy((ViewStub) bindings[13])
        , new ViewStubProxy((ViewStub) bindings[14])
        , new ViewStubProxy((ViewStub) bindings[15])
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[18]
        , (AppCompatImageView) bindings[19]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[0]
        , (View) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        );
        // Each stub proxy is linked to this binding here, before anything can inflate it.
        this.checkInLoyaltyTab1.setContainingBinding(this);
        this.checkInLoyaltyTab2.setContainingBinding(this);
        this.checkInLoyaltyTab3.setContainingBinding(this);
        this.checkInLoyaltyTab4.setContainingBinding(this);
        // Clears the tags the layout placed on bound views for lookup, so they do not stay on the
        // views. Stubs are id-only and carry none.
        this.ivLoyalty1.setTag(null);
        this.ivLoyalty2.setTag(null);
        this.ivLoyalty3.setTag(null);
        this.ivLoyalty4.setTag(null);
        this.loyaltyLock1.setTag(null);
        this.loyaltyLock2.setTag(null);
        this.loyaltyLock3.setTag(null);
        this.loyaltyLock4.setTag(null);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        this.tab4.setTag(null);
        this.vTab13D.setTag(null);
        this.vTab23D.setTag(null);
        this.vTab33D.setTag(null);
        this.vTab43D.setTag(null);
        // Runs after every field is assigned, so the root never points to a half-built binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1, which is the one flag executeBindings() checks. It uses the same lock as executeBindings(), so a
        // reset cannot interleave with executeBindings()'s read-and-clear.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false and never handles a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags as one step under the lock. A invalidateAll() call that arrives during
        // the work below then survives to the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from the initial -1 or from invalidateAll(). The lock images are therefore
        // fetched on the first pass and after each reset, not on every call.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.loyaltyLock1, "no_land_support/ic_loyalty_tab_lock_v2.png", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.loyaltyLock2, "no_land_support/ic_loyalty_tab_lock_v2.png", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.loyaltyLock3, "no_land_support/ic_loyalty_tab_lock_v2.png", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.loyaltyLock4, "no_land_support/ic_loyalty_tab_lock_v2.png", null);
        }
        // Each stub is handled only when getBinding() is non-null. Its bindings run after this layout's
        // own.
        if (checkInLoyaltyTab1.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.checkInLoyaltyTab1.getBinding());
        }
        if (checkInLoyaltyTab2.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.checkInLoyaltyTab2.getBinding());
        }
        if (checkInLoyaltyTab3.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.checkInLoyaltyTab3.getBinding());
        }
        if (checkInLoyaltyTab4.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.checkInLoyaltyTab4.getBinding());
        }
    }
}
