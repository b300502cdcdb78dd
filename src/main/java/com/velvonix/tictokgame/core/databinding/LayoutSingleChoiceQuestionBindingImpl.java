/*
 * Binds the single-choice question layout: it collects four views into slots, hands three of them
 * to the base binding and keeps the root layout for itself. The only binding work is giving the
 * error message view the regular Saira font once per invalidation. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag, and each access is made while
 * holding the instance lock. The constructor ends by invalidating, so the first pass always
 * applies the font.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutSingleChoiceQuestionBindingImpl extends LayoutSingleChoiceQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        includedLayouts = null;
        // Views found by id go into slots 2 and 3; slots 0 and 1 come from the layout's own
        // binding tags.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.W6, 2);
        viewIndexes.put(R.id.U4, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x1
     * before any pass runs.
     */
    public long dirtyFlags = -1L;
    public LayoutSingleChoiceQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Makes room for four slots: the root at 0, one tagged view at 1 and the two id-mapped
        // views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }
    public LayoutSingleChoiceQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.RadioGroup) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views, and setRootTag then
        // stores this binding on the root.
        this.errorMsg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so an invalidation that
        // arrives while the font is being applied schedules a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With flags 0x1 the font is set; on a second pass with flags 0 nothing is done.
        if ((dirtyFlags & 0x1L) != 0) {
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.errorMsg, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Reports every variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
