/*
 * Binds the withdrawal info popup layout, which has no variables. It maps seven views, gives them
 * to the parent by position and, on each invalidation, sets the Saira font weight of four text
 * views. invalidateAll sets the single dirty bit and hasPendingBindings reports it.
 * executeBindings clears the bit under the lock before applying the fonts.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class WithdrawalInfoPopupBindingImpl extends WithdrawalInfoPopupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The icon (slot 5) and the CTA container (slot 6) are found by id; slots 0 to 4 are tagged
    // views.
    sViewsWithIds.put(R.id.D3, 5);
    sViewsWithIds.put(R.id.I1, 6);
  }

  public WithdrawalInfoPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, one per index 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public WithdrawalInfoPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes title and slot 3 message. Both are CydenoTextView, so swapping these casts
    // would still compile but bind the wrong views.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // icon and ctaLL are left out because they were located by id and carry no binding tag.
    this.primarySubtext.setTag(null);
    this.message.setTag(null);
    this.title.setTag(null);
    this.withdrawInfoPopupLayout.setTag(null);
    this.secondarySubtext.setTag(null);
    setRootTag(root);
    // Replaces the -1 initializer with the single bit and queues the first bind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // Reads and zeroes the flags under the lock, so a rebind requested during this pass is kept
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // primarySubtext gets BOLD; message, title and secondarySubtext get REGULAR.
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.primarySubtext, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.message, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.title, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.secondarySubtext, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
}
