/*
 * Binds constant text, a text gradient and a background image to a rank entries row. The
 * constructor gathers 11 views with mapBindings, clears the tags on the five views found by tag,
 * and calls invalidateAll. executeBindings takes and clears the dirty bit and, when the bit is
 * set, picks resource ids into locals. A second check of the same bit then applies them to the
 * views, so the views are written once per invalidateAll.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class RkRankPlayerEntriesViewBindingImpl extends RkRankPlayerEntriesViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 5 to 10. Slots 0 to 4 hold the root, winPercentage, title, value and
        // button, which mapBindings finds by tag.
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.c, 5);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.D2, 6);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.V2, 7);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.v0, 8);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.o3, 9);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.i, 10);
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x1. Guarded by this
     * object's lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0, kept here because the parent class has no field for
     * it. It receives the background drawable.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RkRankPlayerEntriesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RkRankPlayerEntriesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.velvonix.tictokgame.customDrawable.PlusMinusInputView) bindings[9]
            );
        this.button.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        // Assigned after the super call, because the root is not among the parent's constructor
        // parameters.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.winPercentage.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The locals start at 0 and stay 0 when the bit is clear. The second block checks the
            // same bit, so zero ids are never passed to the views.
            int valueTextStringResId = 0;
            int gradientColors = 0;
            int gradientStrokeColors = 0;
            int buttonTextStringResId = 0;
            int subtitleStringResId = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // valueTextStringResId goes to winPercentage and subtitleStringResId goes to
                // title. value gets only the gradient, not a string.
                valueTextStringResId = R.string.R0;

                // This string comes from the R class of another package, not from this module's R.
                buttonTextStringResId = com.velvonix.tictokgame.core.R.string.g1;

                gradientStrokeColors = R.array.s;

                subtitleStringResId = R.string.m0;

                gradientColors = R.array.h;
        }

            if ((dirtyFlags & 0x1L) != 0) {

                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.button, buttonTextStringResId);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.title, subtitleStringResId);
                    // Passes two array resource ids: the fill colors first, then the stroke
                    // colors.
                    com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.value, gradientColors, gradientStrokeColors);
                    com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.mboundView0, "no_land_support/rank_entries_bg.webp", null, null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.winPercentage, valueTextStringResId);
            }
    }

}
