/*
 * Builds the bottom sheet binding and keeps its two included layouts in step with it. The static
 * tables tell mapBindings where each view and each included layout goes among 13 slots. The
 * constructor casts those slots into the parent's fields and adopts the loading and error bindings
 * as children. Dirty bits drive the work: bit 4 comes from invalidateAll and makes executeBindings
 * load the title image, while bits 1 and 2 record changes in the children. Invalidation, pending
 * checks and execution each pass through to both children.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.priviZa.BR;
import com.cydeno.priviZa.R;
import com.cydeno.priviZa.widgets.BondingMeterTimelineView;

public class BondingMeterBottomSheetBindingImpl extends BondingMeterBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under the root (index 0). The loading layout fills slot 2 from
        // R.layout.x and the error layout fills slot 3 from R.layout.w, so those two slots hold
        // bindings rather than views.
        includedLayouts.setIncludes(
                0,
                new String[]{"bonding_meter_loading_view", "bonding_meter_error_view"},
                new int[]{2, 3},
                new int[]{R.layout.x, R.layout.w}
        );
        // Ids fill slots 4 to 12. Slot 1 has no id, so titleImg is matched through its tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.r1, 4);
        viewIdMap.put(R.id.R0, 5);
        viewIdMap.put(R.id.u1, 6);
        viewIdMap.put(R.id.b0, 7);
        viewIdMap.put(R.id.H1, 8);
        viewIdMap.put(R.id.F1, 9);
        viewIdMap.put(R.id.p1, 10);
        viewIdMap.put(R.id.n, 11);
        viewIdMap.put(R.id.B, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public BondingMeterBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public BondingMeterBottomSheetBindingImpl(DataBindingComponent component,
                                              View root,
                                              Object[] bindings) {
        // The count of 2 reserves observable field ids 0 and 1, which onFieldChange routes to the
        // loading and error handlers.
        super(component,
                root,
                2,
                (com.cydeno.uitoolkit.ui.CydenoButton) bindings[11],
                (androidx.constraintlayout.widget.Group) bindings[12],
                (BondingMeterErrorViewBinding) bindings[3],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[7],
                (BondingMeterLoadingViewBinding) bindings[2],
                (ScrollView) bindings[5],
                (AppCompatImageView) bindings[10],
                (View) bindings[4],
                (StrokeTextView) bindings[6],
                (View) bindings[9],
                (BondingMeterTimelineView) bindings[8]);
        // Making each included binding contained ties it to this binding, so a rebind that the
        // child requests is handled through this binding.
        this.setContainedBinding(this.errorView);
        // Clears the tag now that mapping is done.
        this.titleImg.setTag(null);
        this.setContainedBinding(this.loadingView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int functionId) {
        switch (localFieldId) {
            case 0:
                return onLoadingViewChanged((BondingMeterLoadingViewBinding) object, functionId);
            case 1:
                return onErrorViewChanged((BondingMeterErrorViewBinding) object, functionId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 4 loads the image. After invalidateAll the flags are 4, so 4 & 4 is nonzero and
        // the image loads. After a child change alone the flags are 1 or 2, the test gives 0, and
        // the image is not reloaded.
        if ((dirtyFlagsSnapshot & 4L) != 0L) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.titleImg,
                    "no_land_support/aic_bonding_meter_background.webp", null);
        }

        // Run pending bindings of the included layouts.
        ViewDataBinding.executeBindingsOn(loadingView);
        ViewDataBinding.executeBindingsOn(errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. If a child has unapplied changes, the sheet reports pending
        // work even when its own flags are 0.
        return loadingView.hasPendingBindings() || errorView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4, rather than OR-ing it in, drops any pending bits 1 and 2. The
            // children's own invalidateAll calls below mark them dirty again.
            this.dirtyFlags = 4L;
        }
        loadingView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    public final boolean onLoadingViewChanged(BondingMeterLoadingViewBinding newViewModel, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onErrorViewChanged(BondingMeterErrorViewBinding newViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
