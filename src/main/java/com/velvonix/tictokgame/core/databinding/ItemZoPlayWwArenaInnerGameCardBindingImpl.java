/*
 * Binds one inner game card. It maps thirteen views from the inflated layout and binds a single
 * value: a remote background image on bonusBg. The constructor fills the slots, clears the tags on
 * the root and bonusBg, and invalidates. executeBindings then loads the background each time the
 * bit is set. No variables or observed fields exist, so among these methods only invalidateAll,
 * called from this constructor or from the parent card, sets that bit.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;

public class ItemZoPlayWwArenaInnerGameCardBindingImpl extends ItemZoPlayWwArenaInnerGameCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Eleven id-mapped views fill slots 2 to 12. Slot 1 holds bonusBg and slot 0 the root.
        sViewsWithIds.put(R.id.p1, 2);
        sViewsWithIds.put(R.id.L8, 3);
        sViewsWithIds.put(R.id.M8, 4);
        sViewsWithIds.put(R.id.R5, 5);
        sViewsWithIds.put(R.id.U5, 6);
        sViewsWithIds.put(R.id.y, 7);
        sViewsWithIds.put(R.id.z, 8);
        sViewsWithIds.put(R.id.x, 9);
        sViewsWithIds.put(R.id.J, 10);
        sViewsWithIds.put(R.id.L6, 11);
        sViewsWithIds.put(R.id.L5, 12);
    }

    public ItemZoPlayWwArenaInnerGameCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root, bonusBg and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemZoPlayWwArenaInnerGameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order: slot 1
        // (bonusBg) comes first and slot 9 (bonusGrp) second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        // Only bonusBg receives a bound value, so it and the root are the only views whose tags
        // are cleared.
        this.bonusBg.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a rebind requested during this
            // pass sets a new bit for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The path is fixed and both trailing arguments are null, so every pass loads the
                // same background image.
                EvnoRenViewExtensionsKt.setRemoteBackground(this.bonusBg, "no_land_support/bg_bonus_ww_arena.png", null, null);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The parent card's invalidateAll also calls this, so refreshing the outer card
                // reloads this background.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
