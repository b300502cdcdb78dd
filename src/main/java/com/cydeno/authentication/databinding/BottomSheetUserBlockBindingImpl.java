/*
 * Connects the user-block bottom sheet's views to BottomSheetUserBlockBinding. mapBindings scans
 * the root into a ten-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 9 are keyed
 * by the view ids in sViewsWithIds. The second constructor casts each slot to the type its
 * parameter expects and passes the slots by position. A single dirty-flag long, guarded by the
 * object lock, records whether a rebind is pending. executeBindings only clears it, so a rebind
 * changes no view.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class BottomSheetUserBlockBindingImpl extends BottomSheetUserBlockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the three-argument constructor. For
        // example, the id stored with 9 ends up in bindings[9], which is cast to Group and becomes
        // groupCta.
        sViewsWithIds.put(R.id.B0, 1);
        sViewsWithIds.put(R.id.B2, 2);
        sViewsWithIds.put(R.id.y0, 3);
        sViewsWithIds.put(R.id.o1, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.y2, 6);
        sViewsWithIds.put(R.id.W2, 7);
        sViewsWithIds.put(R.id.C2, 8);
        sViewsWithIds.put(R.id.f0, 9);
    }

    public BottomSheetUserBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BottomSheetUserBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four CydenoTextViews are told apart only by position: slots 5, 6, 2 and 8 go to
        // titleText, subtitleText, primaryText and detailText. A wrong index still type-checks.
        super(bindingComponent, root, 0
            , (Group) bindings[9]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (PlayerView) bindings[4]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[6]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[8]
            , (CydenoButton) bindings[7]
            );
        // rootLayout is bindings[0], the view that mapBindings found by its tag, and that tag is
        // removed once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty (0x1) so the first executeBindings pass runs.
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
        // No variables are declared here; any id and value are dropped and true is returned.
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
            // Clearing the flag is the whole rebind: no view property is set, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
