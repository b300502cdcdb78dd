/*
 * Binds a permission-item layout whose views carry no data. The constructor finds seven views by
 * tag or by id, hands them to the superclass and schedules one rebind. executeBindings then sets
 * the font weights on description and titleView. A single dirty bit in mDirtyFlags connects
 * invalidateAll, hasPendingBindings and executeBindings, and each of them guards it with the
 * instance lock. Variables and observable fields are ignored, so once the fonts are applied
 * nothing runs again until invalidateAll is called.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class ItemManagePermissionBindingImpl extends ItemManagePermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from view ids. Slots 0 to 2 hold the root and the views found by
        // binding tag, so the array size of 7 passed to mapBindings must equal the highest slot
        // plus one.
        sViewsWithIds.put(R.id.x1, 3);
        sViewsWithIds.put(R.id.c1, 4);
        sViewsWithIds.put(R.id.w0, 5);
        sViewsWithIds.put(R.id.L2, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Instantiates a new Item manage permission binding impl.
     *
     * @param bindingComponent the bindingComponent is {@link DataBindingComponent}
     * @param root             the view
     */
    public ItemManagePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemManagePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[6]
                , (ImageView) bindings[3]
                , (CydenoTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the views located by tag (slots 0 to 2) have their tags cleared once mapping is
        // done; views found through sViewsWithIds keep theirs.
        this.mboundView0.setTag(null);
        this.description.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means an invalidateAll that arrives during
            // binding sets the bit again and causes another pass, rather than being lost.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(description, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(titleView, TextWeight.SEMI_BOLD, false);

        }

    }
    /**
     * Reports whether any bindings are still waiting to be applied.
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
}
