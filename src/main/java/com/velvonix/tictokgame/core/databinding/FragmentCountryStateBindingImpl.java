/*
 * Binds a layout of a close image, a search field, a title and a list, and gives it a fixed image
 * and fonts; it watches no variables. The second constructor takes the array filled by
 * mapBindings, hands five views to the base class and keeps the root, then calls invalidateAll to
 * set the one dirty bit and schedule executeBindings. That pass clears the flags under this
 * object's lock and applies the image and fonts only when the bit was set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentCountryStateBindingImpl extends FragmentCountryStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by view id; slots 0 to 3 are found by layout tag.
        sViewsWithIds.put(R.id.Y, 4);
        sViewsWithIds.put(R.id.e5, 5);
    }
    /**
     * Starts as all ones and is reduced to 0x1 by the constructor's invalidateAll; zero means no
     * pass is pending, and access is guarded by this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCountryStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 gives one array slot for each index from 0 to 5 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCountryStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // These four views are the tagged ones (slots 0 to 3), and their tags are cleared once
        // mapping is done.
        this.backButton.setTag(null);
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleCountrySelect.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the scheduled pass sees fully set views.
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
        // There are no variables to hold, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps an invalidation made during the
        // updates below from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWeight comCydenoUitoolkitUtilsTextWeightREGULAR2 = TextWeight.REGULAR;
        TextWeight comCydenoUitoolkitUtilsTextWeightSEMI_BOLD4 = TextWeight.SEMI_BOLD;

        // Example: the first pass sees 0x1, loads the close image and sets REGULAR on the search
        // field and SEMI_BOLD on the title; a pass that sees 0 skips all three.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.backButton, "no_land_support/ic_close.png", null);
            TextViewUtilsKt.setSairaFont(this.etSearch, comCydenoUitoolkitUtilsTextWeightREGULAR2, false);
            TextViewUtilsKt.setSairaFont(this.tvTitleCountrySelect, comCydenoUitoolkitUtilsTextWeightSEMI_BOLD4, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
