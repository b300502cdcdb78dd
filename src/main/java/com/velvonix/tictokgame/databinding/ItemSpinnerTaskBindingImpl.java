/*
 * Connects the spinner task card's views and one included binding, then keeps the two in step. The
 * constructor registers orView as a contained binding and calls invalidateAll, which marks both
 * bindings dirty. A change reported for local field 0 reaches onOrViewChange, which raises bit
 * 0x1. executeBindings clears the flags and then runs the included binding's pending work.
 * hasPendingBindings is true if either this binding or orView has work left.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemSpinnerTaskBindingImpl extends ItemSpinnerTaskBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemSpinnerTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root, the included binding, and the five views keyed in the id table below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemSpinnerTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the included binding is the one observed field. Slot 1
    // holds that nested binding, and the remaining slots match the id table.
    super(bindingComponent, root, 1, (CydenoButton) bindings[6], (ImageView) bindings[3], (CardView) bindings[2], (ItemOrSeparaterBinding) bindings[1], (CydenoTextView) bindings[5], (CydenoTextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering orView as a child links the two bindings, so the nested one is treated as part
    // of this one rather than as a separate root.
    setContainedBinding(this.orView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are clear; it then reports the nested binding's
    // state.
    return this.orView.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind. The nested binding is invalidated too, so its views refresh
      // in the same pass.
      this.mDirtyFlags = 2L;
    }
    orView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  public final boolean onOrViewChange(ItemOrSeparaterBinding OrView, int fieldId) {
    switch (fieldId) {
      // field id 0 marks a change of the whole included binding
      case 0: {
        synchronized (this) {
          // Bit 0x1 records that the included binding changed, which keeps hasPendingBindings true
          // until the next pass.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // Other field ids of the included binding are not tracked and return false.
      default: return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding registered through the local field count of 1; any
        // other id falls through to false.
        return onOrViewChange((ItemOrSeparaterBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }

    // Runs the nested binding's pending work after this binding's flags are reset, so one pass
    // brings both up to date.
    ViewDataBinding.executeBindingsOn(orView);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes
        .setIncludes(0, new String[] {"item_or_separater"}, new int[] {1}, new int[] {R.layout.item_or_separater});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_card_container, 2);
    sViewsWithIds.put(com.karumi.dexter.R.id.image, 3);
    sViewsWithIds.put(com.karumi.dexter.R.id.title, 4);
    sViewsWithIds.put(R.id.sub_title, 5);
    sViewsWithIds.put(R.id.action_btn, 6);
  }
}
