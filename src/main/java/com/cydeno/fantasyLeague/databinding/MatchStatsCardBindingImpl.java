/*
 * Binds a match-stats card layout: it finds the card's views once, then styles six text views with
 * fonts of set weights whenever bindings run. The constructors map the inflated tree into a
 * ten-slot array, pass the slots to the parent class and mark everything dirty. executeBindings
 * then reads and clears dirtyFlags under the object lock and applies the fonts. No variable or
 * observable field feeds it, so its only work is this fixed styling, repeated after each
 * invalidateAll.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class MatchStatsCardBindingImpl extends MatchStatsCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Views without bound expressions, mapped to their slot in the bindings array
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slots 7 to 9 are found by id, and they are not among the views whose tags the
        // constructor resets.
        viewIndexes.put(R.id.a1, 7);
        viewIndexes.put(R.id.d3, 8);
        viewIndexes.put(R.id.N4, 9);
    }
    
    /**
     * Pending-work bits, of which only bit 0 is tested; starting at -1 sets every bit, so a pass
     * is pending from creation.
     */
    public long dirtyFlags = -1L;

    public MatchStatsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be one more than the highest slot in use, 9, including the slots
        // listed in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexes));
    }
    public MatchStatsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            );
        // Views found by their binding tag have that tag reset to null; the guideline and image
        // views in slots 7 to 9 are left alone.
        this.cardLayout.setTag(null);
        this.secondaryLabelText.setTag(null);
        this.primaryValueText.setTag(null);
        this.secondaryValueText.setTag(null);
        this.primaryLabelText.setTag(null);
        this.footerText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means an invalidateAll that arrives
        // while fonts are applied sets the bit again and triggers another pass, instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by the initial -1 and by invalidateAll, so fonts are applied on the first
        // pass and after each full invalidation only.
        if ((dirtyFlags & 1L) != 0) {
                    TextViewUtilsKt.setSairaFont(this.secondaryLabelText, TextWeight.REGULAR, false);
                    TextViewUtilsKt.setSairaFont(this.primaryValueText, TextWeight.BOLD, false);
                    TextViewUtilsKt.setSairaFont(this.secondaryValueText, TextWeight.BOLD, false);
                    TextViewUtilsKt.setSairaFont(this.primaryLabelText, TextWeight.SEMI_BOLD, false);
                    TextViewUtilsKt.setSairaFont(this.footerText, TextWeight.REGULAR, false);
                    // headerText is the only view here that is passed true as the last argument.
                    TextViewUtilsKt.setSairaFont(this.headerText, TextWeight.BOLD, true);
        }
    }
}
