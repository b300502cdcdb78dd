/*
 * Binds the CTA layout with no variables and no observed fields. The id table gives the six views
 * slots 1 to 6, mapBindings fills a seven-slot array whose slot 0 is the root, and the constructor
 * casts the slots into the parent's fields. Dirty flags only tell whether a pass is pending,
 * because executeBindings has nothing to evaluate.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.zoplay.entertainment.R;

public class GamifiedChallengeDynamicCtaBindingImpl
        extends GamifiedChallengeDynamicCtaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, and all four buttons and both groups are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryBtnCTA, 1);
        sViewsWithIds.put(R.id.secondaryBtnCTA, 2);
        sViewsWithIds.put(R.id.secondaryHorizontalCTA, 3);
        sViewsWithIds.put(R.id.primaryHorizontalCTA, 4);
        sViewsWithIds.put(R.id.verticalCTAGrp, 5);
        sViewsWithIds.put(R.id.horizontalCTAGrp, 6);
    }


    /**
     * Declared before rootLayout, but both are set only after the parent constructor returns. The
     * constructor's invalidateAll then replaces the all-ones start value with 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GamifiedChallengeDynamicCtaBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GamifiedChallengeDynamicCtaBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are passed in the order 6, 1, 4, 2, 3, 5 to match the parent's parameter order.
        // The groups at slots 6 and 5 come first and last.
        super(bindingComponent, root, 0
                , (Group) bindings[6]
                , (CydenoButton) bindings[1]
                , (CydenoButton) bindings[4]
                , (CydenoButton) bindings[2]
                , (CydenoButton) bindings[3]
                , (Group) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was found by its tag, which is cleared once it is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 0x1 and scheduling a pass is all it takes to mark the binding
            // pending. That pass updates no views.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
