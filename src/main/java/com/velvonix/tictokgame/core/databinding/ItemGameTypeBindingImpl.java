/*
 * Turns a mapped view array into an ItemGameTypeBinding and keeps a dirty flag for rebinding. The
 * layout has no variables, so executeBindings only clears that flag and hasPendingBindings only
 * tests it against zero.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class ItemGameTypeBindingImpl extends ItemGameTypeBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  public static final SparseIntArray viewIndexMap;
  
  public long dirtyFlags = -1L;
  
  static {
    // iv_game_type takes slot 1 and iv_arrow takes slot 2. The array constructor therefore passes
    // slot 2 as the arrow and slot 1 as the type image, in that parameter order.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.iv_game_type, 1);
    viewIndexMap.put(R.id.iv_arrow, 2);
  }
  
  public ItemGameTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for three slots: the root plus the two mapped images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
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
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0)
        return false;
    }
    return true;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the binding dirty. requestRebind then schedules executeBindings, which resets the
      // flag to 0.
      dirtyFlags = 1;
    }
    requestRebind();
  }
  
  public ItemGameTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
