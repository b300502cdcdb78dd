/*
 * Concrete card binding: it maps the layout's views into a 27-slot array and hands them to the
 * base constructor. On the first binding pass it applies fonts, a date string and remote drawables
 * to eleven views. invalidateAll sets bit 0x1, executeBindings takes and clears the flags under
 * the lock, and only that bit triggers the setup. Once the info box stub has been inflated, every
 * pass also runs the stub's binding.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.bridaVik.R;

public class WithdrawalStatusCardLayoutBindingImpl extends WithdrawalStatusCardLayoutBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 26 come from these ids. The views without an id entry reach slots 1 to 11
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n9, 12);
        sViewsWithIds.put(R.id.yb, 13);
        sViewsWithIds.put(R.id.xb, 14);
        sViewsWithIds.put(R.id.Gb, 15);
        sViewsWithIds.put(R.id.w3, 16);
        sViewsWithIds.put(R.id.Xa, 17);
        sViewsWithIds.put(R.id.A5, 18);
        sViewsWithIds.put(R.id.D0, 19);
        sViewsWithIds.put(R.id.h9, 20);
        sViewsWithIds.put(R.id.j9, 21);
        sViewsWithIds.put(R.id.z5, 22);
        sViewsWithIds.put(R.id.C5, 23);
        sViewsWithIds.put(R.id.e2, 24);
        sViewsWithIds.put(R.id.O4, 25);
        sViewsWithIds.put(R.id.H2, 26);
    }
    /**
     * The initial value -1 has bit 0x1 set, so even before invalidateAll runs, a pass would apply
     * the first-pass setup.
     */
    public long mDirtyFlags = -1L;

    public WithdrawalStatusCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 27 slots for indices 0 to 26. Index 0 is withdrawalStatusCard, 12 to 26 come from
        // the id map, and 1 to 11 are the views whose tags the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public WithdrawalStatusCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order. Slot 15 holds a ViewStub,
        // not the view it will become, so it is wrapped in a ViewStubProxy.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , new ViewStubProxy((android.view.ViewStub) bindings[15])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These eleven tag clears cover exactly the views that executeBindings styles, dropping
        // the binding tags left from mapping.
        this.warningText.setTag(null);
        this.amountTick.setTag(null);
        this.totalAmountText.setTag(null);
        this.amountText.setTag(null);
        this.cardHeading.setTag(null);
        this.viewDetailsText.setTag(null);
        this.dateText.setTag(null);
        this.timerTextView.setTag(null);
        this.stamp.setTag(null);
        this.bottomValue.setTag(null);
        this.warningMessage.setTag(null);
        // Lets the proxy bind the stub's layout with this binding's component when the stub
        // inflates, after which getBinding() returns that binding.
        this.infoBoxStub.setContainingBinding(this);
        this.withdrawalStatusCard.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, since the base was given 0 local fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. An invalidateAll that arrives mid-pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1 (or -1), so this is 1 and the setup runs.
        // On a later pass with flags 0, it is 0 and nothing is reapplied.
        long initialBindFlag = dirtyFlags & 0x1L;
        // Holds R.string.c2 when the setup runs, and the id is applied only inside the block
        // below.
        int dateTextRes = initialBindFlag != 0 ? R.string.c2 : 0;
        // Fonts, texts and remote drawables are applied only on the first binding pass
        if (initialBindFlag != 0) {
            TextViewUtilsKt.setSairaFont(this.cardHeading, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.totalAmountText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.amountText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.warningText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.amountTick, "no_land_support/partial_wd_tick.webp", null);
            TextViewUtilsKt.setSairaFont(this.viewDetailsText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            ExtensionsKt.setTextRes(this.dateText, dateTextRes);
            TextViewUtilsKt.setSairaFont(this.dateText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.timerTextView, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.stamp, "no_land_support/dotted_white_bg.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.bottomValue, null, null, "no_land_support/ic_eggplant_arrow_down.png", null, 0);
            TextViewUtilsKt.setSairaFont(this.bottomValue, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.warningMessage, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // The stub's binding is null until the stub inflates. Once it exists, it is executed on
        // every pass, even when this binding had no dirty bits.
        if (this.infoBoxStub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.infoBoxStub.getBinding());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit executeBindings tests, so the fonts, date text and remote
            // drawables are applied again on the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
