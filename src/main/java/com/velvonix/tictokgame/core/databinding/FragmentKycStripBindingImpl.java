/*
 * Builds the strip binding from an inflated view tree. The constructor maps the tree into a
 * seven-slot array, hands the slots to the base class in field order and schedules a first binding
 * pass. Binding state is a dirty-flag word guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. When bit 0 was set, executeBindings applies
 * the Saira font weights to the three text views. No variables or observable fields are tracked.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentKycStripBindingImpl extends FragmentKycStripBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The constructor's invalidateAll overwrites this with 1, and bit 0 is the only bit
   * executeBindings reads.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Three views are found by id into slots 4 to 6; slots 0 to 3 hold the root and the three text
    // views, which mapBindings finds by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.o5, 4);
    sViewsWithIds.put(R.id.Y3, 5);
    sViewsWithIds.put(R.id.Z1, 6);
  }

  public FragmentKycStripBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven is one more than the highest slot index, 6, used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentKycStripBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CydenoTextView) bindings[3]
        , (CydenoTextView) bindings[2]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (View) bindings[4]
        , (CydenoTextView) bindings[1]
        );
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.cta.setTag(null);
    this.desc.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and requests a rebind, so executeBindings applies the fonts once that
    // rebind runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock, so a concurrent invalidateAll is either included in this
    // pass or left pending for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextViewUtilsKt.setSairaFont(this.cta, TextWeight.BOLD, true);
        TextViewUtilsKt.setSairaFont(this.desc, TextWeight.MEDIUM, false);
        TextViewUtilsKt.setSairaFont(this.title, TextWeight.SEMI_BOLD, false);
    }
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }
}
