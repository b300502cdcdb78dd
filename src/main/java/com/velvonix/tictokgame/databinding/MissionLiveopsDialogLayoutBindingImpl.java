/*
 * Builds the dialog binding from an inflated view tree and tracks whether a rebind is pending. The
 * public constructor calls mapBindings to collect 16 views into an array, and sViewsWithIds places
 * the id-bearing views at slots 1 to 15. The second constructor casts each slot into the parent's
 * fields. The constructor's invalidateAll sets dirtyFlags and requests a rebind. executeBindings
 * then only clears the flag, so no values are pushed into the views.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class MissionLiveopsDialogLayoutBindingImpl extends MissionLiveopsDialogLayoutBinding {


    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry because it
        // holds the root, which mapBindings resolves without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCross, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.gtvHeader, 3);
        sViewsWithIds.put(R.id.gtvWin, 4);
        sViewsWithIds.put(R.id.vBgProgress, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.gtvProgress, 7);
        sViewsWithIds.put(R.id.gtvAmount, 8);
        sViewsWithIds.put(R.id.wbBtn, 9);
        sViewsWithIds.put(R.id.lockedBanner, 10);
        sViewsWithIds.put(R.id.lockIcon, 11);
        sViewsWithIds.put(R.id.lockMsg, 12);
        sViewsWithIds.put(R.id.bgTimer, 13);
        sViewsWithIds.put(R.id.tvExpiring, 14);
        sViewsWithIds.put(R.id.timerIcon, 15);
    }

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1;

    public MissionLiveopsDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the 15 id entries in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public  MissionLiveopsDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
                , (com.velvonix.tictokgame.core.StrokeTextView) bindings[7]
                , (com.velvonix.tictokgame.core.StrokeTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.ImageView) bindings[15]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
                , (android.view.View) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]
                );
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, and setting it marks a full rebind as
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs and zeroes the flags.
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag; no view is touched here.
            this.dirtyFlags = 0;
        }
    }
}
