/*
 * Fills the network error binding from an inflated tree of five views. The LinearLayout root is in
 * slot 0, and the static block maps the animation, title, message and retry button to slots 1 to
 * 4. After the casts, the constructor clears the root's tag, attaches the binding to the root and
 * marks it dirty. executeBindings only clears the flags, so no view state is set here.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class GcdNetworkErrorViewBindingImpl extends GcdNetworkErrorViewBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The title goes to slot 2 and the message to slot 3, while the superclass takes the
        // message before the title. The casts below reorder them to match.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.errorLottieView, 1);
        viewsWithIds.put(R.id.errorTitle, 2);
        viewsWithIds.put(R.id.errorMessage, 3);
        viewsWithIds.put(R.id.errorRetryButton, 4);

    }

    public GcdNetworkErrorViewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 5 is the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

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
     * The root arrives as slot 0 of bindings and is stored as networkErrorView. No separate root
     * field is kept.
     */
    public GcdNetworkErrorViewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the superclass parameter order. A slot holding the wrong view type
        // fails with ClassCastException during inflation; for example, slot 4 must be a
        // CydenoButton.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (CydenoTextView) bindings[3]
                , (CydenoButton) bindings[4]
                , (CydenoTextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag on the root that mapBindings used, before setRootTag stores this binding
        // on it.
        this.networkErrorView.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero flags mean a rebind has been requested but executeBindings has not yet run. The
        // initial -1 counts as pending.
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
            // Sets only bit 0x1, which executeBindings resets to 0 without checking it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so every notification is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
