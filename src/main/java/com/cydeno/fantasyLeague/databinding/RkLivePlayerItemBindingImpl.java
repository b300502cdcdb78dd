/*
 * Binds the live player row. mapBindings fills eight slots from one root: slots 3 to 7 by id and
 * slots 0 to 2 by tags. The constructor passes them on, clears the tags of the views found by tag
 * and schedules a bind. The dirty word, guarded by the instance lock, drives executeBindings,
 * which applies one text gradient to diamondCount and another to playerRank from array resources.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class RkLivePlayerItemBindingImpl extends RkLivePlayerItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are missing from this map, so those three views must carry binding tags
        // in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.P6, 3);
        sViewsWithIds.put(R.id.d3, 4);
        sViewsWithIds.put(R.id.h3, 5);
        sViewsWithIds.put(R.id.p1, 6);
        sViewsWithIds.put(R.id.k0, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RkLivePlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RkLivePlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // diamondCount takes slot 2 and secondaryGradientText takes slot 1. Cast order
        // follows the parent constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The three views cleared here are exactly the ones in slots 0 to 2, which mapBindings
        // found by tag: diamondCount in slot 2, the root in slot 0 and playerRank in slot 1.
        this.diamondCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerRank.setTag(null);
        setRootTag(root);
        // Called last. It turns the all-ones initial value into 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings clears the word.
     */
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

    /**
     * Clears the flags while copying them, so an invalidateAll that arrives mid-pass is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These four array resource ids stay 0 unless bit 0x1 is set, and they are only passed on
        // under that same condition.
        int RK_RankingsGradientColors = 0;
        int RK_GenericGradientStops = 0;
        int RK_CommanGradientColors = 0;
        int RK_CommanGradientStops = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // read RK_RankingsGradientColors
                RK_RankingsGradientColors = R.array.j;
                // read RK_GenericGradientStops
                RK_GenericGradientStops = R.array.i;
                // read RK_CommanGradientColors
                RK_CommanGradientColors = R.array.f;
                // read RK_CommanGradientStops
                RK_CommanGradientStops = R.array.g;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each call takes a colors array id and a stops array id. diamondCount pairs the
            // rankings colors with the generic stops, while playerRank uses the common colors with
            // the common stops.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.diamondCount, (RK_RankingsGradientColors), (RK_GenericGradientStops));
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.playerRank, (RK_CommanGradientColors), (RK_CommanGradientStops));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
