/*
 * Binds the spinner dialog's layout to typed view fields and applies a small set of fixed visuals,
 * such as a remote close icon and three text gradients. The constructor resolves the whole view
 * tree once through mapBindings into a 38-slot array and passes each slot to the superclass. It
 * then clears binding tags, links the included and stub bindings, and forces a first rebind. A
 * 64-bit dirty mask tracks the work: bit 0x1 marks a change reported by the included no-content
 * binding, and bit 0x2 is set by invalidateAll. executeBindings takes and clears the mask under a
 * lock, applies the fixed visuals only when bit 0x2 is set, and always binds the child bindings.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.spinner.RewardView;
import com.velvonix.tictokgame.spinner.SpinnerStreakRewardAnimation;
import com.velvonix.tictokgame.spinner.SpinnerView;
import com.velvonix.tictokgame.spinner.StreakView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class HighEndSpinnerDialogFragmentBindingImpl extends HighEndSpinnerDialogFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 38 matches the slot count given to mapBindings. Slot 0, the root, includes
        // one layout, and that layout's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"spinner_no_content_view"},
            new int[] {5},
            new int[] {R.layout.spinner_no_content_view});
        // Maps view IDs to array slots. Slots 1 to 4 have no entry because those views are found
        // through their binding tags rather than by ID, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackgroundGradient, 6);
        sViewsWithIds.put(R.id.ghostViewFrame, 7);
        sViewsWithIds.put(R.id.mainContainer, 8);
        sViewsWithIds.put(R.id.ivBackground, 9);
        sViewsWithIds.put(R.id.ivBackgroundLoyaltyView, 10);
        sViewsWithIds.put(R.id.vRewardBg, 11);
        sViewsWithIds.put(R.id.rewardDescription, 12);
        sViewsWithIds.put(R.id.spinnerStageLightView, 13);
        sViewsWithIds.put(R.id.spinnerStageView, 14);
        sViewsWithIds.put(R.id.streakView, 15);
        sViewsWithIds.put(R.id.screenDisabledOverlay, 16);
        sViewsWithIds.put(R.id.spinnerVariableLottie, 17);
        sViewsWithIds.put(R.id.bottomThemedLottie, 18);
        sViewsWithIds.put(R.id.streakReward, 19);
        sViewsWithIds.put(R.id.totalRewardContainer, 20);
        sViewsWithIds.put(R.id.ivTotalRewardIcon, 21);
        sViewsWithIds.put(R.id.ivTotalRewardInfo, 22);
        sViewsWithIds.put(R.id.vLockDeeplinkBg, 23);
        sViewsWithIds.put(R.id.tvLockDeeplinkText, 24);
        sViewsWithIds.put(R.id.spinnerCta, 25);
        sViewsWithIds.put(R.id.spinnerCtaShimmer, 26);
        sViewsWithIds.put(R.id.tvSpinnerTitle, 27);
        sViewsWithIds.put(R.id.rippleLayerLottie, 28);
        sViewsWithIds.put(R.id.centerViewContainer, 29);
        sViewsWithIds.put(R.id.mainSpinnerView, 30);
        sViewsWithIds.put(R.id.rewardView, 31);
        sViewsWithIds.put(R.id.lottieCard, 32);
        sViewsWithIds.put(R.id.ivBubblePrimary, 33);
        sViewsWithIds.put(R.id.ivBubbleSecondary, 34);
        sViewsWithIds.put(R.id.lottieFly, 35);
        sViewsWithIds.put(R.id.lottiePortal, 36);
        sViewsWithIds.put(R.id.additionalRewards, 37);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public HighEndSpinnerDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // above. Every cast in the next constructor relies on those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public HighEndSpinnerDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, the included noContentView,
        // which onFieldChange handles as id 0. Each cast must match the view type declared in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[37])
            , (LottieAnimationView) bindings[18]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[7]
            , (LottieAnimationView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[34]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[22]
            , (LottieAnimationView) bindings[32]
            , (LottieAnimationView) bindings[35]
            , (LottieAnimationView) bindings[36]
            , (ConstraintLayout) bindings[8]
            , (SpinnerView) bindings[30]
            , (SpinnerNoContentViewBinding) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (GradientTextView) bindings[1]
            , (RewardView) bindings[31]
            , (LottieAnimationView) bindings[28]
            , (View) bindings[16]
            , (CydenoButton) bindings[25]
            , (ShapeShimmerDrawable) bindings[26]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (LottieAnimationView) bindings[17]
            , (SpinnerStreakRewardAnimation) bindings[19]
            , (StreakView) bindings[15]
            , (LinearLayoutCompat) bindings[20]
            , (CydenoTextView) bindings[24]
            , (LottieAnimationView) bindings[27]
            , (GradientTextView) bindings[2]
            , (GradientTextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[23]
            , (AppCompatImageView) bindings[11]
            );
        // Links the stub proxy to this binding so that a binding inflated later from the stub is
        // tied back to this one.
        this.additionalRewards.setContainingBinding(this);
        // Views located by binding tag have the tag cleared once they are mapped, so the tag is
        // not left on the live view.
        this.ivClose.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Registers the included binding as a child so its pending changes count toward this
        // binding.
        setContainedBinding(this.noContentView);
        this.rewardTitle.setTag(null);
        this.tvTotalRewardAmt.setTag(null);
        this.tvTotalRewardLabel.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the close icon and gradients.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the mask replaces any pending 0x1 bit. The included binding is
                // invalidated on its own in the next line, and bit 0x2 alone drives the visuals
                // below.
                mDirtyFlags = 0x2L;
        }
        noContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this mask is non-zero or if the included binding still has work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoContentView((SpinnerNoContentViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNoContentView(SpinnerNoContentViewBinding noContentView, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step keeps any invalidation that arrives
        // during binding for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x2, so all four setters run. If only the
        // child reports a change (0x1), they are skipped, but the child is still bound below.
        if ((dirtyFlags & 0x2L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivClose, "no_land_support/cross_x_icon.webp", null);
            GradientTextViewKt.setTextGradientResources(this.rewardTitle, R.array.spinnerRewardTextGradient, null);
            GradientTextViewKt.setTextGradientResources(this.tvTotalRewardAmt, R.array.spinner_past_reward, null);
            GradientTextViewKt.setTextGradientResources(this.tvTotalRewardLabel, R.array.earningsReferralGradient, R.array.spinner_past_reward_label_stroke);
        }
        // The included binding is bound on every pass regardless of the bits. The stub's binding
        // exists only after the stub has been inflated, hence the null check.
        executeBindingsOn(noContentView);
        if (additionalRewards.getBinding() != null) {
            executeBindingsOn(additionalRewards.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
