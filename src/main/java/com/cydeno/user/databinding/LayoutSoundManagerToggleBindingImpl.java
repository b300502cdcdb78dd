/*
 * Finds the sound manager toggle row's views and applies fonts to its title, subtitle and status
 * text. mapBindings fills a 6-slot array, and the array constructor casts the slots into the
 * parent's fields. invalidateAll then sets bit 0x1 and queues executeBindings, which sets the
 * fonts only while that bit is set. The root is exposed through the parent's rootLayout field, so
 * no separate root field is kept.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class LayoutSoundManagerToggleBindingImpl extends LayoutSoundManagerToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch and the container are found by id into slots 4 and 5. Slots 0 to 3, the root
        // and the three text views, are found by the tags the constructor clears.
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.k2, 5);
    }
    public long mDirtyFlags = -1;

    public LayoutSoundManagerToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutSoundManagerToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (LinearLayoutCompat) bindings[5]
                , (SwitchCompat) bindings[4]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[3]
                , (CydenoTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since the pass it queues reads the three text views.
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
            // Zeroed under the same lock as the read, so an invalidateAll that arrives during the
            // pass sets the bit again and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied once after invalidateAll()
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(titleText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(subtitleText, TextWeight.MEDIUM, false);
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
