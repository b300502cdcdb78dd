/*
 * Fills the menu item binding from an inflated view tree. mapBindings collects three views: the
 * root in slot 0, and in slots 1 and 2 the itemIcon and itemTitle found by the ids in the static
 * block. The constructor then casts them into the fields and marks the binding dirty.
 * executeBindings only clears the flags, so binding changes no view state and only keeps
 * hasPendingBindings accurate.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zoplay.entertainment.R;

public class GcdHeaderMenuItemBindingImpl extends GcdHeaderMenuItemBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1 (every bit set) and changes under the instance lock only: invalidateAll sets it
     * to 0x1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // itemIcon goes to slot 1 and itemTitle to slot 2. These numbers must agree with the
        // indexes cast in the second constructor.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.itemIcon, 1);
        viewsWithIds.put(R.id.itemTitle, 2);

    }

    /**
     * The size 3 is the root plus the two id-mapped child views.
     */
    public GcdHeaderMenuItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    /**
     * Clearing the flags is the only effect, so any number of calls leave the views unchanged.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * bindings[1] must be the animation view and bindings[2] the text view, or the cast throws
     * ClassCastException during construction.
     */
    public GcdHeaderMenuItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding
        // instead of the marker left by mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind variables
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
