/*
 * Fills FragmentPastArenaBinding from a six-slot view array and applies fixed text and fonts.
 * mapBindings puts the three tagged views in slots 0 to 2 and the three id-listed views in slots 3
 * to 5. The constructor passes all six to the superclass, clears the tags and calls invalidateAll.
 * The next executeBindings sees bit 0x1, sets header's text from R.string.A and sets fonts on
 * header and listTitle. The flags then stay 0 until invalidateAll runs again.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentPastArenaBindingImpl extends FragmentPastArenaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3, 4 and 5 become noHistory, backBtn and pastRv through the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h3, 3);
        sViewsWithIds.put(R.id.f, 4);
        sViewsWithIds.put(R.id.U1, 5);
    }

    /**
     * Starts as -1L, with all bits set, so a pass is pending even before invalidateAll runs. Only
     * bit 0x1 is read.
     */
    public long mDirtyFlags = -1L;

    public FragmentPastArenaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count and must exceed the highest slot index in sViewsWithIds, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentPastArenaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 0, the ConstraintLayout, becomes sticky. Each cast must match the view type the
        // layout puts in that slot.
        super(bindingComponent, root, 0
                , (com.velvonix.tictokgame.BackButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        // Only the views in slots 0 to 2 were tagged. backBtn, pastRv and dividerView
        // were found by id and have no binding tag to clear.
        this.sticky.setTag(null);
        this.header.setTag(null);
        this.listTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps nothing and returns true for any id, so no variable can affect this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int subtitleTextRes = 0;
        synchronized (this) {
            // Taking the snapshot and resetting under the lock lets an invalidateAll made during
            // the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The resource id is loaded only when bit 0x1 is set. With flags 0 it stays 0, and the
        // apply block below is skipped too.
        if ((dirtyFlags & 0x1L) != 0) {
            subtitleTextRes = R.string.A;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.header, subtitleTextRes);
            TextViewUtilsKt.setSairaFont(this.header, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.listTitle, TextWeight.SEMI_BOLD, false);
        }
    }
}
