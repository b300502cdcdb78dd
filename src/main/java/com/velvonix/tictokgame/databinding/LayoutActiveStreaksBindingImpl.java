/*
 * Binds an active streaks section and forwards binding work to an included item layout held as
 * streaksItem. The included binding is registered as local field 0, so its changes come back
 * through onFieldChange, and invalidateAll, hasPendingBindings and executeBindings each pass on to
 * it. The outer pass itself only sets the button background, and only on a full refresh (bit 0x2).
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

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class LayoutActiveStreaksBindingImpl extends LayoutActiveStreaksBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding goes to slot 2, matching the
        // cast of bindings[2]. The title has only an id, so the id map puts it in slot 3.
        sIncludes.setIncludes(0 , new String [] {"item_layout_new_profile_streaks"}, new int [] {2}, new int [] {R.layout.item_layout_new_profile_streaks});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.streaks_title, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout container;

    // state tracking
    public long mDirtyFlags = -1L;

    public LayoutActiveStreaksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutActiveStreaksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the field that setContainedBinding fills with
        // streaksItem.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ItemLayoutNewProfileStreaksBinding) bindings[2]
                , (CydenoTextView) bindings[3]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.allButton.setTag(null);
        setContainedBinding(streaksItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        streaksItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (streaksItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStreaksItem((ItemLayoutNewProfileStreaksBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStreaksItem(ItemLayoutNewProfileStreaksBinding StreaksItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This bit has no view work of its own; it only marks the binding as pending, so
                // the next pass runs and executes the included binding.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteBackground(this.allButton, "no_land_support/ic_back_arrow_white.png", null, null);
        }
        // This runs on every pass, whatever the bits, so the included binding applies its own
        // pending changes after the outer ones.
        ViewDataBinding.executeBindingsOn(streaksItem);
    }
}
