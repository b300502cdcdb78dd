/*
 * Builds the no-content spinner binding from an inflated view tree and applies its one bound
 * value. The first constructor maps the tree into a ten-slot array; the second casts each slot
 * into the parent's fields, clears binding tags, tags the root and calls invalidateAll, which sets
 * bit 0 of dirtyFlags and schedules a rebind. executeBindings later takes and clears the flags
 * under the same lock and, if bit 0 was set, puts the retry string on the button.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class SpinnerNoContentViewBindingImpl extends SpinnerNoContentViewBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot; slots 0 and 1, loadingContainer and btnRetry, are absent
        // because they are found by tag, and those two tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderImage, 2);
        sViewsWithIds.put(R.id.loaderLottie, 3);
        sViewsWithIds.put(R.id.tvLoading, 4);
        sViewsWithIds.put(R.id.grpLoading, 5);
        sViewsWithIds.put(R.id.retryImg, 6);
        sViewsWithIds.put(R.id.retryTitle, 7);
        sViewsWithIds.put(R.id.retrySubtitle, 8);
        sViewsWithIds.put(R.id.retryGroup, 9);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1 before any bind.
     */
    public long dirtyFlags = -1L;
    /**
     * The count 10 is the highest slot, 9, plus one.
     */
    public SpinnerNoContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(
            bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SpinnerNoContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CydenoButton) bindings[1]
            , (Group) bindings[9]
            , (LottieAnimationView) bindings[6]
            , (CydenoTextView) bindings[8]
            , (CydenoTextView) bindings[7]
            , (CydenoTextView) bindings[4]
        );
        this.loadingContainer.setTag(null);
        this.btnRetry.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means an invalidateAll during the bind sets the bit
        // again for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit: flags of 1 give 1 & 1 = 1 and the text is set, while
        // flags of 0 skip it.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.btnRetry, R.string.retry);
        }
    }
}
