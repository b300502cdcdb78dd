/*
 * Binds the dropdown item from a three-slot array: slot 0 is the root, slot 1 is the text view
 * found by its binding tag and slot 2 is the image found by its id. The layout has no variables.
 * The only work is applying the Saira font at regular weight to the text view, on the pass that
 * follows an invalidateAll, which the constructor triggers once.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemDisplayFormDropdownBindingImpl extends ItemDisplayFormDropdownBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id entry, and the text view reaches slot 1 through its binding tag
        // instead.
        sViewsWithIds.put(R.id.c2, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemDisplayFormDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root, the text view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDisplayFormDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the image first and the text second, which is the reverse of
        // their slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CydenoTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text view's binding tag is cleared here as well, since mapBindings located it by
        // that tag.
        this.textView.setTag(null);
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
        boolean variableSet = true;
            // Any id is accepted and its value ignored, because the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset under the lock, so a later invalidateAll
            // schedules a new pass instead of being cleared by this one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // This runs only when bit 0x1 is set. A later pass with no dirty bit leaves the font
            // unchanged, and the false third argument is passed as it stands.
            TextViewUtilsKt.setSairaFont(this.textView, TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
