/*
 * Concrete binding for the fortune wheel dialog that fills the parent's eighteen view fields and
 * sets one image. The id table places sixteen views in slots 2 to 17. Slot 0, the root clParent,
 * and slot 1, closeBtn, are not in the table, so mapBindings finds them by tag, and the
 * constructor then clears those tags. The only bound value is a remote image path for closeBtn,
 * applied when bit 0 is set; invalidateAll at construction sets it, so the image is requested on
 * the first pass.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class FortuneWheelLiveopsDialogBindingImpl extends FortuneWheelLiveopsDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the constructor. For example, slot 7
        // becomes the CydenoButton cta, and slot 17 becomes the GradientTextView winningText.
        sViewsWithIds.put(R.id.q, 2);
        sViewsWithIds.put(R.id.C, 3);
        sViewsWithIds.put(R.id.b1, 4);
        sViewsWithIds.put(R.id.O2, 5);
        sViewsWithIds.put(R.id.u0, 6);
        sViewsWithIds.put(R.id.t0, 7);
        sViewsWithIds.put(R.id.A4, 8);
        sViewsWithIds.put(R.id.D4, 9);
        sViewsWithIds.put(R.id.B4, 10);
        sViewsWithIds.put(R.id.m1, 11);
        sViewsWithIds.put(R.id.t, 12);
        sViewsWithIds.put(R.id.T5, 13);
        sViewsWithIds.put(R.id.R5, 14);
        sViewsWithIds.put(R.id.P1, 15);
        sViewsWithIds.put(R.id.O8, 16);
        sViewsWithIds.put(R.id.P8, 17);
    }

    public FortuneWheelLiveopsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slots 0 and 1 are found by tag, and slots 2 to 17 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FortuneWheelLiveopsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[7]
                , (com.velvonix.tictokgame.view.RippleWrapper) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (com.velvonix.tictokgame.core.StrokeTextView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (com.velvonix.tictokgame.core.StrokeTextView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
                , (android.view.View) bindings[16]
                , (com.velvonix.tictokgame.core.GradientTextView) bindings[17]
        );
        // These are the two views mapBindings located by tag, slots 0 and 1, so their tags are
        // cleared once the mapping is done.
        this.clParent.setTag(null);
        this.closeBtn.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the pass that loads the close button image.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll after this point re-marks bit
        // 0 and triggers another load rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, so the image call runs once after construction and
        // again only on later invalidateAll calls.
        if ((dirtyFlags & 0x1L) != 0) {

                // The path is a fixed relative string and the third argument is null; no state of
                // this binding changes what is passed.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.closeBtn, "no_land_support/ic_red_back.png", null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
