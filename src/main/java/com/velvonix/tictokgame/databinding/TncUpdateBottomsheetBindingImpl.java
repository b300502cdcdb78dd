/*
 * Fills TncUpdateBottomsheetBinding from a thirteen-slot view array and applies font weights to
 * its text views during a binding pass. Slots 6 to 12 are found through the id table in the static
 * block, while slots 0 to 5 have no entry there. The constructor casts each slot into the
 * superclass, clears the tags of the root and the five text views, and calls invalidateAll, which
 * sets flag bit 0x1 and schedules executeBindings. That method takes and clears the flags under
 * the lock and sets the fonts only when bit 0x1 is set.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TncUpdateBottomsheetBindingImpl extends TncUpdateBottomsheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Begins at -1, with all bits set; the constructor's invalidateAll replaces it with 0x1 before
     * any pass runs.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 6 to 12 are found by id; none of these views gets a font call in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivTopBar, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vBackground, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vTncBg, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.llUpdates, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vBottomView, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.wbMainButton, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.vDisabled, 12);
    }

    public TncUpdateBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the five text views in slots 1 to 5, and the seven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public TncUpdateBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: slot 5 goes to cbCheckBox and slot 0 to clParent, so each slot number must
        // match both the id table and the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[11]
            );
        // Only the root and the five text views have their tags cleared, which are exactly slots 0
        // to 5, the ones not in sViewsWithIds.
        this.checkBox.setTag(null);
        this.parentLayout.setTag(null);
        this.checkBoxHeading.setTag(null);
        this.consentTitle.setTag(null);
        this.title.setTag(null);
        this.titleDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Works from a copy taken under the lock, so an invalidateAll that arrives during the
            // font calls sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so the test passes and all five views
        // get their weights; a second pass with no invalidation in between sees 0 and does
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Weights per view are MEDIUM for checkBox and titleDesc, REGULAR for checkBoxHeading
            // and consentTitle, and SEMI_BOLD for title, each call passing false as the third
            // argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.checkBox, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.checkBoxHeading, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.consentTitle, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.title, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleDesc, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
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
            // Sets the bit instead of OR-ing it in, which is enough because 0x1 is the only flag
            // executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
