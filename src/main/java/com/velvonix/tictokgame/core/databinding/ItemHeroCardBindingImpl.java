/*
 * Builds an ItemHeroCardBinding from a ten-slot array holding the root, four included child
 * bindings and five views found by id. invalidateAll, executeBindings and hasPendingBindings each
 * act on this binding's flag and then on all four children. onFieldChange turns a full change
 * reported by a child into that child's own bit in dirtyFlags.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class ItemHeroCardBindingImpl extends ItemHeroCardBinding {

  
  @Nullable
  public static final IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewIndexMap;
  
  public long dirtyFlags = -1L;
  
  static {
    // The root at slot 0 holds four includes: item_trending at slot 1 and item_game_type at slots
    // 2, 3 and 4, each built as its own binding. Views found by id take slots 5 to 9.
    includedLayouts = new IncludedLayouts(10);
    String[] includeNames = {"item_trending", "item_game_type", "item_game_type", "item_game_type"};
    int[] includeIds = {1, 2, 3, 4};
    int[] includeLayouts = {R.layout.item_trending, R.layout.item_game_type, R.layout.item_game_type, R.layout.item_game_type};
    includedLayouts.setIncludes(0, includeNames, includeIds, includeLayouts);
    
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.card_image, 5);
    viewIndexMap.put(R.id.video_container, 6);
    viewIndexMap.put(R.id.v_line, 7);
    viewIndexMap.put(R.id.iv_card_name, 8);
    viewIndexMap.put(R.id.vw_space, 9);
  }
  
  public ItemHeroCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
  }
  
  public ItemHeroCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 4, one per child binding. Slot 2 becomes arenaItem, slot 3
    // baaziItem and slot 4 wwItem, so swapping slots here would swap which row each field names.
    super(bindingComponent, root, 4, (ItemGameTypeBinding) bindings[2], (ItemGameTypeBinding) bindings[3], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[8], (ItemTrendingBinding) bindings[1], (View) bindings[7], (FrameLayout) bindings[6], (View) bindings[9], (ItemGameTypeBinding) bindings[4]);
    // Linking each child to this binding makes a rebind requested by the child go through this
    // one.
    setContainedBinding(arenaItem);
    setContainedBinding(baaziItem);
    clRoot.setTag(null);
    setContainedBinding(trendingTopItem);
    setContainedBinding(wwItem);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 3 map to baazi, arena, trending and ww, which differs from the order of the
    // included slots. Any other id reports no change.
    switch (localFieldId) {
      case 0:
        return onBaaziItemChanged((ItemGameTypeBinding) object, fieldId);
      case 1:
        return onArenaItemChanged((ItemGameTypeBinding) object, fieldId);
      case 2:
        return onTrendingTopItemChanged((ItemTrendingBinding) object, fieldId);
      case 3:
        return onWwItemChanged((ItemGameTypeBinding) object, fieldId);
    }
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
    }
    // The flag is cleared before the children run, so a change they report during the pass marks
    // this binding dirty again instead of being lost.
    ViewDataBinding.executeBindingsOn(trendingTopItem);
    ViewDataBinding.executeBindingsOn(arenaItem);
    ViewDataBinding.executeBindingsOn(baaziItem);
    ViewDataBinding.executeBindingsOn(wwItem);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0)
        return true;
    }
    if (trendingTopItem.hasPendingBindings())
      return true;
    if (arenaItem.hasPendingBindings())
      return true;
    if (baaziItem.hasPendingBindings())
      return true;
    if (wwItem.hasPendingBindings())
      return true;
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is 0x10, the bit above the four child bits 0x1 to 0x8, so a full invalidation stays
      // distinct from a single child change. The children are invalidated before this binding
      // requests its own rebind.
      dirtyFlags = 16L;
    }
    trendingTopItem.invalidateAll();
    arenaItem.invalidateAll();
    baaziItem.invalidateAll();
    wwItem.invalidateAll();
    requestRebind();
  }
  
  private boolean onBaaziItemChanged(ItemGameTypeBinding baaziItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // A full change in the baazi row sets bit 0x1; if trending (0x4) also reports one,
        // dirtyFlags becomes 0x5. Any other field id returns false and leaves the flags untouched.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onArenaItemChanged(ItemGameTypeBinding arenaItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  
  public final boolean onTrendingTopItemChanged(ItemTrendingBinding trendingTopItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onWwItemChanged(ItemGameTypeBinding wwItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
