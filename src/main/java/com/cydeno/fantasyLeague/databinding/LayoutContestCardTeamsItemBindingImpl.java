/*
 * Implements the contest card teams item binding and sets five text weights on the first bind. The
 * constructor maps 14 slots. Slots 0 to 5 are found by binding tag and include the root; slots 6
 * to 13 come from the id table. All views are handed to the superclass, the six tagged views have
 * their tags cleared, and invalidateAll marks bit 0. executeBindings then takes and clears the
 * flags under the lock and applies the weights when bit 0 is set.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class LayoutContestCardTeamsItemBindingImpl extends LayoutContestCardTeamsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 6 to 13. The same R.id.I0, R.id.J0 and R.id.Z names appear in the other
        // binding tables, but each table is used only against its own layout's view tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.D6, 6);
        sViewsWithIds.put(R.id.Q5, 7);
        sViewsWithIds.put(R.id.M5, 8);
        sViewsWithIds.put(R.id.L0, 9);
        sViewsWithIds.put(R.id.O4, 10);
        sViewsWithIds.put(R.id.I0, 11);
        sViewsWithIds.put(R.id.J0, 12);
        sViewsWithIds.put(R.id.Z, 13);
    }

    public LayoutContestCardTeamsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are needed because the highest index used here is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutContestCardTeamsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the superclass as the parent field, so unlike the other
        // implementations this class keeps no separate rootLayout field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            );
        // The six cleared tags belong to slots 0 to 5, the views mapBindings located through
        // binding tags.
        this.parent.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.badgeText.setTag(null);
        this.winningsText.setTag(null);
        setRootTag(root);
        // This comes after all assignments, since the rebind it requests touches every stored
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The three weight helpers in use here (MEDIUM, SEMI_BOLD and REGULAR) each get the same
        // false third argument.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.detailText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.badgeText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.winningsText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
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

    /**
     * Always false, because the binding was created with zero local fields to observe.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
