/*
 * Resolves the user journey screen into nine slots and passes them to the parent by position, with
 * the root ConstraintLayout becoming bodyLayout. On the first binding pass it gives titleText a
 * remote background image and sets text weights on titleText and descriptionText. No variables or
 * observable fields exist, so within this class a later pass follows only another invalidateAll.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;

public class UserJourneyActivityBindingImpl extends UserJourneyActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 8 come from ids. Slots 0 to 2 are left out because they hold the root,
        // titleText and descriptionText, the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.E, 3);
        sViewsWithIds.put(R.id.r, 4);
        sViewsWithIds.put(R.id.u0, 5);
        sViewsWithIds.put(R.id.h1, 6);
        sViewsWithIds.put(R.id.k, 7);
        sViewsWithIds.put(R.id.r0, 8);
    }

    public UserJourneyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 9, covering indices 0 to 8, because the highest id slot is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UserJourneyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to btn and slot 8 to ivBack. Changing an id's slot in the table without
        // changing the cast here hands a different view to that field, or fails the cast when the
        // types differ.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            );
        // Tags are cleared on the root and on the two views that executeBindings styles.
        this.bodyLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock lets a concurrent invalidateAll leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The path, weights and flags are fixed constants, so re-running this block after
            // invalidateAll applies the same values again.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.titleText, "no_land_support/bg_ww_journey_header.png", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.descriptionText, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
