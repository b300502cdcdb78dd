/*
 * Binds the top bar item layout, where the title gets a fixed gradient from R.array.D. The
 * constructor maps four slots, passes the views up to ItemTopBarBinding and requests a first pass.
 * setVariable routes the variable id BR.b to setData. executeBindings snapshots and clears
 * mDirtyFlags under the lock, then applies the gradient when bit 0x2 is set, which both
 * invalidateAll and the initial -1L provide.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemTopBarBindingImpl extends ItemTopBarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.b2 fills slot 2, cast to the image, and R.id.v7 fills slot 3, the badge. The child
    // layout and the title in slots 0 and 1 come from layout tags, and they are the two whose tags
    // are cleared.
    sViewsWithIds.put(R.id.b2, 2);
    sViewsWithIds.put(R.id.v7, 3);
  }

  public long mDirtyFlags = -1L;

  public ItemTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (GradientTextView) bindings[1], (CydenoTextView) bindings[3]);
    this.igTopBarChild.setTag(null);
    this.tvTopBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setData(@Nullable ActivityAreaModel data) {
    this.mData = data;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Binding Codes
    if ((dirtyFlags & 0x2L) != 0) {
      GradientTextViewKt.setTextGradientResource(this.tvTopBar, R.array.D);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    
    // Any other id returns false so the caller knows this binding has no such variable. A matching
    // id with a value of the wrong type throws ClassCastException at the cast.
    if (BR.b == variableId) {
      setData((com.velvonix.tictokgame.data.model.ActivityAreaModel) variable);
    
        }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
  }

}
