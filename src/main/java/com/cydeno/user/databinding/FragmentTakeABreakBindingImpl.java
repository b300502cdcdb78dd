/*
 * Maps a six-slot hierarchy onto FragmentTakeABreakBinding and applies one expression, a SEMI_BOLD
 * Saira font on messageText. Construction maps the views, clears the binding tags on the root and
 * the text view, and calls invalidateAll(). executeBindings() applies the font only while that
 * call's bit 0x1 is pending.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class FragmentTakeABreakBindingImpl extends FragmentTakeABreakBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout and slot 1 is messageText, both found without ids.
        // Slots 2 to 5 are backgroundView, playerView, rootLayout and overlayView.
        sViewsWithIds.put(R.id.w, 2);
        sViewsWithIds.put(R.id.u3, 3);
        sViewsWithIds.put(R.id.R, 4);
        sViewsWithIds.put(R.id.P, 5);
    }

    public FragmentTakeABreakBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, slots 0 through 5.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentTakeABreakBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.view.View) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.FrameLayout) bindings[5],
                (android.view.View) bindings[4],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1],
                (androidx.media3.ui.PlayerView) bindings[3]);
        this.playerContainer.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Stores nothing for any index and always reports success.
     */
    @Override
    public boolean setVariable(int index, @Nullable Object bindingVariable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so an invalidateAll() that arrives afterward sets a fresh
        // bit rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets this bit, so the font is applied once after construction and
        // again only after another full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.messageText, TextWeight.SEMI_BOLD, false);
        }
    }
}
