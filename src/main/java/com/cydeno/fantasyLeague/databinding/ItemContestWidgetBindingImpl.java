/*
 * Binds the contest widget layout and styles its two text views on the first bind. mapBindings
 * fills eight slots. Slot 0 is the ConstraintLayout root, slots 1 and 2 hold the gradient and
 * title texts, and slots 3 to 7 come from the id table. executeBindings copies and clears
 * mDirtyFlags under the lock, then applies the fonts and the gradient only when bit 0 was set by
 * invalidateAll.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;

public class ItemContestWidgetBindingImpl extends ItemContestWidgetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no entries because those two views are located by their binding tags
        // rather than by id.
        sViewsWithIds.put(R.id.U5, 3);
        sViewsWithIds.put(R.id.q2, 4);
        sViewsWithIds.put(R.id.J5, 5);
        sViewsWithIds.put(R.id.h4, 6);
        sViewsWithIds.put(R.id.P0, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemContestWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemContestWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: for example, grpSeeAll takes slot 7 and accentView
        // takes slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the two text views removes the markers that mapBindings used to
        // find them.
        this.titleText.setTag(null);
        this.gradientText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and zeroed inside the lock, so an invalidateAll that arrives
            // during this pass leaves a fresh 1 and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long initialBindFlag = dirtyFlags & 0x1L;
        // The value resolves to the array resource only on the initial bind; otherwise it stays 0
        // and is unused because the block below is skipped.
        int gradientColorsRes = initialBindFlag != 0 ? R.array.a : 0;

        if (initialBindFlag != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.gradientText, gradientColorsRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gradientText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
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
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
