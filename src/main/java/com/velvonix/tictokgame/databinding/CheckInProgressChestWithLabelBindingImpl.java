/*
 * Binds one chest layout, included inside the progress bar layout, with no expressions of its own.
 * The constructor maps four slots, stores them, clears the root's tag and invalidates, and
 * executeBindings only resets the flags. When the chest is contained in the progress bar binding,
 * its invalidation and execution are driven from there.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.zoplay.entertainment.R;

public class CheckInProgressChestWithLabelBindingImpl extends CheckInProgressChestWithLabelBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivGiftBox, 1);
        sViewsWithIds.put(R.id.tvGiftBoxLabel, 2);
        // The gift image, label and tick are found by id at slots 1 to 3; slot 0 is the
        // FrameLayout root.
        sViewsWithIds.put(R.id.claimedTick, 3);
    }

    public CheckInProgressChestWithLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CheckInProgressChestWithLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (FrameLayout) bindings[0], (AppCompatImageView) bindings[1], (GradientTextView) bindings[2]);
        // Only the root is found by tag, so only its tag is cleared.
        this.fParent.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Inside the progress bar, this request is passed up to that binding rather than scheduled
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        // Clearing the flags is the whole pass, and it is needed so the parent's
        // hasPendingBindings can turn false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
