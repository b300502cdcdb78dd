/*
 * Binds the explore player layout's five slots: the ConstraintLayout root in slot 0, passed on as
 * contentView, and slots 1 to 4 found through sViewsWithIds. executeBindings applies nothing to
 * the views and only clears the dirty flag that invalidateAll sets. The flag's remaining job is to
 * answer hasPendingBindings.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreVideoPlayerBindingImpl extends ExploreVideoPlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included in this layout.
        sIncludes = null;
        // Ids for slots 1 to 4; slot 0 is the root and needs none.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.zoTV.R.id.r5, 1);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.p1, 2);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.r1, 3);
        sViewsWithIds.put(com.cydeno.zoTV.R.id.q1, 4);
    }

    public ExploreVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ExploreVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order. Slot 1 becomes viewPager even though it is the
        // last parameter, and loadingBg, loadingGroup and loadingProgressLottie take slots 2, 4
        // and 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // contentView is the root, so its tag is cleared here, and setRootTag then records this
        // binding on it.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending pass; the constructor's call leaves it set
                // until the first pass runs.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
