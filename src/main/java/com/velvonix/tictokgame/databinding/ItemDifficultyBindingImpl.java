/*
 * Builds the difficulty item binding. All five child views are located by id into slots 1 to 5,
 * and slot 0 holds the root ConstraintLayout. The constructor links the root to this binding
 * before marking it dirty. There are no variables, expressions or observed fields, so
 * executeBindings only clears the flags, and callers change the views through the base-class
 * fields.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemDifficultyBindingImpl extends ItemDifficultyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order: 1 unselected background, 2 selected background, 3 icon, 4 title background,
        // 5 title. The constructor casts by these numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.difficultyModeUnselectedBg, 1);
        sViewsWithIds.put(R.id.difficultyModeSelectedBg, 2);
        sViewsWithIds.put(R.id.difficultyModeIcon, 3);
        sViewsWithIds.put(R.id.difficultyModeTitleBg, 4);
        sViewsWithIds.put(R.id.difficultyModeTitle, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemDifficultyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemDifficultyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (CydenoTextView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other five views were found by id rather
        // than by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwritten with 1 by the constructor's invalidateAll; any non-zero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
