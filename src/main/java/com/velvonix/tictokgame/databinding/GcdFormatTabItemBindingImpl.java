/*
 * Fills the tab item binding from an inflated view tree and tracks whether a rebind is pending.
 * The first constructor calls mapBindings to collect four views into an array, and the second
 * casts each slot to its field. Rebinding is driven by mDirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. No variables or
 * observable fields are bound, so executeBindings writes nothing to the views.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class GcdFormatTabItemBindingImpl extends GcdFormatTabItemBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (every bit set), so hasPendingBindings is true before the first bind. All reads
     * and writes happen under the instance lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills: tabItem goes
        // to 1, tabIcon to 2 and tabTitle to 3. Slot 0 stays for the root view.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tabItem, 1);
        viewsWithIds.put(R.id.tabIcon, 2);
        viewsWithIds.put(R.id.tabTitle, 3);

    }

    /**
     * The 4 passed to mapBindings is the array size: the root plus the three id-mapped views.
     */
    public GcdFormatTabItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variableId and stores nothing, so setting a variable never changes what
     * executeBindings does.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * The casts must match the slot numbers in the static block; for example, bindings[2] is the
     * view with id tabIcon. A mismatch throws ClassCastException while the binding is built.
     */
    public GcdFormatTabItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (CydenoTextView) bindings[3]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing the tag on the root frame removes the marker that mapBindings used, before
        // setRootTag attaches this binding to root.
        this.rootFrame.setTag(null);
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
            // Sets only bit 0x1, which is the only bit that leaves the flags non-zero once the
            // constructor has finished.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields (the constructor passes a local field count of 0), so every
        // change notification is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
