/*
 * Fills the heading binding's five view fields from the inflated layout and keeps a dirty flag
 * with nothing to apply. The constructor maps five slots, clears the root's tag and calls
 * invalidateAll. executeBindings then only resets mDirtyFlags, because this binding sets no view
 * properties.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.CustomBoundaryText;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class NudgeHeadingCompoundViewBindingImpl extends NudgeHeadingCompoundViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids. Slot 0 is the root, clTextInfo, which is why only its
        // tag is cleared in the constructor.
        sViewsWithIds.put(R.id.I6, 1);
        sViewsWithIds.put(R.id.W6, 2);
        sViewsWithIds.put(R.id.W7, 3);
        sViewsWithIds.put(R.id.R7, 4);
    }

    public NudgeHeadingCompoundViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NudgeHeadingCompoundViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last two casts run against slot order: vLeftBarBg comes from slot 4 (R.id.R7) and
        // vRightBarBg from slot 3 (R.id.W7).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CustomBoundaryText) bindings[1]
            , (CydenoTextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        this.clTextInfo.setTag(null);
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
        // Reports every variable as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // hasPendingBindings returns true from construction until a pass like this one resets the
        // flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
