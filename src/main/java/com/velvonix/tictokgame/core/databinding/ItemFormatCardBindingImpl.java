/*
 * Binds a card layout that includes the same game-type layout three times and owns the three child
 * bindings that result. The constructor registers each child with setContainedBinding, making this
 * card its containing binding, and reserves three local field slots that match the three cases in
 * onFieldChange. invalidateAll, hasPendingBindings and executeBindings each extend to the children
 * in the order wwItem, arenaItem, baaziItem. A child reporting a BR.a change sets its own bit
 * here. The card writes no values itself, so its flags only signal that a pass is due.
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
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemFormatCardBindingImpl extends ItemFormatCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the seven binding slots. The includes under the root at index 0 fill slots 1, 2
        // and 3, in that order, with bindings of R.layout.e0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_game_type", "item_game_type", "item_game_type"},
                new int[]{1, 2, 3},
                new int[]{R.layout.e0, R.layout.e0, R.layout.e0});
        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 4 to 6: the card image, the name text and the spacer.
        sViewsWithIds.put(R.id.S, 4);
        sViewsWithIds.put(R.id.z6, 5);
        sViewsWithIds.put(R.id.E8, 6);
    }

    public ItemFormatCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the IncludedLayouts size above, so that every include index and id
        // index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFormatCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count. Slot 0, the root, becomes cardRoot, and slots 1, 2 and 3 are
        // passed as wwItem, arenaItem and baaziItem.
        super(bindingComponent, root, 3
            , (ItemGameTypeBinding) bindings[2]
            , (ItemGameTypeBinding) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (CydenoTextView) bindings[5]
            , (View) bindings[6]
            , (ItemGameTypeBinding) bindings[1]
            );
        // Registering each child makes this card its containing binding, so a rebind requested by
        // a child is routed through the card.
        setContainedBinding(this.arenaItem);
        setContainedBinding(this.baaziItem);
        this.cardRoot.setTag(null);
        setContainedBinding(this.wwItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. The children are invalidated as well, so each
                // one redraws its own views.
                mDirtyFlags = 0x8L;
        }
        wwItem.invalidateAll();
        arenaItem.invalidateAll();
        baaziItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending if any child is, and the children are checked only after its
        // own flags are found clear.
        if (wwItem.hasPendingBindings()) {
            return true;
        }
        if (arenaItem.hasPendingBindings()) {
            return true;
        }
        if (baaziItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and its value ignored, because the card declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Local field ids map to children as 0 baaziItem, 1 arenaItem and 2 wwItem, which is the
        // reverse of their slot order. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBaaziItemChange((ItemGameTypeBinding) object, fieldId);
            case 1 :
                return onArenaItemChange((ItemGameTypeBinding) object, fieldId);
            case 2 :
                return onWwItemChange((ItemGameTypeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBaaziItemChange(ItemGameTypeBinding BaaziItem, int fieldId) {
        // Only a BR.a change counts. A child reporting any other field returns false and leaves
        // the flags untouched, so no bit is set for it.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onArenaItemChange(ItemGameTypeBinding ArenaItem, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWwItemChange(ItemGameTypeBinding WwItem, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child gets its own binding pass after the card's flags are cleared, in the same
        // order as invalidateAll.
        executeBindingsOn(wwItem);
        executeBindingsOn(arenaItem);
        executeBindingsOn(baaziItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baaziItem
        flag 1 (0x2L): arenaItem
        flag 2 (0x4L): wwItem
        flag 3 (0x8L): null
    flag mapping end*/
}
