/*
 * Binds one layout: it maps view ids to array slots, casts the resolved views into the base class
 * fields, and loads one remote image into the close icon. A single dirty bit drives the work. The
 * constructor and invalidateAll set that bit and schedule a rebind. executeBindings then takes and
 * clears the flags under a lock, and loads the image only if the bit was set. No variables or
 * observed fields are bound, so the field-change and variable callbacks leave the state unchanged.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class GamifiedScoreSummaryFragmentBindingImpl extends GamifiedScoreSummaryFragmentBinding {
    /**
     * Null because the layout contains no include tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 2 to 11. Slots 0 and 1, the root and the close icon, are not listed;
     * they are the two views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    // Bit 0: the close icon still has to be bound
    public long mDirtyFlags;

    /**
     * Resolves the layout into a 12-entry array, one entry per slot 0 to 11, and delegates to the
     * array constructor.
     */
    public GamifiedScoreSummaryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdToIndex));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tvHeader, 2);
        sparseIntArray.put(R.id.progressBar, 3);
        sparseIntArray.put(R.id.tvProgress, 4);
        sparseIntArray.put(R.id.tableHeader, 5);
        sparseIntArray.put(R.id.tvAttempt, 6);
        sparseIntArray.put(R.id.vDivider, 7);
        sparseIntArray.put(R.id.tvScore, 8);
        sparseIntArray.put(R.id.rvAttempts, 9);
        sparseIntArray.put(R.id.footerBg, 10);
        sparseIntArray.put(R.id.bottomPill, 11);
    }

    /**
     * Always false, because the binding observes no fields; this matches the local field count of
     * 0 passed to super.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public GamifiedScoreSummaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with viewIdToIndex; for example, card takes slot 0 and
        // bottomPill takes slot 11.
        super(bindingComponent, root, 0, (StrokeTextView) bindings[11], (ConstraintLayout) bindings[0], (View) bindings[10], (AppCompatImageView) bindings[1], (ProgressBar) bindings[3], (RecyclerView) bindings[9], (ConstraintLayout) bindings[5], (CydenoTextView) bindings[6], (AppCompatTextView) bindings[2], (GradientTextView) bindings[4], (CydenoTextView) bindings[8], (View) bindings[7]);
        // All bits are set while the object is being constructed; invalidateAll below replaces
        // them with bit 0 alone.
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        this.ivClose.setTag(null);
        // Records this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together under the lock. An invalidateAll that lands after
        // the swap sets the bit again and schedules another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0, so the image request runs once per full invalidation, not
        // on every pass.
        if ((dirtyFlags & 1) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImage(this.ivClose, "no_land_support/ic_red_back.png", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since bit 0 is the only flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
