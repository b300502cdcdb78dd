/*
 * Binds the winnings widget and coordinates it with its included winning-widget binding and its
 * stars stub. The static tables describe 12 slots, with the include bound at slot 3 inside the
 * background at slot 2. The constructor registers the include as a contained binding and links the
 * stub proxy back to this binding. executeBindings() loads the tooltip arrow image only on a full
 * rebind, then always runs the include's bindings, and runs the stub's bindings once the stub has
 * one. A change reported by the include sets bit 0x1 through onFieldChange.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zoplay.entertainment.R;

public class GcdWinningsWidgetBindingImpl extends GcdWinningsWidgetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The table is sized for 12 slots. setIncludes(2, ...) places the winning_widget_layout
        // include inside the view at slot 2 and puts its binding at slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(2, 
            new String[] {"winning_widget_layout"},
            new int[] {3},
            new int[] {R.layout.winning_widget_layout});
        viewIdMap = new SparseIntArray();
        // Slots 4 to 11 are looked up by id. Slots 0 to 3 are the root, the arrow, the background
        // and the include.
        viewIdMap.put(R.id.toolTipLayout, 4);
        viewIdMap.put(R.id.leftDefaultTheme, 5);
        viewIdMap.put(R.id.rightDefaultTheme, 6);
        viewIdMap.put(R.id.winningWidgetLeftTheme, 7);
        viewIdMap.put(R.id.winningWidgetRightTheme, 8);
        viewIdMap.put(R.id.rippleView, 9);
        viewIdMap.put(R.id.particleLottieView, 10);
        viewIdMap.put(R.id.starsLottieViewStub, 11);
    }
    // 0x1: winningWidgetLayout changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GcdWinningsWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    public GcdWinningsWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included binding, handled as local id 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , new ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.cydeno.baazi.databinding.WinningWidgetLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The proxy is linked back to this binding, which lets executeBindings() later find the
        // stub's binding here.
        this.starsLottieViewStub.setContainingBinding(this);
        this.toolTipArrow.setTag(null);
        this.widgetBg.setTag(null);
        // The included binding is attached here so this binding can run and query it in executeBindings(), hasPendingBindings()
        // and invalidateAll().
        setContainedBinding(winningWidgetLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x2) loads the arrow. When only the include changed, the flags are
        // 0x1, 0x1 & 0x2 is 0, and the arrow is skipped while the include still runs.
        if ((dirtyFlags & 0x2L) != 0) {

                // The arrow source is a fixed asset path passed as a constant. The third argument
                // is null.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.toolTipArrow, "no_land_support/gcd_tooltip_arrow.png", null);
        }
        // The include's bindings run on every pass, whatever this binding's own flags are.
        executeBindingsOn(winningWidgetLayout);
        // The stub's binding runs only when getBinding() returns non-null.
        if (starsLottieViewStub.getBinding() != null) {
            executeBindingsOn(starsLottieViewStub.getBinding());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending binding in the include also makes this binding report pending, so a parent
        // will schedule a pass.
        if (winningWidgetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // A full rebind also requests one from the include before requestRebind() is called.
        winningWidgetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only handled id. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onWinningWidgetLayoutChanged((com.cydeno.baazi.databinding.WinningWidgetLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onWinningWidgetLayoutChanged(com.cydeno.baazi.databinding.WinningWidgetLayoutBinding winningWidgetLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other field ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and nothing is stored, since this layout has no variables.
        return true;
    }
        
}
