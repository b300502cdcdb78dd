/*
 * Finds the progress row's views and sets a semi-bold font on its label, the only view it styles.
 * mapBindings fills a 6-slot array, and the array constructor casts the slots into the parent's
 * fields and keeps the root ConstraintLayout in mboundView0. invalidateAll then sets bit 0x1 and
 * queues executeBindings, which applies the font only while that bit is set.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class LayoutSoundManagerProgressBindingImpl extends LayoutSoundManagerProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon, seek bar, barrier and separator sit in slots 2 to 5 and are found by id. The
        // root and the label, in slots 0 and 1, are found by the tags cleared in the constructor.
        sViewsWithIds.put(R.id.x0, 2);
        sViewsWithIds.put(R.id.h2, 3);
        sViewsWithIds.put(R.id.s, 4);
        sViewsWithIds.put(R.id.i2, 5);
    }
    public long mDirtyFlags = -1;

    public LayoutSoundManagerProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count and must cover 5, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutSoundManagerProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatSeekBar) bindings[3]
                , (View) bindings[5]
                , (CydenoTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Runs as the last step, after all fields are set, because the pass it queues styles
        // labelText.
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
            // The mask is zeroed while the lock is still held, so a later invalidateAll marks the
            // bit again and queues its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Font is applied once after invalidateAll()
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(labelText, TextWeight.SEMI_BOLD, false);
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
