/*
 * Connects an array of root views for a priority-match layout to the typed fields of
 * LayoutPriorityMatchBinding, then applies fixed text and font styling to them after creation or a
 * full invalidation. The first constructor has mapBindings scan the roots into a 23-slot array.
 * The second casts each slot into the superclass constructor, clears binding tags and registers
 * itself on the roots. invalidateAll and executeBindings share mDirtyFlags under the instance
 * lock: invalidateAll marks bit 0 and asks for a rebind, and executeBindings takes and clears the
 * flags, styling the views only if bit 0 was set.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class LayoutPriorityMatchBindingImpl extends LayoutPriorityMatchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id instead: R.id.y fills slot 21 and R.id.z
        // fills slot 22, the last two of the 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.y, 21);
        sViewsWithIds.put(R.id.z, 22);
    }

    public LayoutPriorityMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root and returns an Object[23], so slot indices 0 to 22 are
        // valid and every one of them is used below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 23, sIncludes, sViewsWithIds));
    }
    public LayoutPriorityMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Arguments follow the superclass parameter order, not
        // slot order, so slot 18 comes first and slot 0 is tenth; a cast that does not match the
        // view found at that slot throws ClassCastException here.
        super(bindingComponent, roots[0] ,0
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.view.View) bindings[5]

            );
        // Views that were located through binding tags have that tag cleared here.
        this.topDivider.setTag(null);
        this.bottomInfoLayout.setTag(null);
        this.scoreGroup.setTag(null);
        this.type2Status.setTag(null);
        this.joinedBg.setTag(null);
        this.type2StatusText.setTag(null);
        this.secondDivider.setTag(null);
        this.type2TeamACaptain.setTag(null);
        this.type2TeamBCaptain.setTag(null);
        this.bottomWinningsTrapTitle.setTag(null);
        this.type2LineupText.setTag(null);
        this.joinedText.setTag(null);
        this.type2TeamABg.setTag(null);
        this.type2Bg.setTag(null);
        this.bottomWinningsTrapImage.setTag(null);
        this.priorityLabel.setTag(null);
        this.type2TrapCut.setTag(null);
        this.type2TeamBLogo.setTag(null);
        this.type2LineupImg.setTag(null);
        this.footerText.setTag(null);
        this.type2TeamBBg.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x1L replaces any pending bits with bit 0, the only bit executeBindings tests,
        // under the same lock executeBindings uses to take the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever marks the binding dirty and false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means an invalidateAll during the view
        // work sets bit 0 again for a later pass instead of being lost; the styling then runs
        // without holding the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0 comes from the all-ones starting value or from invalidateAll, so this block runs
        // on the first pass and after each full invalidation; otherwise the pass changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.type2Status, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            // The text from R.string.g0 replaces whatever text type2StatusText held before this
            // pass.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.type2StatusText, R.string.g0);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.type2StatusText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bottomWinningsTrapTitle, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.type2LineupText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.joinedText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.priorityLabel, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
