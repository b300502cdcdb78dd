/*
 * Binds a card layout whose ConstraintLayout root holds two image views and an included
 * item_trending layout, and passes rebind work on to that included binding. The static tables tell
 * mapBindings where to put each view: the root in slot 0, the include in slot 1 and the two images
 * in slots 2 and 3. The second constructor then casts those slots in the order the parent
 * constructor expects. The dirty bits are shared by invalidateAll, the field-change callback and
 * executeBindings, always under a lock on this. Bit 0x1 marks the included binding as changed and
 * bit 0x2 marks a full refresh.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class ItemPortraitLargeCardBindingImpl extends ItemPortraitLargeCardBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Four binding slots: 0 is clRoot, 1 the included item_trending binding, and 2 and 3 the
        // two image views mapped by id below.
        includedLayouts = new IncludedLayouts(4);
        // Records that the view in slot 0 contains one include, item_trending, and that its
        // binding goes in slot 1.
        includedLayouts.setIncludes(0, 
        new String[] {"item_trending"}, 
        new int[] {1}, 
        new int[] {com.velvonix.tictokgame.core.R.layout.item_trending});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_background, 2);
        viewIdMap.put(R.id.card_overlay, 3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll() call replaces it with 2.
     */
    public long dirtyFlags = -1L;
    
    /**
     * mapBindings walks the inflated view tree and fills a 4-slot array, which the next
     * constructor unpacks.
     */
    public ItemPortraitLargeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }


    public ItemPortraitLargeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included trending
        // binding, which is reported through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (ItemTrendingBinding) bindings[1]
            );
        // Clears the tag that mapBindings read to find the root, so later scans do not treat it as
        // unbound.
        this.clRoot.setTag(null);
        // Links the included binding to this parent so that its rebinds run through this binding's
        // cycle.
        setContainedBinding(this.trendingTopItem);
        setRootTag(root);
        // Sets the flags to 2 and schedules the first rebind, so the card binds once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (trendingTopItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, kept apart from 0x1, which onFieldChange uses for changes
            // to the included binding.
            dirtyFlags = 2;
        }
        // The included binding is invalidated too, so a full refresh reaches both layouts.
        trendingTopItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, so every other id falls through and
            // returns false.
            case 0 :
                return markTrendingDirty((ItemTrendingBinding) object, fieldId);
        }
        return false;
    }
    private boolean markTrendingDirty(ItemTrendingBinding trendingTopItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a
        // specific field id leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because this binding has no variables to
        // assign.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change raised while the child
            // binds sets a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(trendingTopItem);
    }
}
