/*
 * Connects the popup's twenty-two views to the fields of NudgeLiveopsPopupBinding and loads a
 * remote image into ivCross. mapBindings fills twenty-two slots: twenty come from the ids below,
 * and two, the root and ivCross, are found another way. The constructor casts each slot into its
 * parameter, clears those two tags and calls invalidateAll. executeBindings takes and clears
 * mDirtyFlags under the lock and, when bit 0 is set, loads the drawable.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.StrokeStrikeTextVIew;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class NudgeLiveopsPopupBindingImpl extends NudgeLiveopsPopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 2 to 21. Slots 0 (clParent) and 1 (ivCross) have no id entry, which is
        // why those are the two views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.q1, 2);
        sViewsWithIds.put(R.id.T3, 3);
        sViewsWithIds.put(R.id.r2, 4);
        sViewsWithIds.put(R.id.v2, 5);
        sViewsWithIds.put(R.id.p, 6);
        sViewsWithIds.put(R.id.Q1, 7);
        sViewsWithIds.put(R.id.S1, 8);
        sViewsWithIds.put(R.id.T1, 9);
        sViewsWithIds.put(R.id.J1, 10);
        sViewsWithIds.put(R.id.A4, 11);
        sViewsWithIds.put(R.id.F1, 12);
        sViewsWithIds.put(R.id.E1, 13);
        sViewsWithIds.put(R.id.G8, 14);
        sViewsWithIds.put(R.id.F8, 15);
        sViewsWithIds.put(R.id.M, 16);
        sViewsWithIds.put(R.id.t, 17);
        sViewsWithIds.put(R.id.D6, 18);
        sViewsWithIds.put(R.id.R5, 19);
        sViewsWithIds.put(R.id.c, 20);
        sViewsWithIds.put(R.id.U3, 21);
    }

    public NudgeLiveopsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest slot, 21 (R.id.U3, lottieFly).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public NudgeLiveopsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field order, so the slot numbers jump around. For example,
        // amountLottie, the first argument, comes from slot 20 (R.id.c), and ivCross comes from
        // slot 1. A cast that does not match a view's actual class throws a ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[20]
            , (View) bindings[6]
            , (View) bindings[17]
            , (ShapeShimmerDrawable) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (GradientTextView) bindings[13]
            , (StrokeStrikeTextVIew) bindings[12]
            , (StrokeTextView) bindings[10]
            , (ShapeShimmerDrawable) bindings[7]
            , (CydenoTextView) bindings[8]
            , (CydenoTextView) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (LottieAnimationView) bindings[3]
            , (LottieAnimationView) bindings[21]
            , (ProgressBar) bindings[11]
            , (ImageView) bindings[19]
            , (CydenoTextView) bindings[18]
            , (CydenoButton) bindings[15]
            , (RippleWrapper) bindings[14]
            );
        this.clParent.setTag(null);
        this.ivCross.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, so no variable ever marks this
        // binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields are registered and there is nothing to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means an invalidateAll that lands during
            // the load keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x1, so the first pass loads the image.
        // A later pass without another invalidateAll reads 0 and does not load it again.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.ivCross, "no_land_support/general_x.webp", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
