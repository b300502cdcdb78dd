/*
 * Binds a placeholder layout whose root ConstraintLayout holds three included
 * shimmer_standard_card rails and three views found by id. The short constructor fills a 7-slot
 * array through mapBindings. The long constructor unpacks it, links the rails as contained
 * bindings and invalidates everything. Its dirtyFlags only record rail changes or a pending full
 * refresh, and executeBindings clears them and lets each rail flush its own work.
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

public class LayoutPopularShimmerBindingImpl extends LayoutPopularShimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The rails go into slots 1 to 3 inside the root at slot 0, and slots 4 to 6 come from the
        // ids below.
        sIncludes.setIncludes(0, new String[]{"shimmer_standard_card", "shimmer_standard_card", "shimmer_standard_card"},
                new int[]{1, 2, 3}, new int[]{R.layout.D0, R.layout.D0, R.layout.D0});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x, 4);
        sViewsWithIds.put(R.id.o1, 5);
        sViewsWithIds.put(R.id.s2, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutPopularShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutPopularShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, one per rail. Slot 4 is passed first as centerBanner, then the
        // rails from slots 1 to 3, then slots 5 and 6.
        super(bindingComponent, root, 3
                , (View) bindings[4]
                , (ShimmerStandardCardBinding) bindings[1]
                , (ShimmerStandardCardBinding) bindings[2]
                , (ShimmerStandardCardBinding) bindings[3]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        setContainedBinding(this.horizontalRail1);
        setContainedBinding(this.horizontalRail2);
        setContainedBinding(this.horizontalRail3);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits follow local field ids: 0x1 is horizontalRail1, 0x2 horizontalRail3 and 0x4
     * horizontalRail2. 0x8 is the full refresh set by invalidateAll, which replaces the -1 start
     * value during construction.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        horizontalRail1.invalidateAll();
        horizontalRail2.invalidateAll();
        horizontalRail3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalRail1.hasPendingBindings()) {
            return true;
        }
        if (horizontalRail2.hasPendingBindings()) {
            return true;
        }
        if (horizontalRail3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 maps to horizontalRail3 and local field 2 to horizontalRail2, so a
        // BR.allId change on field 1 sets 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalRail1((ShimmerStandardCardBinding) object, fieldId);
            case 1 :
                return onChangeHorizontalRail3((ShimmerStandardCardBinding) object, fieldId);
            case 2 :
                return onChangeHorizontalRail2((ShimmerStandardCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.allId sets the bit and asks for a rebind by returning true. The other two handlers
     * follow the same rule.
     */
    public final boolean onChangeHorizontalRail1(ShimmerStandardCardBinding HorizontalRail1, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHorizontalRail2(ShimmerStandardCardBinding HorizontalRail2, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHorizontalRail3(ShimmerStandardCardBinding HorizontalRail3, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, under the lock, so a change during the rail passes sets a
        // new bit instead of being wiped.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(horizontalRail1);
        executeBindingsOn(horizontalRail2);
        executeBindingsOn(horizontalRail3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
