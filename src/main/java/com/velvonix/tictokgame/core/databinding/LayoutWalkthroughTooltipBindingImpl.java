/*
 * Binds the walkthrough tooltip layout. Eight views are collected: the root ConstraintLayout, the
 * tagged description text and six views looked up by id. The root stays here, and the other seven
 * go to the base class. On a pass where bit 0x1 is set, executeBindings gives the description the
 * semi-bold Saira font. The dirty flag is read and written under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutWalkthroughTooltipBindingImpl extends LayoutWalkthroughTooltipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        includedLayouts = null;
        // Slots 2 to 7 become, in order, the container, the nudge-state icon, the audio-wave
        // animation, the progress bar, the cross icon and the tooltip tip.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.F3, 2);
        viewIndexes.put(R.id.c3, 3);
        viewIndexes.put(R.id.C3, 4);
        viewIndexes.put(R.id.A4, 5);
        viewIndexes.put(R.id.s0, 6);
        viewIndexes.put(R.id.c6, 7);
    }
    /**
     * Slot 0, the outer root, is distinct from the base class's container, which is slot 2.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public LayoutWalkthroughTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, description at 1 and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexes));
    }
    public LayoutWalkthroughTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        // Only the root and the description carried binding tags, so only those two are cleared
        // before setRootTag.
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the font is then applied outside
        // it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The semi-bold font goes on the description only; the other views are not touched
                // by this pass.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.descriptionText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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

    /**
     * Every id is reported as handled and the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
