/*
 * Holds the views of a benefit card layout and styles two of its text views once. The amount text
 * gets a gradient from an array resource and an extra-bold Saira font, and the description gets a
 * medium one. The public constructor does not inflate anything: it asks mapBindings to collect the
 * views of an already inflated root into a fifteen-slot array, and the second constructor hands
 * that array to the superclass in a fixed order. The constructor's invalidateAll sets the single
 * dirty bit and requests a rebind. executeBindings then applies the styling and clears the flag,
 * so later passes do nothing until invalidateAll runs again.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.zoplay.entertainment.R;

public class LayoutBenefitCardBindingImpl extends LayoutBenefitCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 and 2 are missing because
        // the two text views are found through their binding tags instead of this table, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCentralCard, 3);
        sViewsWithIds.put(R.id.ivBenefitAmountBackground, 4);
        sViewsWithIds.put(R.id.vCardShimmerView, 5);
        sViewsWithIds.put(R.id.ivLowEndLottieImage, 6);
        sViewsWithIds.put(R.id.lottieBenefits, 7);
        sViewsWithIds.put(R.id.clGameCard, 8);
        sViewsWithIds.put(R.id.ivFirstCard, 9);
        sViewsWithIds.put(R.id.ivSecondCard, 10);
        sViewsWithIds.put(R.id.ivThirdCard, 11);
        sViewsWithIds.put(R.id.ivForthCard, 12);
        sViewsWithIds.put(R.id.ivFifthCard, 13);
        sViewsWithIds.put(R.id.ivSixthCard, 14);
    }
    // Pending rebind flags; bit 0 marks all bindings dirty
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, kept in this class so that its tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBenefitCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of fifteen must be at least the highest slot used, 14, plus one, or slot 14
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutBenefitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the Group from slot 8
        // comes first, and the amount text view from slot 1 comes twelfth. The 0 means no
        // observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers used to find these views and leaves their
        // tags null.
        this.mboundView0.setTag(null);
        this.tvBenefitAmount.setTag(null);
        this.tvBenefitDescription.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0 and schedules the first pass, so the styling is
        // applied without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, rather than an OR, is enough here because bit 0 is the only flag
                // this class reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id yields true, and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, and the views are updated outside it. An
        // invalidateAll that arrives in between sets the bit again and gets another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the value is 1, so the first pass styles the views. A second pass
        // with no new invalidateAll reads 0 and skips all three calls.
        if ((dirtyFlags & 0x1L) != 0) {
                    GradientTextViewKt.setTextGradientResources(this.tvBenefitAmount, R.array.signUpBenefitGradient,null);

                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvBenefitAmount,com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD,
                        false);

                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvBenefitDescription,com.cydeno.uitoolkit.utils.TextWeight.MEDIUM,
                        false);

        }
    }

}
