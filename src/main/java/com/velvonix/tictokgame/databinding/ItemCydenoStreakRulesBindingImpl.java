/*
 * Builds the concrete rules binding: mapBindings fills a four-slot array with the root at 0 and
 * the icon, header and description at 1 to 3 by id, and the constructor casts them into the base
 * fields. executeBindings writes nothing and only clears dirtyFlags, so any content comes from the
 * layout itself or is set through the fields.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemCydenoStreakRulesBindingImpl extends ItemCydenoStreakRulesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdsMap.put(R.id.iv_rule, 1);
    viewIdsMap.put(R.id.tv_rules_header, 2);
    viewIdsMap.put(R.id.tv_rules_desc, 3);
  }

  public ItemCydenoStreakRulesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
  }

  public ItemCydenoStreakRulesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base order is icon, root, description, header, hence slots 1, 0, 3, 2.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (CydenoTextView) bindings[3], (CydenoTextView) bindings[2]);
    // Only the root carried a binding tag; the other views were found by id.
    this.streakContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
    // Clearing alone is enough for hasPendingBindings to turn false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
