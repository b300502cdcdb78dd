/*
 * Maps the inflated dialog layout into the fields of its parent and otherwise does almost nothing.
 * The constructor fills twelve slots (the root plus eleven views found by id), clears the root's
 * mapping tag and calls invalidateAll. The single dirty bit is set by invalidateAll and cleared by
 * executeBindings, and no view is written in between. Field changes are never reported, because
 * nothing is observed.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class FreeTicketLiveopsDialogLayoutBindingImpl extends FreeTicketLiveopsDialogLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so every view comes from the root or from the id table
        // below.
        sIncludes = null;
        // Each id takes its own slot from 1 to 11; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCross, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.gtvHeader, 3);
        sViewsWithIds.put(R.id.gtvEntryAmount, 4);
        sViewsWithIds.put(R.id.amounts, 5);
        sViewsWithIds.put(R.id.gtvstAmount, 6);
        sViewsWithIds.put(R.id.gtvAmount, 7);
        sViewsWithIds.put(R.id.wbBtn, 8);
        sViewsWithIds.put(R.id.bgTimer, 9);
        sViewsWithIds.put(R.id.tvExpiring, 10);
        sViewsWithIds.put(R.id.timerIcon, 11);
    }

    public long mDirtyFlags = -1L;


    public FreeTicketLiveopsDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root slot plus the eleven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    public FreeTicketLiveopsDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. The slots are reordered into the parent's parameter
        // order, with slot 0 passed as parentLayout.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[5],
                (View) bindings[9],
                (ConstraintLayout) bindings[0],
                (GradientTextView) bindings[7],
                (GradientTextView) bindings[4],
                (GradientTextView) bindings[3],
                (StrikeTextView) bindings[6],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (ImageView) bindings[11],
                (CydenoTextView) bindings[10],
                (CydenoButton) bindings[8]);
        // parentLayout is the root, so this clears the root's mapping tag.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a full rebind is the only kind of pending work this
            // binding tracks.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the only work here, which ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports true for every variable id.
        return true;
    }
}
