/*
 * Resolves the seven view slots of the chat item layout, five by view id and two (slots 0 and 1)
 * by binding tag, and passes them to the parent in its field order. On the first bind pass after
 * invalidateAll it loads one remote image into tooltipImage, and every other view is left to the
 * caller. mDirtyFlags is the only mutable state and is guarded by this object's monitor.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public class TicketDetailsChatItemBindingImpl extends TicketDetailsChatItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 2 to 6. Slot 2 (left_icon) becomes ivIcon and slot 5 (bubble_layout)
        // becomes fileDownloadLL, so the field names and the ids differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.bubble_layout, 5);
        sViewsWithIds.put(R.id.message_text, 6);
    }

    public long mDirtyFlags = -1L;

    public TicketDetailsChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TicketDetailsChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (CydenoTextView) bindings[6]
                , (LinearLayoutCompat) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CydenoTextView) bindings[4]
        );
        // Only the two tag-located views have their tags cleared; the id-located views are left as
        // inflated.
        this.tooltipImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together under the lock, so a concurrent invalidateAll is
        // either seen in this pass or leaves the bit set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the pass that follows invalidateAll, including the one the constructor
        // schedules. A later pass with no new invalidation sees 0 and does not reload the image.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.tooltipImage, "no_land_support/chat_tool_tip.webp", null);
        }
    }

}
