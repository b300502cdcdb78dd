/*
 * Binds a profile-form row built around a PrefixEditText. The constructor maps eight views into
 * slots, passes them in the superclass parameter order and schedules a first rebind. That pass
 * sets regular font weight on inputField and titleView and loads a remote tick image into
 * checkIcon. Bit 0x1 of mDirtyFlags is the only marker of pending work: invalidateAll sets it and
 * executeBindings consumes it under the instance lock. No variables or observable fields are used.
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

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.PrefixEditText;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

/**
 * The type Item profile form deep link layout binding impl which contains logic for the views and bindings
 */
public class ItemProfileFormDeepLinkLayoutBindingImpl extends ItemProfileFormDeepLinkLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold the views without bindings: subtitleView, headerDivider, actionView
        // and closeIcon in that order. Slots 0 to 3 hold the root, inputField, titleView and
        // checkIcon, which are located by tag.
        sViewsWithIds.put(R.id.R2, 4);
        sViewsWithIds.put(R.id.H, 5);
        sViewsWithIds.put(R.id.T2, 6);
        sViewsWithIds.put(R.id.u0, 7);
    }

    public long mDirtyFlags = -1L;
    /**
     * Instantiates a new Item profile form deep link layout binding impl.
     *
     * @param bindingComponent the bindingComponent is {@link DataBindingComponent}
     * @param root             the view
     */
    public ItemProfileFormDeepLinkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemProfileFormDeepLinkLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[5]
                , (PrefixEditText) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[4]
                , (CydenoTextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        // The views whose tags are cleared here are the root plus the three views that
        // executeBindings touches.
        this.checkIcon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees a fully built binding with every field assigned.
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
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(inputField, TextWeight.REGULAR, false);
            // The image path is a fixed string, so this load runs again on every invalidateAll
            // even though nothing about it changes.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(checkIcon, "no_land_support/ic_green_tick_light_stroke.png", null);
            TextViewUtilsKt.setSairaFont(titleView, TextWeight.REGULAR, false);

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
