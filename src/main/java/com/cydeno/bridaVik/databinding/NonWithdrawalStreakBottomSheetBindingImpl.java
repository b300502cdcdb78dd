/*
 * Binds the bottom sheet layout. Construction maps seven views, clears the tags on the root, the
 * title and the button, and schedules a pass that assigns string resources to the title and the
 * button. One dirty bit, guarded by the object lock, links invalidateAll, hasPendingBindings and
 * executeBindings. After the first pass nothing changes until invalidateAll runs again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class NonWithdrawalStreakBottomSheetBindingImpl extends NonWithdrawalStreakBottomSheetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four views that have ids but no expressions are found by id into slots 3 to 6; the root,
    // title and button come from their tags into slots 0 to 2.
    sViewsWithIds.put(R.id.n3, 3);
    sViewsWithIds.put(R.id.h0, 4);
    sViewsWithIds.put(R.id.n8, 5);
    sViewsWithIds.put(R.id.m8, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public NonWithdrawalStreakBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds a seven-slot array from the tree and hands it to the array constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public NonWithdrawalStreakBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // By slot: 4 divider, 2 cta, 3 secondDivider, 1 titleText, 6 buttonContainer, 5 contentScroll;
    // the root in slot 0 has no base-class field, so it is kept as mboundView0.
    super(bindingComponent, root, 0, (View) bindings[4], (CydenoButton) bindings[2], (View) bindings[3], (CydenoTextView) bindings[1], (LinearLayoutCompat) bindings[6], (ScrollView) bindings[5]);
    this.cta.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both ids stay 0 unless bit 0 is set, and they are read only inside the matching branch
    // below, so a zero id never reaches setTextResource.
    int actionButtonTextRes = 0;
    int titleTextRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {
        actionButtonTextRes = R.string.j1;
        titleTextRes = R.string.f1;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ExtensionsKt.setTextResource(this.cta, actionButtonTextRes);
        ExtensionsKt.setTextResource(this.titleText, titleTextRes);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
