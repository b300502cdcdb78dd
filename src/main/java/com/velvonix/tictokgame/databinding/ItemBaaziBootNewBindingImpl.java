package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoplay.entertainment.R;

/**
 * Finds the views of item_baazi_boot_new by id. The layout has no variables and no expressions.
 */
public class ItemBaaziBootNewBindingImpl extends ItemBaaziBootNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clBootParent, 1);
    sViewsWithIds.put(R.id.ivBootBgSelected, 2);
    sViewsWithIds.put(R.id.ivBootBgSelectedGlow, 3);
    sViewsWithIds.put(R.id.ivBootBgUnselected, 4);
    sViewsWithIds.put(R.id.ivBootTopIcon, 5);
    sViewsWithIds.put(R.id.ivDiamond, 6);
    sViewsWithIds.put(R.id.tvBootAmount, 7);
    sViewsWithIds.put(R.id.tvBootAmountText, 8);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemBaaziBootNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemBaaziBootNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.velvonix.tictokgame.core.GradientTextView) bindings[7]
        , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
