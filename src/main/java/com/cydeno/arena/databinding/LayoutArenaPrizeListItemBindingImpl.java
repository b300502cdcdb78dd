/*
 * Binds the arena prize list item. mapBindings fills nine slots, the views go to the base
 * constructor, and one remote image is loaded into vPrizeBg. invalidateAll sets dirty bit 0 and
 * requests a rebind. executeBindings reads and clears the flags under the lock and, when bit 0 is
 * set, calls setRemoteImageSrc with a fixed asset path and null as the third argument. With no
 * variables or observed fields, the image is loaded again only after another invalidateAll.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class LayoutArenaPrizeListItemBindingImpl extends LayoutArenaPrizeListItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Fills slots 2 to 8 from view ids. Slot 0 is the root and slot 1 is vPrizeBg, the only view
    // given a value.
    sViewsWithIds.put(R.id.z1, 2);
    sViewsWithIds.put(R.id.Q0, 3);
    sViewsWithIds.put(R.id.f3, 4);
    sViewsWithIds.put(R.id.P3, 5);
    sViewsWithIds.put(R.id.c4, 6);
    sViewsWithIds.put(R.id.r4, 7);
    sViewsWithIds.put(R.id.M3, 8);
  }

  /**
   * Starts as -1 until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public LayoutArenaPrizeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots, indices 0 to 8, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public LayoutArenaPrizeListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] ids) {
    // vPrizeBg comes from ids[1] and subtitleText from ids[8]. These positions must agree with
    // sViewsWithIds.
    super(bindingComponent, root, 0, (ConstraintLayout) ids[0], (Group) ids[3], (AppCompatImageView) ids[2], (CydenoTextView) ids[4], (CydenoTextView) ids[8], (CydenoTextView) ids[5], (View) ids[6], (AppCompatImageView) ids[1], (View) ids[7]);
    // Only the root and vPrizeBg have their tags cleared.
    this.rootLayout.setTag(null);
    this.vPrizeBg.setTag(null);
    // Records this binding on the root before the first rebind is requested.
    setRootTag(root);
    // Requests the rebind that loads vPrizeBg's image; until it runs, the view shows whatever the
    // layout gives it.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object _m, int _bindingSetFlags) {
    // No observable fields exist, so no change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value.
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared together under the lock, so an invalidation after this
      // point survives for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // This is the only view the binding changes. The path is fixed, so every instance loads the
      // same image.
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.vPrizeBg, "no_land_support/bg_sun_ray_trophy.png", null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true until executeBindings clears the flags.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with bit 0, the only bit executeBindings tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
