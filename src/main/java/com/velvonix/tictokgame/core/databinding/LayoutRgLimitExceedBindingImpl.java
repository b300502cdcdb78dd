/*
 * Binds the spend limit exceeded layout and sets Saira fonts on its four text views whenever a
 * full rebind runs. The root view is the tableParent LinearLayout itself, in slot 0, so there is
 * no separate root field, and every view is found by binding tag because both lookup tables are
 * null. Construction clears the tags, registers the binding on the root and calls invalidateAll,
 * and executeBindings later consumes the dirty bit.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;

public class LayoutRgLimitExceedBindingImpl extends LayoutRgLimitExceedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutRgLimitExceedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutRgLimitExceedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 tableParent, 1 headerTv, 2 timerTv, 3 showMoreTv, 4 showMoreLabelTv, and
        // each cast must match its slot.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        this.headerTv.setTag(null);
        this.showMoreLabelTv.setTag(null);
        this.showMoreTv.setTag(null);
        this.tableParent.setTag(null);
        this.timerTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit executeBindings tests, and requestRebind schedules that pass
                // instead of running it right away.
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
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.headerTv, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.showMoreLabelTv, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.showMoreTv, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            // The timer is the only view in this layout that passes true as the last argument, and
            // it uses the extra bold weight.
            TextViewUtilsKt.setSairaFont(this.timerTv, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
