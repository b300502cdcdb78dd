/*
 * Finds the settings toggle row's views and sets fonts on its three text views. mapBindings fills
 * a 7-slot array, and the array constructor casts the slots into the parent's fields and keeps the
 * root ConstraintLayout in mboundView0. invalidateAll then marks bit 0x1 and queues
 * executeBindings, which applies the fonts only while that bit is set.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class LayoutSettingsToggleBindingImpl extends LayoutSettingsToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold the icon, the switch and the progress bar, located by id. Slots 0 to 3
        // hold the root and the text views, located by the tags cleared in the constructor.
        sViewsWithIds.put(R.id.x0, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.w1, 6);
    }
    public long mDirtyFlags = -1;

    public LayoutSettingsToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutSettingsToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[6]
                , (SwitchCompat) bindings[5]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[3]
                , (CydenoTextView) bindings[1]
        );
        // The root is kept here because the parent class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvStatus.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the queued font pass finds all three text
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is taken and cleared together under the lock, so an invalidateAll running
            // at the same time is not lost: it sets the bit again and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied once after invalidateAll()
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(titleText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(tvStatus, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(statusText, TextWeight.SEMI_BOLD, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
