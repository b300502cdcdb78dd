/*
 * Wires the progress bar layout to its four nested chest bindings and loads the focus light image
 * on the first pass. The constructor maps fourteen slots, stores them through the base class,
 * clears tags, registers each chest as contained, and invalidates itself and every chest. Dirty
 * bits 1, 2, 4 and 8 are raised by the chest change callbacks, and bit 16 by invalidateAll.
 * executeBindings reads only bit 16 and always forwards to all four chests.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.checkinFeature.customDrawables.ProgressPointerView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class CheckInProgressBarBindingImpl extends CheckInProgressBarBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 16 means a full rebind; bits 1, 2, 4 and 8 record chest changes for local fields 0, 1, 2
     * and 3 in that order.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Fourteen slots, matching the count passed to mapBindings; index 0 is the root
        // ConstraintLayout.
        IncludedLayouts includedLayouts = new IncludedLayouts(14);
        sIncludes = includedLayouts;
        // Four includes of the same chest layout sit under index 0 at indexes 2-5. That order maps
        // them to chest1 through chest4.
        includedLayouts.setIncludes(0, new String[]{"check_in_progress_chest_with_label", "check_in_progress_chest_with_label", "check_in_progress_chest_with_label", "check_in_progress_chest_with_label"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.check_in_progress_chest_with_label, R.layout.check_in_progress_chest_with_label, R.layout.check_in_progress_chest_with_label, R.layout.check_in_progress_chest_with_label});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views looked up by id take slots 6 to 13, after the root, the focus light at 1 and the
        // four includes.
        sparseIntArray.put(R.id.progressBarContainer, 6);
        sViewsWithIds.put(R.id.vInactiveStateBgView, 7);
        sViewsWithIds.put(R.id.vProgressBackground, 8);
        sViewsWithIds.put(R.id.vProgressForeground, 9);
        sViewsWithIds.put(R.id.vPointer, 10);
        sViewsWithIds.put(R.id.tvFocusedRewardAmount, 11);
        sViewsWithIds.put(R.id.glTooltipStart, 12);
        sViewsWithIds.put(R.id.tooltip, 13);
    }

    public CheckInProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CheckInProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves one observable slot per chest, matching the ids 0 to 3
        // handled in onFieldChange.
        super(bindingComponent, root, 4, (Guideline) bindings[12], (AppCompatImageView) bindings[1], (FrameLayout) bindings[6], (CydenoTextView) bindings[13], (StrokeTextView) bindings[11], (CheckInProgressChestWithLabelBinding) bindings[2], (CheckInProgressChestWithLabelBinding) bindings[3], (CheckInProgressChestWithLabelBinding) bindings[4], (CheckInProgressChestWithLabelBinding) bindings[5], (View) bindings[7], (ProgressPointerView) bindings[10], (View) bindings[8], (View) bindings[9]);
        this.ivFocusLight.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Once a chest is contained, its rebind requests are routed to this binding, so it is
        // reached through the executeBindingsOn calls in executeBindings.
        setContainedBinding(this.chest1);
        setContainedBinding(this.chest2);
        setContainedBinding(this.chest3);
        setContainedBinding(this.chest4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than ORing into them, so any pending chest
            // bits are dropped in favour of a full rebind.
            this.dirtyFlags = 16;
        }
        // Each chest is invalidated too, so a full rebind here also re-runs all four nested
        // bindings.
        this.chest1.invalidateAll();
        this.chest2.invalidateAll();
        this.chest3.invalidateAll();
        this.chest4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The chests are checked after the lock is released, so a chest with pending work keeps
        // the whole bar pending even when this binding's own flags are zero.
        if (this.chest1.hasPendingBindings()) {
            return true;
        }
        if (this.chest2.hasPendingBindings()) {
            return true;
        }
        if (this.chest3.hasPendingBindings()) {
            return true;
        }
        if (this.chest4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public final boolean onGift1Changed(CheckInProgressChestWithLabelBinding VGift1Container, int fieldId) {
        // Only field id 0, the whole-object change, marks the chest dirty; any other id returns
        // false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onGift2Changed(CheckInProgressChestWithLabelBinding VGift2Container, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onGift3Changed(CheckInProgressChestWithLabelBinding VGift3Container, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onGift4Changed(CheckInProgressChestWithLabelBinding VGift4Container, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 2 goes to onGift1Changed and, with fieldId 0, sets bit 4; an id
        // outside 0 to 3 returns false.
        if (localFieldId == 0) {
            return onGift3Changed((CheckInProgressChestWithLabelBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onGift2Changed((CheckInProgressChestWithLabelBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onGift1Changed((CheckInProgressChestWithLabelBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onGift4Changed((CheckInProgressChestWithLabelBinding) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: flags of 4 from a chest change skip the image load, while flags of 16 from
        // invalidateAll load it.
        if ((dirtyFlags2 & 16) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivFocusLight, "no_land_support/ic_focus_light.png", null);
        }
        // Called on every pass regardless of this binding's flags, leaving each chest to handle
        // its own pending state.
        ViewDataBinding.executeBindingsOn(this.chest1);
        ViewDataBinding.executeBindingsOn(this.chest2);
        ViewDataBinding.executeBindingsOn(this.chest3);
        ViewDataBinding.executeBindingsOn(this.chest4);
    }
}
