/*
 * Builds the header binding over a multi-root layout and, on its first binding pass, loads the
 * same remote pattern image into the left and right pattern views. The constructor maps seven
 * slots, passes them to the base class in its field order, clears the lookup tags, and invalidates
 * so executeBindings runs once with bit 1 set.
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
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.zoplay.entertainment.R;

public class CheckInHeaderBindingImpl extends CheckInHeaderBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // vBackgroundThreeD is the only view looked up by id, at slot 6, and the only one whose
        // tag is not cleared in the constructor.
        sparseIntArray.put(R.id.vBackgroundThreeD, 6);
    }

    public CheckInHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CheckInHeaderBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot mapping: 0 left pattern, 1 right pattern, 2 header image, 3 title, 4 container, 5
        // subtitle, 6 background.
        super(bindingComponent, root[0], 0, (FrameLayout) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[0], (AppCompatImageView) bindings[1], (GradientTextView) bindings[5], (GradientTextView) bindings[3], (View) bindings[6]);
        this.bottomThreeDContainer.setTag((Object) null);
        this.ivHeader.setTag((Object) null);
        this.ivPatternLeft.setTag((Object) null);
        this.ivPatternRight.setTag((Object) null);
        this.tvSubTitle.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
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
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Clearing the flags inside the lock before loading the images keeps a concurrent
            // invalidateAll from being wiped out.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags2 & 1) != 0) {
            // Runs only when bit 1 is set. After the constructor that means once, unless
            // invalidateAll is called again to reload both images.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivPatternLeft, "no_land_support/ic_check_in_pattern.png", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivPatternRight, "no_land_support/ic_check_in_pattern.png", null);
        }
    }
}
