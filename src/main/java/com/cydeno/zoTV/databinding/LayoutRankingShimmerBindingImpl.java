/*
 * Binds a placeholder layout whose root ConstraintLayout holds four included
 * shimmer_new_launches_card layouts and one view found by id. The short constructor has
 * mapBindings fill a 6-slot array. The long constructor unpacks it in slot order, links the cards
 * as contained bindings and invalidates everything. dirtyFlags only record card changes or a full
 * refresh, and executeBindings clears them and lets each card flush its own work.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.BR;
import com.cydeno.zoTV.R;

public class LayoutRankingShimmerBindingImpl extends LayoutRankingShimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All four cards use R.layout.C0 and land in slots 1 to 4 inside the root at slot 0. Slot
        // 5 holds the view found by id, which gives the 6 slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"shimmer_new_launches_card", "shimmer_new_launches_card", "shimmer_new_launches_card", "shimmer_new_launches_card"},
                new int[]{1, 2, 3, 4}, new int[]{R.layout.C0, R.layout.C0, R.layout.C0, R.layout.C0});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.O2, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutRankingShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutRankingShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields, one per card, and here the arguments follow slot order.
        super(bindingComponent, root, 4
                , (ShimmerNewLaunchesCardBinding) bindings[1]
                , (ShimmerNewLaunchesCardBinding) bindings[2]
                , (ShimmerNewLaunchesCardBinding) bindings[3]
                , (ShimmerNewLaunchesCardBinding) bindings[4]
                , (View) bindings[5]
        );
        setContainedBinding(this.horizontalCard1);
        setContainedBinding(this.horizontalCard2);
        setContainedBinding(this.horizontalCard3);
        setContainedBinding(this.horizontalCard4);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits follow local field ids: 0x1 is horizontalCard2, 0x2 horizontalCard3, 0x4
     * horizontalCard1 and 0x8 horizontalCard4. 0x10 is the full refresh from invalidateAll, which
     * replaces the -1 start value during construction.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because every card is invalidated right after.
            dirtyFlags = 0x10L;
        }
        horizontalCard1.invalidateAll();
        horizontalCard2.invalidateAll();
        horizontalCard3.invalidateAll();
        horizontalCard4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own bits are checked first, under the lock. The cards are asked in order only
            // when no bit is set, and the first pending card ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalCard1.hasPendingBindings()) {
            return true;
        }
        if (horizontalCard2.hasPendingBindings()) {
            return true;
        }
        if (horizontalCard3.hasPendingBindings()) {
            return true;
        }
        if (horizontalCard4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR.allId change on local field 2 reaches onChangeHorizontalCard1 and sets
        // 0x4. Any id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalCard2((ShimmerNewLaunchesCardBinding) object, fieldId);
            case 1 :
                return onChangeHorizontalCard3((ShimmerNewLaunchesCardBinding) object, fieldId);
            case 2 :
                return onChangeHorizontalCard1((ShimmerNewLaunchesCardBinding) object, fieldId);
            case 3 :
                return onChangeHorizontalCard4((ShimmerNewLaunchesCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.allId sets the bit and returns true to request a rebind. The three handlers below
     * apply the same rule, each with its own bit.
     */
    private boolean onChangeHorizontalCard2(ShimmerNewLaunchesCardBinding HorizontalCard2, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalCard3(ShimmerNewLaunchesCardBinding HorizontalCard3, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalCard1(ShimmerNewLaunchesCardBinding HorizontalCard1, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalCard4(ShimmerNewLaunchesCardBinding HorizontalCard4, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the cards run, so a change arriving meanwhile sets a fresh
        // bit instead of being lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(horizontalCard1);
        executeBindingsOn(horizontalCard2);
        executeBindingsOn(horizontalCard3);
        executeBindingsOn(horizontalCard4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
