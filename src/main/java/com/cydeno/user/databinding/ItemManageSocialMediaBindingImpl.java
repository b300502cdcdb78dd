/*
 * Binds a social-media item layout that has no data variables. The constructor maps six views,
 * passes them to the superclass in its parameter order and calls invalidateAll, so the first pass
 * sets titleView to medium weight. Bit 0x1 of mDirtyFlags is the only dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings consumes it, each under the instance
 * lock. The root view is contentLayout itself, so no separate root field is kept.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class ItemManageSocialMediaBindingImpl extends ItemManageSocialMediaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id w0 is stored in slot 2 and becomes iconView; F3, H3 and k3
        // fill slots 3, 4 and 5 and become primaryButton, secondaryButton and divider.
        sViewsWithIds.put(R.id.w0, 2);
        sViewsWithIds.put(R.id.F3, 3);
        sViewsWithIds.put(R.id.H3, 4);
        sViewsWithIds.put(R.id.k3, 5);
    }

    public long mDirtyFlags = -1L;
    /**
     * Instantiates a new Item manage social media binding impl.
     *
     * @param bindingComponent the bindingComponent is {@link DataBindingComponent}
     * @param root             the view
     */
    public ItemManageSocialMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemManageSocialMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so titleView (slot 1)
        // is passed after iconView (slot 2).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (CydenoTextView) bindings[1]
                , (View) bindings[5]
                , (CydenoButton) bindings[3]
                , (CydenoButton) bindings[4]
        );
        this.contentLayout.setTag(null);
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
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Because only bit 0x1 is used, the font is applied once per invalidateAll, and a pass
        // with the bit clear does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(titleView, TextWeight.MEDIUM, false);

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
