/*
 * Implements the contest card teams binding, fixing three text weights on the first bind. The
 * constructor maps 12 view slots: slots 0 to 3 come from binding tags and slots 4 to 11 from the
 * id table. It gives the views to the superclass, stores the root ConstraintLayout and clears the
 * tags of the tagged views. It then calls invalidateAll so the next executeBindings applies the
 * weights. There are no variables or observable fields, so the flag bit set by invalidateAll is
 * the only thing that triggers work.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class LayoutContestCardTeamsBindingImpl extends LayoutContestCardTeamsBinding {

    /**
     * Null because no included layouts take part in the binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 11 are found by view id. Slots 0 to 3 have no entry here and are found by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f5, 4);
        sViewsWithIds.put(R.id.g5, 5);
        sViewsWithIds.put(R.id.y5, 6);
        sViewsWithIds.put(R.id.I0, 7);
        sViewsWithIds.put(R.id.k1, 8);
        sViewsWithIds.put(R.id.j1, 9);
        sViewsWithIds.put(R.id.M4, 10);
        sViewsWithIds.put(R.id.J0, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutContestCardTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 is one more than the highest slot, 11, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutContestCardTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed to the superclass; it is kept below as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // Four tags are cleared, for the root and the title, subtitle and footer texts, which are
        // exactly the tagged slots 0 to 3.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Called after every field is set, because the rebind it schedules reads those fields.
        invalidateAll();
    }

    /**
     * With no variables in the layout, every id returns true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a later invalidateAll queues a new
        // pass instead of being swallowed by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0 is the only flag that invalidateAll sets, so the weights are reapplied only on the
        // first bind and after an explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
