/*
 * Finds the reward widget's views in an inflated tree and applies its fixed look: remote
 * background images on two untyped views and on the title background, plus fonts on the three text
 * views. The two-argument constructor has mapBindings collect the views into a 15-slot array, and
 * the array constructor casts those slots into the parent's fields. invalidateAll then marks bit
 * 0x1 and queues executeBindings, which styles the views only while that bit is set.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class LayoutRewardWidgetBindingImpl extends LayoutRewardWidgetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View mboundView1;
    @NonNull
    public final View mboundView2;
    static {
        sIncludes = null;
        // Each id is paired with its index in the array that mapBindings returns, and slots 7 to
        // 14 are found this way. Slots 0 to 6 are not listed here and are located by the tags that
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i3, 7);
        sViewsWithIds.put(R.id.L1, 8);
        sViewsWithIds.put(R.id.Z2, 9);
        sViewsWithIds.put(R.id.a3, 10);
        sViewsWithIds.put(R.id.r0, 11);
        sViewsWithIds.put(R.id.s0, 12);
        sViewsWithIds.put(R.id.V, 13);
        sViewsWithIds.put(R.id.b0, 14);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x1.
     */
    public long mDirtyFlags = -1;

    public LayoutRewardWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the slot array and has to cover 14, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public LayoutRewardWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[13]
                , (Group) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (LottieAnimationView) bindings[8]
                , (CydenoTextView) bindings[5]
                , (CydenoTextView) bindings[6]
                , (CydenoTextView) bindings[4]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[7]
                , (View) bindings[3]
        );
        // Clears the tags on slots 0 to 6, which mapBindings used to locate those views; views in
        // slots 7 to 14 were found by id and keep their tags.
        this.rootLayout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.titleBackgroundView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because the pass it queues touches the text and
        // background views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and zeroed in one locked step, so an invalidateAll that lands after
            // this point sets the bit again and queues another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static styling, applied once after invalidateAll()
        if ((dirtyFlags & 0x1L) != 0) {
            // mboundView1 and mboundView2 have no field in the parent class, so this is the only
            // place they are styled; both receive the same image path.
            EvnoRenViewExtensionsKt.setRemoteBackground(mboundView1, "no_land_support/reward_left_shape.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(mboundView2, "no_land_support/reward_left_shape.png", null, null);
            TextViewUtilsKt.setSairaFont(titleText, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(subtitleText, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(valueText, TextWeight.SEMI_BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteBackground(titleBackgroundView, "no_land_support/bg_reward_title.png", null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
