/*
 * Binds the wheel-of-fortune screen, which has twenty view slots, two included layouts and one
 * view stub. The constructor maps the views, registers both included bindings as children and
 * links the stub proxy. Its invalidateAll call then marks this binding and both children dirty.
 * executeBindings applies this layout's single expression, the remote back image, when bit 0x4 is
 * set. It then always runs the included bindings' pending work, and the stub's binding too once
 * the stub is inflated. Bits 0x1 and 0x2 are raised only by change callbacks from the included
 * bindings.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zoplay.entertainment.R;

public class WheelOfFortuneFragmentBindingImpl extends WheelOfFortuneFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 20 matches the mapBindings call. Index 0 places both includes inside the
        // root view, and the parallel arrays put spoke_view in slot 2 and spinner_no_content_view
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] { "spoke_view", "spinner_no_content_view" },
                new int[] { 2, 3 }, new int[] { R.layout.spoke_view, R.layout.spinner_no_content_view });
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 4 to 19. Slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.ghostViewFrame, 4);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.vBackgroundWhileSpin, 6);
        sViewsWithIds.put(R.id.ivHeader, 7);
        sViewsWithIds.put(R.id.vRingGlow, 8);
        sViewsWithIds.put(R.id.vRingGlowOverlay, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.ivWheelLight, 11);
        sViewsWithIds.put(R.id.ivWheelPodium, 12);
        sViewsWithIds.put(R.id.bottomView, 13);
        sViewsWithIds.put(R.id.wheelAuraBackground, 14);
        sViewsWithIds.put(R.id.rippleLayerLottie, 15);
        sViewsWithIds.put(R.id.vWheelBg, 16);
        sViewsWithIds.put(R.id.wheelView, 17);
        sViewsWithIds.put(R.id.wheelCta, 18);
        sViewsWithIds.put(R.id.rewardViewStub, 19);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WheelOfFortuneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public WheelOfFortuneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener slots 0 and 1, which onFieldChange maps to
        // the two included bindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (com.velvonix.tictokgame.core.databinding.SpokeViewBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (SpinnerNoContentViewBinding) bindings[3]
            , new ViewStubProxy((android.view.ViewStub) bindings[19])
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[18]
            , (com.velvonix.tictokgame.compoundViews.wheelView.WheelWidget) bindings[17]
            );
        setContainedBinding(this.incFinalReward);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.noContentView);
        // Links the stub proxy to this binding, whose component the proxy uses when the stub is
        // inflated. Until then getBinding returns null.
        this.rewardViewStub.setContainingBinding(this);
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
        // Worked case: the constructor's invalidateAll leaves exactly 0x4, so the first pass loads
        // the image. A later spoke-view change sets only 0x1, which fails this test and skips the
        // reload.
        if ((dirtyFlags & 0x4L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivBack, "no_land_support/ic_red_back.png", null);
        }
        executeBindingsOn(incFinalReward);
        executeBindingsOn(noContentView);
        // The proxy has no binding until the stub is inflated, so this check avoids passing null.
        if (rewardViewStub.getBinding() != null) {
            executeBindingsOn(rewardViewStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incFinalReward.hasPendingBindings()) {
            return true;
        }
        if (noContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops bits 0x1 and 0x2. Nothing is lost, because executeBindings
            // runs the children whatever those bits hold.
            mDirtyFlags = 0x4L;
        }
        incFinalReward.invalidateAll();
        noContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the spoke-view include and slot 1 the no-content include. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSpokeView((com.velvonix.tictokgame.core.databinding.SpokeViewBinding) object, fieldId);
            case 1 :
                return onChangeNoContentView((SpinnerNoContentViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, after setting bit 0x1, which keeps hasPendingBindings true
     * until the next executeBindings. Other field ids are ignored.
     */
    public final boolean onChangeSpokeView(com.velvonix.tictokgame.core.databinding.SpokeViewBinding IncFinalReward, int fieldId) {
        // field id 0 signals a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeSpokeView, but for slot 1 and bit 0x2.
     */
    private boolean onChangeNoContentView(SpinnerNoContentViewBinding NoContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
