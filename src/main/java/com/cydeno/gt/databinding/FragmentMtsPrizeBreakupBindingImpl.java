/*
 * Binds a screen with two fixed text resources plus one included item layout. The constructor maps
 * ten slots, registers the included binding as local field 0, and invalidates both itself and the
 * child. Dirty bit 0x2 triggers the two setTextRes calls, while bit 0x1 is set when the child
 * reports a change. executeBindings clears the flags, applies the texts if bit 0x2 was set, and
 * then always binds the child. hasPendingBindings and invalidateAll both reach into the child, so
 * this binding and its child are refreshed together.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.gt.BR;
import com.cydeno.gt.R;

public class FragmentMtsPrizeBreakupBindingImpl extends FragmentMtsPrizeBreakupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 matches the binding-array size. The include places the
        // item_mts_prize_breakup binding in slot 3, under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"item_mts_prize_breakup"}
            , new int[] {3}
            , new int[] {R.layout.B});
        // Slots 4 through 9 come from view ids; slots 1 and 2 are the tagged text views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.r0, 4);
        sViewsWithIds.put(R.id.f3, 5);
        sViewsWithIds.put(R.id.e, 6);
        sViewsWithIds.put(R.id.z3, 7);
        sViewsWithIds.put(R.id.E2, 8);
        sViewsWithIds.put(R.id.A1, 9);
    }

    public FragmentMtsPrizeBreakupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMtsPrizeBreakupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is tracked as field 0, and
        // onFieldChange dispatches on that index.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cydeno.gt.databinding.ItemMtsPrizeBreakupBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // This registration is what routes the child's notifications to onFieldChange; without it,
        // onChangeItemBinding would never run.
        setContainedBinding(this.breakupItem);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks this binding's own texts as stale; invalidating the child as well means both
     * are redrawn on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        breakupItem.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either this binding or the included one has work, so callers flushing
     * bindings do not skip a stale child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (breakupItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((com.cydeno.gt.databinding.ItemMtsPrizeBreakupBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification is recorded, as bit 0x1; any other field id returns false and
     * sets no bit.
     */
    public final boolean onChangeItemBinding(com.cydeno.gt.databinding.ItemMtsPrizeBreakupBinding ItemBinding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int title = 0;
        int subtitle = 0;
        // When only the child changed, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the two texts are
        // skipped and only the child is rebound below. After invalidateAll, dirtyFlags is 0x2 and
        // both texts are set.
        if ((dirtyFlags & 0x2L) != 0) {
                title = R.string.T;
                subtitle = R.string.v0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionsKt.setTextRes(this.subtitleText, subtitle);
            ExtensionsKt.setTextRes(this.titleText, title);
        }
        // Runs on every pass regardless of the flags, after this binding's own texts, so the
        // child's pending work is flushed here.
        executeBindingsOn(breakupItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
