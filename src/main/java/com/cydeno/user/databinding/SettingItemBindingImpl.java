/*
 * Concrete setting row binding. The one-view constructor has mapBindings fill six slots, the array
 * constructor casts them into the base fields plus its own rootLayout, and invalidateAll schedules
 * a pass. On that pass executeBindings takes and clears mDirtyFlags under the lock, then loads the
 * icon image if bit 0x1 was set. hasPendingBindings reports whether any bit is still set.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public class SettingItemBindingImpl extends SettingItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 (ivSettingsIcon) has no id entry. It is found through its binding tag because
    // executeBindings sets its image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.K0, 2);
    sViewsWithIds.put(R.id.N2, 3);
    sViewsWithIds.put(R.id.M2, 4);
    sViewsWithIds.put(R.id.I2, 5);
  }

  public long mDirtyFlags = -1L;

  /**
   * Exists only here, since the base class declares no root field; it is the view in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public SettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, ivSettingsIcon, and the four id'd views in slots 2 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as 1 ivSettingsIcon, 2 rightIcon, 5 tvLabelText, 4 subtitleText and 3 valueText.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[3]
        );
    // Clears the tag by which mapBindings found this view, leaving the tag free.
    this.ivSettingsIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags inside the lock means a rebind requested during the view work
    // sets a fresh bit instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // Bit 0x1 comes only from the initial value or invalidateAll, so the image is loaded on
        // the first pass and on later full invalidations, always from the same fixed asset path.
        EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivSettingsIcon, "no_land_support/ic_chevron_black.png", null);
    }
  }

}
