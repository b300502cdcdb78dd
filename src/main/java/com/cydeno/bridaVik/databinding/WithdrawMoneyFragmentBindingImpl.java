/*
 * Connects the withdraw-money screen's views, including an included overlay binding and a lazily
 * inflated stub, and applies fixed fonts, strings and remotely loaded images on the first bind.
 * Static tables tell mapBindings which of 38 slots each view fills: sViewsWithIds covers
 * id-bearing views at slots 18 to 37, sIncludes puts the overlay binding at slot 17, and slots 0
 * to 16 come from layout tags. The constructor casts the slots, clears tags, links the overlay and
 * stub to this binding, and calls invalidateAll, which sets bit 1 and invalidates the overlay.
 * executeBindings clears the flags, styles the views when bit 1 was set, then always runs the
 * overlay's bindings and the stub's bindings once it has inflated.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class WithdrawMoneyFragmentBindingImpl extends WithdrawMoneyFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 38, the same slot count as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Index 0, the root FrameLayout, holds one include of overlay_layout. Its binding goes to
        // slot 17 and is built from the layout id in the last array.
        sIncludes.setIncludes(0, new String[] {"overlay_layout"}, new int[] {17}, new int[] {com.velvonix.tictokgame.core.R.layout.overlay_layout});
        // Slot numbers here are the indices the constructor reads, so an entry and its cast must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 18);
        sViewsWithIds.put(R.id.separator_view, 19);
        sViewsWithIds.put(R.id.back_button, 20);
        sViewsWithIds.put(R.id.loyalty_strip, 21);
        sViewsWithIds.put(R.id.header_divider, 22);
        sViewsWithIds.put(R.id.animation_view, 23);
        sViewsWithIds.put(R.id.footer_divider, 24);
        sViewsWithIds.put(R.id.amount_input, 25);
        sViewsWithIds.put(R.id.spacer_view, 26);
        sViewsWithIds.put(R.id.bottom_divider, 27);
        sViewsWithIds.put(R.id.secondary_button, 28);
        sViewsWithIds.put(R.id.card_title_text, 29);
        sViewsWithIds.put(R.id.cash_card, 30);
        sViewsWithIds.put(R.id.icon_image, 31);
        sViewsWithIds.put(R.id.cash_layout, 32);
        sViewsWithIds.put(R.id.divider_view, 33);
        sViewsWithIds.put(R.id.primary_button, 34);
        sViewsWithIds.put(R.id.view_stub, 35);
        sViewsWithIds.put(R.id.content_frame, 36);
        sViewsWithIds.put(R.id.overlay_view, 37);
    }
    /**
     * The root FrameLayout from slot 0, which holds the include. It has no field in the base
     * class.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The plain View at slot 14 that executeBindings gives a remote background. It has no field in
     * the base class.
     */
    @NonNull
    public final android.view.View mboundView14;

    public WithdrawMoneyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 covers slots 0 to 37. The overlay binding occupies slot 17 of the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 35 holds a ViewStub that is wrapped in a ViewStubProxy on the spot. Slot 17 holds a
     * binding object, not a view. Both are cast by position like the rest.
     */
    public WithdrawMoneyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. initLoader is field 0, which is the only case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.velvonix.tictokgame.BackButton) bindings[20]
            , (android.widget.FrameLayout) bindings[36]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[29]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.cydeno.bridaVik.payouts.WithdrawalLoyaltyStrip) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[37]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[35])
            , (com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[28]
            , (com.cydeno.bridaVik.payouts.PaymentInputEditText) bindings[25]
            );
        // Seventeen tagged views, slots 0 to 16, are cleared here because their tags served only
        // to locate them.
        this.walletBalance.setTag(null);
        this.buttonText.setTag(null);
        this.processingRequestText.setTag(null);
        this.walletTitle.setTag(null);
        this.headerBgImage.setTag(null);
        this.dottedBgImage.setTag(null);
        this.bottomDesc.setTag(null);
        this.inputAlert.setTag(null);
        this.change.setTag(null);
        this.twSubtitle.setTag(null);
        this.alert.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.inputStripText.setTag(null);
        // Tells the stub proxy which binding contains it, so the binding created on inflation can
        // be linked back to this one.
        this.nonWithdrawalStreakStub.setContainingBinding(this);
        // Makes this binding initLoader's container, so the overlay's rebind requests go through
        // this binding instead of scheduling their own.
        setContainedBinding(initLoader);
        this.twTitle.setTag(null);
        this.disclaimerText.setTag(null);
        setRootTag(root);
        // Comes after setContainedBinding, so the overlay invalidation triggered inside
        // invalidateAll is already routed through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any pending bit 0 is replaced.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the overlay too, so a full rebind here also rebinds the included layout when
        // executeBindingsOn runs it.
        initLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The overlay's own pending work counts as pending here even when this binding's flags are
        // clear.
        if (initLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and nothing is stored, so true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is initLoader. Other ids are ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayBinding((com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayBinding(com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding OverlayBinding, int fieldId) {
        // Only BR._all, the whole-binding change id, is recorded. Any specific field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is seen only by hasPendingBindings(). k() has no branch for it, so an overlay change
                    // alone rebinds no views here.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller the change was recorded.
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copied and zeroed under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxPrimaryButtonF1 = 0;
        int resStringTitle = 0;

        // Both resource ids stay 0 unless bit 1 is set, and they are read only in the matching
        // block below.
        if ((dirtyFlags & 0x2L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxPrimaryButtonF1 = R.string.withdraw_button_text;
                resStringTitle = R.string.withdraw_header_title;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.change, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.twSubtitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.walletBalance, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.buttonText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.processingRequestText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.walletTitle, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.inputAlert, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.alert, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.bottomDesc, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.inputStripText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.description, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            // twTitle is the only call that passes true as the last argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.twTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.disclaimerText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            // change takes its text from the core module's resources rather than this module's R.
            // Further down it also gets a remote drawable in the third of four drawable slots,
            // with 0 as the last argument.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.change, com.velvonix.tictokgame.core.R.string.action_label);
            // Asset paths are fixed strings, and every remote call here passes null for its
            // trailing arguments.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.mboundView14, "no_land_support/transfer_winning_desc_bg.png", null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.buttonText, androidxDatabindingViewDataBindingSafeUnboxPrimaryButtonF1);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.walletTitle, resStringTitle);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.headerBgImage, "no_land_support/wd_header_bg.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.dottedBgImage, "no_land_support/wd_money_dotted_bg.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.change, null, null, "no_land_support/ic_arrow_right_new.png", null, 0);
        }
        // Runs on every pass, whatever the flags, so the overlay's pending changes are applied
        // even when nothing here is dirty.
        executeBindingsOn(initLoader);
        // getBinding is null until the stub inflates, so this is skipped before then. After
        // inflation the stub's binding runs on each pass.
        if (this.nonWithdrawalStreakStub.getBinding() != null) {
            executeBindingsOn(this.nonWithdrawalStreakStub.getBinding());
        }
    }
    // dirty flag; bit 0: overlay binding changed, bit 1: initial full bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
