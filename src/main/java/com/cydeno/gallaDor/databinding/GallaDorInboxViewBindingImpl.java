/*
 * Binds the inbox screen: it finds the views by id, hands them to the parent binding and writes
 * the title from a string resource. Pending work is tracked in one dirty bit. invalidateAll sets
 * that bit and executeBindings clears it, both under the instance lock, so hasPendingBindings
 * reports whether a pass is still due. The layout has no variables or observed fields, so the
 * title text is the only binding work.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public class GallaDorInboxViewBindingImpl extends GallaDorInboxViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * bit 0 alone.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (the title)
        // have no entry here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header_divider, 2);
        VIEW_IDS.put(R.id.back_button, 3);
        VIEW_IDS.put(R.id.tab_layout, 4);
        VIEW_IDS.put(R.id.swipe_refresh_layout, 5);
        VIEW_IDS.put(R.id.recycler_view, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public GallaDorInboxViewBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        // Seven slots: the root, the title and the five id-mapped views.
        this(b, root, ViewDataBinding.mapBindings(b, root, 7, INCLUDES, VIEW_IDS));
    }
    public GallaDorInboxViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed; the views are passed in the
        // parent's parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , (CydenoTextView) bindings[1]
                , (BackButton) bindings[3]
                , (TabLayout) bindings[4]
                , (View) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag is cleared like the root's once both views are held in fields.
        this.titleText.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a change flagged while the
            // view is being updated below stays set for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0, so the title is written on the first bind and after each
        // full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.titleText.setText(R.string.inbox_title);
        }
    }
}
