/*
 * Builds the arena binding from an inflated view tree and keeps its five included bindings in step
 * with it. The static tables tell ViewDataBinding.mapBindings where each include and each
 * id-bearing view lands in a nine-slot array, which the second constructor casts into the parent's
 * fields. Change notices from the included bindings arrive through onFieldChange and set one bit
 * each in mDirtyFlags. executeBindings clears the bits and flushes every child, and
 * hasPendingBindings reports work if this binding or any child has some.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class LayoutZoPlayWwArenaSingleBindingImpl extends LayoutZoPlayWwArenaSingleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The five include entries line up by position across these three arrays: slot 1 gets
    // item_game_type and slots 2 to 5 get item_layout_zo_play_ww_arena_single, all inside the root
    // at slot 0.
    String[] includeNames = {"item_game_type", "item_layout_zo_play_ww_arena_single", "item_layout_zo_play_ww_arena_single", "item_layout_zo_play_ww_arena_single", "item_layout_zo_play_ww_arena_single"} ;
    int[] includeIds = {1,2,3,4,5} ;
    int[] layoutIds = {R.layout.item_game_type,R.layout.item_layout_zo_play_ww_arena_single,R.layout.item_layout_zo_play_ww_arena_single,R.layout.item_layout_zo_play_ww_arena_single,R.layout.item_layout_zo_play_ww_arena_single} ;
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, includeNames, includeIds, layoutIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_banner, 6);
    sViewsWithIds.put(R.id.title_small, 7);
    sViewsWithIds.put(R.id.title_big, 8);
  }

  // One dirty bit per included binding, plus 0x20 for a full invalidation.
  public long mDirtyFlags = -1L;

  public LayoutZoPlayWwArenaSingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public LayoutZoPlayWwArenaSingleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in field order: bindings[8] becomes titleBig and bindings[6] becomes
    // topBanner, as mapped in sViewsWithIds, and the local field count of 5 gives one observed
    // field per include.
    super(bindingComponent, root, 5, (ItemGameTypeBinding) bindings[1], (ItemLayoutZoPlayWwArenaSingleBinding) bindings[2], (ItemLayoutZoPlayWwArenaSingleBinding) bindings[3], (ItemLayoutZoPlayWwArenaSingleBinding) bindings[4], (ItemLayoutZoPlayWwArenaSingleBinding) bindings[5]
        , (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[6]);
    // Each child is registered as contained in this binding so that its rebind requests go through
    // this binding.
    this.setContainedBinding(bgViewClick);
    this.setContainedBinding(gameItem0);
    this.setContainedBinding(gameItem1);
    this.setContainedBinding(gameItem2);
    this.setContainedBinding(gameItem3);
    this.parentLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids run against the item numbers: id 0 is gameItem3 with bit 0x1 and id 3 is gameItem0
    // with bit 0x8, while id 4 is bgViewClick with bit 0x10; any other id reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeGameItem3(((ItemLayoutZoPlayWwArenaSingleBinding) object), fieldId);
      case 1:
        return onChangeGameItem2(((ItemLayoutZoPlayWwArenaSingleBinding) object), fieldId);
      case 2:
        return onChangeGameItem1(((ItemLayoutZoPlayWwArenaSingleBinding) object), fieldId);
      case 3:
        return onChangeGameItem0(((ItemLayoutZoPlayWwArenaSingleBinding) object), fieldId);
      case 4:
        return onChangeBgViewClick(((ItemGameTypeBinding) object), fieldId);
    }
    return false;
  }
  public final boolean onChangeGameItem0(ItemLayoutZoPlayWwArenaSingleBinding GameItem0, int fieldId) {
    // Only a whole-binding change, BR._all, marks this child dirty; any single field id returns
    // false and leaves mDirtyFlags alone, and the other four handlers follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeGameItem1(ItemLayoutZoPlayWwArenaSingleBinding GameItem1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeGameItem2(ItemLayoutZoPlayWwArenaSingleBinding GameItem2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeGameItem3(ItemLayoutZoPlayWwArenaSingleBinding GameItem3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeBgViewClick(ItemGameTypeBinding BgViewClick, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read because nothing in this layout is bound directly;
      // the only work is flushing each include.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.bgViewClick);
    ViewDataBinding.executeBindingsOn(this.gameItem0);
    ViewDataBinding.executeBindingsOn(this.gameItem1);
    ViewDataBinding.executeBindingsOn(this.gameItem2);
    ViewDataBinding.executeBindingsOn(this.gameItem3);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops any child bits already set; each child is then
      // invalidated itself before one rebind is requested here.
      mDirtyFlags = 0x20L;
    }
    this.bgViewClick.invalidateAll();
    this.gameItem0.invalidateAll();
    this.gameItem1.invalidateAll();
    this.gameItem2.invalidateAll();
    this.gameItem3.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bgViewClick.hasPendingBindings()) {
      return true;
    }
    if (gameItem0.hasPendingBindings()) {
      return true;
    }
    if (gameItem1.hasPendingBindings()) {
      return true;
    }
    if (gameItem2.hasPendingBindings()) {
      return true;
    }
    if (gameItem3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

}
