/*
 * Concrete view-all binding: it collects the four views, passes each icon an image path through
 * setRemoteImageSrc and sets the label from a string resource. viewIdsMap is null, so mapBindings
 * places every view by its binding tag: the container at 0 and the others at 1 to 3. The
 * constructor clears all four tags, records the binding on the root and calls invalidateAll, whose
 * single dirty bit makes the first executeBindings pass apply the three values.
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

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemCydenoStreakViewAllBindingImpl extends ItemCydenoStreakViewAllBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdsMap = null;

  public long dirtyFlags = -1L;

  public ItemCydenoStreakViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots, one more than the highest tag slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
  }

  public ItemCydenoStreakViewAllBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the right arrow and slot 2 the label, crossed to fit the base order calendar,
    // arrow, label, container.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (CydenoTextView) bindings[2], (ConstraintLayout) bindings[0]);
    this.calendarIcon.setTag(null);
    this.rightArrowIcon.setTag(null);
    this.viewAllText.setTag(null);
    this.viewAllContainer.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a concurrent invalidateAll for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.calendarIcon, "no_land_support/ic_white_calander.png", null);
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rightArrowIcon, "no_land_support/ic_right_arrow_fill.png", null);
      ExtensionsKt.setTextRes(this.viewAllText, R.string.view_all_missions);
    }
  }
}
