/*
 * Concrete screen binding with no variables. Its only bound work is giving titleText the MEDIUM
 * weight through setSairaFont once per invalidation. The constructor maps six view slots from the
 * inflated tree, hands five to the parent as named fields and keeps the root ConstraintLayout
 * itself.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class FindUpiLayoutBindingImpl extends FindUpiLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots: slot 0 is the root and slot 1 the tagged title, so ids start at 2.
    // For example, R.id.ya lands in slot 2, which the constructor passes as filterList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ya, 2);
    sViewsWithIds.put(R.id.s5, 3);
    sViewsWithIds.put(R.id.r1, 4);
    sViewsWithIds.put(R.id.t1, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public FindUpiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FindUpiLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read as 4, 5, 1, 3, 2 to follow the parent's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (CydenoButton) bindings[5]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit executeBindings tests, so after construction the title font is
      // reapplied only through here.
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.MEDIUM, false);
    }
  }
}
