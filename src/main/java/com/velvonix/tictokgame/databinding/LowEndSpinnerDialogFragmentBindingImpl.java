/*
 * Builds and binds the low-end spinner dialog layout. The static tables tell mapBindings where
 * each view goes in a 33-slot array: slot 0 is the FrameLayout root, slots 1 to 4 hold the views
 * with bound values, slot 5 holds the included layout's binding, and slots 6 to 32 hold views
 * found by id. The constructor passes these to the base fields, links the included binding and the
 * ViewStub proxy, then calls invalidateAll. executeBindings applies the fixed image and gradients
 * once per full invalidation, then forwards the pass to the included binding and, once the stub
 * has inflated, to the stub's binding.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zoplay.entertainment.R;

public class LowEndSpinnerDialogFragmentBindingImpl extends LowEndSpinnerDialogFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count. setIncludes records that the root, index 0, includes the
        // no-content layout, whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[] {"spinner_no_content_view"}, new int[] {5}, new int[] {R.layout.spinner_no_content_view});
        // Every slot number here must match a cast in the constructor; moving one without its cast
        // would give a field a view of the wrong type and fail with ClassCastException.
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
        sViewsWithIds.put(R.id.streakReward, 17);
        sViewsWithIds.put(R.id.totalRewardContainer, 18);
        sViewsWithIds.put(R.id.ivTotalRewardIcon, 19);
        sViewsWithIds.put(R.id.ivTotalRewardInfo, 20);
        sViewsWithIds.put(R.id.vLockDeeplinkBg, 21);
        sViewsWithIds.put(R.id.tvLockDeeplinkText, 22);
        sViewsWithIds.put(R.id.spinnerCta, 23);
        sViewsWithIds.put(R.id.tvSpinnerTitle, 24);
        sViewsWithIds.put(R.id.sunrayRipple, 25);
        sViewsWithIds.put(R.id.centerViewContainer, 26);
        sViewsWithIds.put(R.id.mainSpinnerView, 27);
        sViewsWithIds.put(R.id.rewardView, 28);
        sViewsWithIds.put(R.id.flyReward, 29);
        sViewsWithIds.put(R.id.ivBubblePrimary, 30);
        sViewsWithIds.put(R.id.ivBubbleSecondary, 31);
        sViewsWithIds.put(R.id.additionalRewards, 32);
    }
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Two bits are used: 0x1 when the included binding reports a change, and 0x2 for a full rebind
     * set by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public LowEndSpinnerDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public LowEndSpinnerDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes noContentView, which is why onFieldChange handles only
        // localFieldId 0.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[32])
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.velvonix.tictokgame.spinner.SpinnerView) bindings[27]
            , (SpinnerNoContentViewBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (com.velvonix.tictokgame.spinner.RewardView) bindings[28]
            , (android.view.View) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.velvonix.tictokgame.spinner.SpinnerStreakRewardAnimation) bindings[17]
            , (com.velvonix.tictokgame.spinner.StreakView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // Links the stub proxy to this binding, so that once the stub inflates, its binding can be
        // reached through getBinding in executeBindings.
        this.additionalRewards.setContainingBinding(this);
        // Views that receive bound values have their mapping tags cleared once they have been
        // placed in the array.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding a child of this one, so its changes come back through
        // onFieldChange.
        setContainedBinding(noContentView);
        this.rewardTitle.setTag(null);
        this.tvTotalRewardAmt.setTag(null);
        this.tvTotalRewardLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset atomically, so bits set during the view work below are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only when bit 0x2 is set, that is on the first bind or after invalidateAll.
                // A change reported by the included binding sets only 0x1 and does not re-run
                // these setters, since they use no data.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivClose, "no_land_support/cross_x_icon.webp", null);
                com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.rewardTitle, R.array.spinnerRewardTextGradient, null);
                com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.tvTotalRewardAmt, R.array.spinner_past_reward, null);
                // Passes a second array resource where the other gradient calls pass null.
                com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.tvTotalRewardLabel, R.array.earningsReferralGradient, R.array.spinner_past_reward_label_stroke);
        }
        // The included binding is asked to execute on every pass, whichever local bits were set.
        ViewDataBinding.executeBindingsOn(noContentView);
        // getBinding is null until the stub inflates, so the stub's content is skipped until then.
        if (additionalRewards.getBinding()!= null) {
            ViewDataBinding.executeBindingsOn(additionalRewards.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full rebind reaches both layouts.
        noContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here; the stub's binding is not
        // checked.
        if (noContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNoContentViewChanged((SpinnerNoContentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNoContentViewChanged(SpinnerNoContentViewBinding NoContentView, int fieldId) {
        // fieldId 0 is data binding's id for "all properties changed"; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which executeBindings does not test, so this change causes a
                    // rebind request without re-running the fixed setters.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): noContentView
        flag 1 (0x2L): null
    flag mapping end*/
}
