/*
 * Builds the progress ring binding from an array of root views and sets a semi-bold font on the
 * timer text on the first rebind. Both views are found through the tags the layout marks for
 * binding, so there is no id table and the slot count is 2. The array constructor hands root[0] to
 * the base class as its root, clears the view tags, tags every root through setRootTag and then
 * calls invalidateAll.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextWeight;

public class CircularProgressRingBindingImpl extends CircularProgressRingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because no view is found by id; slot 0 is the progress bar and slot 1 is the timer
    // text.
    sViewsWithIds = null;
  }

  public CircularProgressRingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public CircularProgressRingBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // root must hold at least one view, or indexing root[0] throws ArrayIndexOutOfBoundsException.
    super(bindingComponent, root[0], 0, (android.widget.ProgressBar) bindings[0], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]);
    // initialize components
    this.progressBar.setTag(null);
    this.timerText.setTag(null);
    setRootTag(root);
    // Runs after both fields are assigned, so the scheduled rebind can read timerText.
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
      mDirtyFlags = 0;
    }
    // The all-ones initial value and invalidateAll both set bit 0x1, so the font is set on the
    // first pass and after each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      final TextWeight textWeightTypeSEMI_BOLD = TextWeight.SEMI_BOLD;

      com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.timerText, textWeightTypeSEMI_BOLD, false);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
