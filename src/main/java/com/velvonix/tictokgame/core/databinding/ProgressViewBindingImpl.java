/*
 * Maps a three-slot view tree into ProgressViewBinding: slot 0 is the root LinearLayout, slot 1 is
 * the message text view and slot 2 is the progress bar found by id. The only bound effect is a
 * call to setSairaFont with TextWeight.SEMI_BOLD on the message. executeBindings makes this call
 * whenever bit 0x1 is set, which holds after construction and after each invalidateAll.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ProgressViewBindingImpl extends ProgressViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the progress bar is found by id; the message at slot 1 is a tagged view, which is why
    // the constructor clears its tag.
    sViewsWithIds.put(R.id.E4, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public ProgressViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ProgressViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of order to match the superclass signature: slot 2 is the bar and slot
    // 1 is the message.
    super(bindingComponent, root, 0, (ProgressBar) bindings[2], (CydenoTextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressMessage.setTag(null);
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change marked during the font call
      // below stays set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: invalidateAll leaves 0x1, so 0x1 & 0x1 is non-zero and the font is applied again; a
    // pass with flags 0 skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.progressMessage, TextWeight.SEMI_BOLD, false);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
