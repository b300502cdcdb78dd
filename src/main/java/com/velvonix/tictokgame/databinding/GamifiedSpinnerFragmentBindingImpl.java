/*
 * Binds the layout behind the base class. A static table assigns view ids to slots 2 to 22, and
 * the constructor casts the 23 resolved views into the base fields and keeps the root in
 * rootLayout. A single dirty bit controls one remote image load into the close icon. The
 * constructor and invalidateAll set that bit and request a rebind; executeBindings takes and
 * clears the flags under a lock and acts only if the bit was set. No variables or observed fields
 * exist, so those callbacks change nothing.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.velvonix.tictokgame.gamifiedChallenge.views.GamifiedWheelView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class GamifiedSpinnerFragmentBindingImpl extends GamifiedSpinnerFragmentBinding {
    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    // Bit 0: the close icon still has to be bound
    public long mDirtyFlags;
    /**
     * Slot 0, the layout root; the base class has no field for it, so the root is stored here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public GamifiedSpinnerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one entry per slot 0 to 22. A view added to the layout needs a
        // larger count here and a new map entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdToIndex));
    }

    static {
        // Each index must line up with the cast in the array constructor; for example, slot 21 is
        // cast to CydenoButton and becomes postSpinPrimaryCTA.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.vBgOverlay, 2);
        sparseIntArray.put(R.id.icSunray, 3);
        sparseIntArray.put(R.id.ivHeader, 4);
        sparseIntArray.put(R.id.rippleLayerLottie, 5);
        sparseIntArray.put(R.id.vRingGlow, 6);
        sparseIntArray.put(R.id.wheelView, 7);
        sparseIntArray.put(R.id.pbSpinnerCta, 8);
        sparseIntArray.put(R.id.tvSpinnerCta, 9);
        sparseIntArray.put(R.id.tvSpinnerRotationPlaceholder, 10);
        sparseIntArray.put(R.id.bottomInfoView, 11);
        sparseIntArray.put(R.id.vBottomTopView, 12);
        sparseIntArray.put(R.id.tvTargetScoreLabel, 13);
        sparseIntArray.put(R.id.tvTargetScoreValue, 14);
        sparseIntArray.put(R.id.tvAttemptsLabel, 15);
        sparseIntArray.put(R.id.tvAttemptsValue, 16);
        sparseIntArray.put(R.id.tooltip1, 17);
        sparseIntArray.put(R.id.tooltip2, 18);
        sparseIntArray.put(R.id.tvBottomViewFooter, 19);
        sparseIntArray.put(R.id.postSpinSecondaryCTA, 20);
        sparseIntArray.put(R.id.postSpinPrimaryCTA, 21);
        sparseIntArray.put(R.id.tvFooter, 22);
    }

    /**
     * Returns false for every id, since the local field count passed to super is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public GamifiedSpinnerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot numbers. So
        // bottomInfoView takes slot 11 first, and wheelView takes slot 7 last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (ProgressBar) bindings[8], (CydenoButton) bindings[21], (CydenoButton) bindings[20], (LottieAnimationView) bindings[5], (CydenoTextView) bindings[17], (CydenoTextView) bindings[18], (CydenoTextView) bindings[15], (StrokeTextView) bindings[16], (CydenoTextView) bindings[19], (CydenoTextView) bindings[22], (CydenoTextView) bindings[9], (CydenoTextView) bindings[10], (CydenoTextView) bindings[13], (StrokeTextView) bindings[14], (View) bindings[2], (View) bindings[12], (View) bindings[6], (GamifiedWheelView) bindings[7]);
        // All bits are set while constructing; invalidateAll at the end narrows them to bit 0.
        this.mDirtyFlags = -1L;
        this.ivClose.setTag(null);
        // The root is cast separately because the base constructor has no parameter for it.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Records this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock decides the timing of a concurrent
        // invalidateAll. If it lands before the read, it is handled in this pass. If it lands
        // after, it schedules its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0, so the close image is requested once per full
        // invalidation.
        if ((dirtyFlags & 1) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImage(this.ivClose, "no_land_support/ic_red_back.png", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 0 is the only flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
