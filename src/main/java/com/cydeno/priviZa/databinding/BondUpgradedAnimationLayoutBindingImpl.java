/*
 * Builds the bond-upgraded animation binding by walking the inflated view tree once, placing each
 * view in a numbered slot, and passing the slots to the abstract parent's constructor. The static
 * id map decides which slot each view lands in, and the constructor's casts decide which field
 * each slot becomes, so the two must change together. After construction the binding keeps only a
 * dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 * No view property is written.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class BondUpgradedAnimationLayoutBindingImpl extends BondUpgradedAnimationLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 1 to 11. Slot 0 is left for the root, which gives the 12 slots passed
     * to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.j, 1);
        viewIdMap.put(R.id.A, 2);
        viewIdMap.put(R.id.z1, 3);
        viewIdMap.put(R.id.x, 4);
        viewIdMap.put(R.id.Y, 5);
        viewIdMap.put(R.id.L, 6);
        viewIdMap.put(R.id.K, 7);
        viewIdMap.put(R.id.M, 8);
        viewIdMap.put(R.id.N, 9);
        viewIdMap.put(R.id.q1, 10);
        viewIdMap.put(R.id.e1, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public BondUpgradedAnimationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    public BondUpgradedAnimationLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot numbers are not in field order. For example, slot 4 becomes confettiAnimation and
        // slot 2 becomes sparkleAnimation, following the id map rather than the parameter list.
        super(component,
                root,
                0,
                (View) bindings[1],
                (LottieAnimationView) bindings[4],
                (LottieAnimationView) bindings[2],
                (GradientTextView) bindings[7],
                (FrameLayout) bindings[6],
                (CydenoTextView) bindings[8],
                (CydenoTextView) bindings[9],
                (AppCompatImageView) bindings[5],
                (CydenoTextView) bindings[11],
                (CydenoTextView) bindings[10],
                (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings returns true until the
        // first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int functionId) {
        // Returns false unconditionally, matching the zero observable fields given to the parent.
        return false;
    }
}
