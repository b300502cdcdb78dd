/*
 * Maps a six-slot server error layout into ServerErrorViewBinding and sets text on two of its
 * views. Slot 0 is the root ConstraintLayout, slots 1 and 2 are tagged text views, and slots 3 to
 * 5 are found by id. Each rebind with bit 0x1 set, as after construction or invalidateAll, sets
 * string resources on the retry view and the fun text view through ExtensionsKt.setTextRes. The
 * other views are only exposed.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ServerErrorViewBindingImpl extends ServerErrorViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Y1, 3);
    sViewsWithIds.put(R.id.k5, 4);
    // Id slots: R.id.Y1 is the back button at slot 3, R.id.k5 the error text at slot 4 and R.id.x3
    // the background image at slot 5.
    sViewsWithIds.put(R.id.x3, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ServerErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ServerErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: slot 2 becomes retryButton,
    // slot 4 becomes serverErrorText and slot 1 becomes funTextServerError.
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (AppCompatImageView) bindings[5], (CydenoTextView) bindings[2], (CydenoTextView) bindings[4], (CydenoTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the two views that receive text carry binding tags, so only they and the root have
    // their tags cleared.
    this.retryButton.setTag(null);
    this.funTextServerError.setTag(null);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int funTextRes;
    int retryTextRes;
    // Resource ids are picked only on a dirty pass; the zero fallbacks never reach setTextRes
    // because the next test checks the same bit of the same local value.
    if ((dirtyFlags & 0x1L) != 0) {
      funTextRes = R.string.B3;
      retryTextRes = R.string.l3;
    } else {
      funTextRes = 0;
      retryTextRes = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Example: a pass with flags 0x1 sets R.string.l3 on the retry view and R.string.B3 on the
      // fun text view; a pass with flags 0 changes neither.
      ExtensionsKt.setTextRes(this.retryButton, retryTextRes);
      ExtensionsKt.setTextRes(this.funTextServerError, funTextRes);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
