/*
 * Builds an ItemGameHorizontalBinding from an inflated LinearLayout root. The public constructor
 * maps tagged and id-listed views into a three-slot array, and the array constructor casts those
 * slots into the fields. The layout has no variables or observed fields, so a binding pass only
 * clears the dirty flag.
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
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemGameHorizontalBindingImpl extends ItemGameHorizontalBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  @Nullable
  public static final SparseIntArray viewIndexMap;
  
  /**
   * Starts at -1, so hasPendingBindings reports pending work even before invalidateAll runs.
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final LinearLayout rootLayout;
  
  static {
    // Slot 0 is the root, card_image takes slot 1 and tv_card_name takes slot 2, which matches the
    // casts in the array constructor.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.card_image, 1);
    viewIndexMap.put(R.id.tv_card_name, 2);
  }
  
  public ItemGameHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
      dirtyFlags = 1;
    }
    requestRebind();
  }
  
  public ItemGameHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (CydenoTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root. setRootTag then links the root back
    // to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
