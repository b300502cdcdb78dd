/*
 * Builds an ItemGridGameBinding from a two-slot view array, with the ConstraintLayout root at slot
 * 0 and the grid card at slot 1. setVariable routes the item variable into section.
 * executeBindings only resets the dirty flag and writes nothing to the views.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData;

public class ItemGridGameBindingImpl extends ItemGridGameBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    // grid_card goes to slot 1. Slot 0 is left for the root, which mapBindings finds by tag.
    viewIndexMap.put(R.id.grid_card, 1);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ItemGridGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
  }
  public ItemGridGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        );

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the BR.item id is accepted: the value is cast to SectionData, stored, and true is
    // returned. Any other id returns false, telling the caller the variable does not belong here.
    // A value that is not a SectionData fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setSection((SectionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; it sets no dirty bit and requests no rebind.
   */
  public void setSection(@Nullable SectionData section) {
    this.section = section;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

}
