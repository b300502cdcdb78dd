/*
 * Binds a landscape card built from four included layouts plus a few plain views, and binds no
 * data of its own: each rebind clears the dirty mask and then runs the bindings of all four
 * children. The constructor registers the children with setContainedBinding, and onFieldChange
 * maps local field ids 0 to 3 to one dirty bit each. hasPendingBindings and invalidateAll likewise
 * fan out to every child, so a full invalidation refreshes the whole card.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class ItemLandscapeCardBindingImpl extends ItemLandscapeCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the root at index 0 includes four layouts into slots 1 to 4, in the
        // order the names and layout ids are listed, with the three game-type slots sharing one
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_trending", "item_game_type", "item_game_type", "item_game_type"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.W0,
                R.layout.e0,
                R.layout.e0,
                R.layout.e0});
        // Slots 5 to 8 are plain views found by id, after the included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.S, 5);
        sViewsWithIds.put(R.id.S7, 6);
        sViewsWithIds.put(R.id.F2, 7);
        sViewsWithIds.put(R.id.E8, 8);
    }

    /**
     * Bits 0x1 to 0x8 track the four children and 0x10 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemLandscapeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemLandscapeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per child binding; the slot numbers decide which included layout
        // becomes which field, e.g. slot 2 is arenaItem and slot 4 is wwItem.
        super(bindingComponent, root, 4
            , (com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding) bindings[2]
            , (com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.velvonix.tictokgame.core.databinding.ItemTrendingBinding) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding) bindings[4]
            );
        // Registering each child makes it part of this binding, so a rebind request from a child
        // goes through this root binding.
        this.setContainedBinding(this.arenaItem);
        this.setContainedBinding(this.baaziItem);
        this.clRoot.setTag(null);
        this.setContainedBinding(this.trendingTopItem);
        this.setContainedBinding(this.wwItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The mask is cleared before the children run; no bit here selects which child rebinds, so
        // every child is executed on each pass.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Children run in this fixed order: trending, arena, baazi, ww.
        ViewDataBinding.executeBindingsOn(trendingTopItem);
        ViewDataBinding.executeBindingsOn(arenaItem);
        ViewDataBinding.executeBindingsOn(baaziItem);
        ViewDataBinding.executeBindingsOn(wwItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, checked in the same order the children
        // are bound; the first true ends the check.
        if (trendingTopItem.hasPendingBindings()) {
            return true;
        }
        if (arenaItem.hasPendingBindings()) {
            return true;
        }
        if (baaziItem.hasPendingBindings()) {
            return true;
        }
        if (wwItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x10 alone, not the child bits; the children are invalidated directly below
            // instead.
            mDirtyFlags = 0x10L;
        }
        trendingTopItem.invalidateAll();
        arenaItem.invalidateAll();
        baaziItem.invalidateAll();
        wwItem.invalidateAll();
        requestRebind();
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the bit order: 0 baazi to 0x1, 1 arena to 0x2, 2 trending to 0x4,
        // 3 ww to 0x8; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBaaziItemChanged((com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding) object, fieldId);
            case 1 :
                return onArenaItemChanged((com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding) object, fieldId);
            case 2 :
                return onTrendingTopItemChanged((com.velvonix.tictokgame.core.databinding.ItemTrendingBinding) object, fieldId);
            case 3 :
                return onWwItemChanged((com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaaziItemChanged(com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding BaaziItem, int fieldId) {
        // Only a change reported with field id BR.a marks the card dirty; returning true asks for
        // a rebind, while other ids are ignored.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onArenaItemChanged(com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding ArenaItem, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTrendingTopItemChanged(com.velvonix.tictokgame.core.databinding.ItemTrendingBinding TrendingTopItem, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWwItemChanged(com.velvonix.tictokgame.core.databinding.ItemGameTypeBinding WwItem, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
