/*
 * Binds the network error layout and sets the text of its retry button and fun text from string
 * resources. mapBindings fills six slots: the ConstraintLayout root at 0, the two text views that
 * carry bindings at 1 and 2, and the three id-only views at 3 to 5. A single dirty bit, 0x1,
 * drives all the work: invalidateAll sets it, and executeBindings applies both strings when it is
 * set.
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

public class NetworkErrorViewBindingImpl extends NetworkErrorViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ib_back, 3);
    sViewsWithIds.put(R.id.network_error, 4);
    sViewsWithIds.put(R.id.iv_bg_image, 5);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public NetworkErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public NetworkErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageButton) bindings[3], (AppCompatImageView) bindings[5], (CydenoTextView) bindings[4], (CydenoTextView) bindings[2], (CydenoTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root and the two text views with bound text have their tags cleared here, while the
    // id-only views are left as they are.
    this.mboundView0.setTag(null);
    this.retryButton.setTag(null);
    this.funText.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a rebind requested during the work
      // below sets fresh bits instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int retryButtonTextRes = 0;
    int funTextTextRes = 0;

    // Both resource ids stay 0 unless bit 0x1 is set, and the second check repeats the same test,
    // so the zero values are never passed on.
    if ((dirtyFlags & 0x1L) != 0) {
      funTextTextRes = R.string.fun_text;
      retryButtonTextRes = R.string.retry;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ExtensionsKt.setTextResource(this.retryButton, retryButtonTextRes);
      ExtensionsKt.setTextResource(this.funText, funTextTextRes);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    this.requestRebind();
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

}
