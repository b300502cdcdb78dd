/*
 * Maps the LinearLayout-rooted web view layout to FragmentWebviewBinding with no bound
 * expressions. The constructor casts three slots, clears the root's tag and calls invalidateAll,
 * which sets bit 0 and requests a rebind. executeBindings does nothing but clear that bit.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.kycmodule.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both child views come through this table, so slot 0, the root, is the only tagged view.
    sViewsWithIds.put(R.id.a0, 1);
    sViewsWithIds.put(R.id.w0, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root, the ProgressBar and the WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (WebView) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, clearing the flags is all a pass does, and it makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 reads as pending until the next executeBindings, though no view changes when it
      // runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // bit 0 (0x1L): full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
