/*
 * Binds a prize-breakup fragment layout with six view slots and sets two of its text views from
 * string resources whenever a full invalidation is pending. The public constructor has mapBindings
 * walk the root into a six-element array, using sViewsWithIds for the views found by id. The
 * second constructor casts the slots to the superclass fields, clears the lookup tags and calls
 * invalidateAll. invalidateAll sets the single dirty bit and schedules a rebind, and
 * executeBindings then takes and clears the flags under the lock and applies the text when bit 0x1
 * was set.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.leaderboard.R;

public class FragmentGenericLeaderboardPrizeBreakupBindingImpl extends FragmentGenericLeaderboardPrizeBreakupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3 to 5 are filled by id lookup and must match the casts below: slot 4 is the first
        // View argument, slot 3 the second and slot 5 the RecyclerView.
        sViewsWithIds.put(R.id.i, 3);
        sViewsWithIds.put(R.id.h, 4);
        sViewsWithIds.put(R.id.j, 5);
    }

    public FragmentGenericLeaderboardPrizeBreakupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array length, one more than the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentGenericLeaderboardPrizeBreakupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false
        // for every field.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than OR-ed, since 0x1 is the only bit this binding ever
            // tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so an invalidateAll that runs during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stringReferenceValue2 = 0;
        int stringReferenceValue1 = 0;
        if ((dirtyFlags & 0x1L) != 0) {

                stringReferenceValue1 = R.string.h;
                stringReferenceValue2 = R.string.j;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The resource ids are picked in the first block and applied in this one, and both
            // blocks are gated on the same bit.
            ExtensionsKt.setTextRes(this.firstText, stringReferenceValue1);
            ExtensionsKt.setTextRes(this.secondText, stringReferenceValue2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
