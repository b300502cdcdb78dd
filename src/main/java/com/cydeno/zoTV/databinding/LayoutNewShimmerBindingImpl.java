/*
 * Binds a placeholder layout whose root ConstraintLayout holds one included shimmer_standard_card,
 * four shimmer_new_launches_card layouts and one view found by id. The short constructor has
 * mapBindings fill a 7-slot array, which the long constructor unpacks into the parent's fields
 * before marking everything dirty. The binding has no expressions of its own, so its dirtyFlags
 * only record which child changed or that a full refresh is due. executeBindings clears them and
 * lets each child flush its own work.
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

public class LayoutNewShimmerBindingImpl extends LayoutNewShimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 gets the R.layout.D0 include and slots 2 to 5 get the four R.layout.C0 includes,
        // all inside the root at slot 0. The view found by id takes slot 6, which makes 7 slots in
        // total.
        sIncludes.setIncludes(0, new String[]{"shimmer_standard_card", "shimmer_new_launches_card", "shimmer_new_launches_card", "shimmer_new_launches_card", "shimmer_new_launches_card"},
                new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.D0, R.layout.C0, R.layout.C0, R.layout.C0, R.layout.C0});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p3, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutNewShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutNewShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 local fields, one per included layout. topPortraitRail comes from slot 1 but
        // is the parent's last argument, while the cards from slots 2 to 5 come first.
        super(bindingComponent, root, 5
                , (ShimmerNewLaunchesCardBinding) bindings[2]
                , (ShimmerNewLaunchesCardBinding) bindings[3]
                , (ShimmerNewLaunchesCardBinding) bindings[4]
                , (ShimmerNewLaunchesCardBinding) bindings[5]
                , (View) bindings[6]
                , (ShimmerStandardCardBinding) bindings[1]
        );
        setContainedBinding(this.horizontalCard1);
        setContainedBinding(this.horizontalCard2);
        setContainedBinding(this.horizontalCard3);
        setContainedBinding(this.horizontalCard4);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topPortraitRail);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits follow local field ids, not card names: 0x1 is horizontalCard2, 0x2 topPortraitRail,
     * 0x4 horizontalCard3, 0x8 horizontalCard1 and 0x10 horizontalCard4, and 0x20 requests a full
     * refresh. The -1 start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        topPortraitRail.invalidateAll();
        horizontalCard1.invalidateAll();
        horizontalCard2.invalidateAll();
        horizontalCard3.invalidateAll();
        horizontalCard4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own bits are checked under the lock first. The five children are asked only when
            // no bit is set, and the first pending child ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topPortraitRail.hasPendingBindings()) {
            return true;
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
        // Example: a BR.allId change from local field 3 goes to onChangeHorizontalCard1 and sets
        // 0x8. Ids outside 0 to 4 return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalCard2((ShimmerNewLaunchesCardBinding) object, fieldId);
            case 1 :
                return onChangeTopPortraitRail((ShimmerStandardCardBinding) object, fieldId);
            case 2 :
                return onChangeHorizontalCard3((ShimmerNewLaunchesCardBinding) object, fieldId);
            case 3 :
                return onChangeHorizontalCard1((ShimmerNewLaunchesCardBinding) object, fieldId);
            case 4 :
                return onChangeHorizontalCard4((ShimmerNewLaunchesCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.allId sets this child's bit and returns true to request a rebind; any other field id
     * returns false. The four handlers below follow the same rule, each with its own bit.
     */
    public final boolean onChangeHorizontalCard2(ShimmerNewLaunchesCardBinding HorizontalCard2, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopPortraitRail(ShimmerStandardCardBinding TopPortraitRail, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHorizontalCard3(ShimmerNewLaunchesCardBinding HorizontalCard3, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHorizontalCard1(ShimmerNewLaunchesCardBinding HorizontalCard1, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHorizontalCard4(ShimmerNewLaunchesCardBinding HorizontalCard4, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change arriving meanwhile sets a
            // new bit instead of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topPortraitRail);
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
