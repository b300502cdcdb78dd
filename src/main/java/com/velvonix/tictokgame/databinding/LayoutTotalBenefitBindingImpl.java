/*
 * Binds the total benefit layout. It maps the views to nine slots, passes them to the parent's
 * fields, and on a binding pass sets fonts on the title and both amount texts and gives the two
 * amounts a shared gradient. With no variables, the single dirty bit comes only from
 * invalidateAll. The constructor calls it once every field is set, which queues the first styling
 * pass.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutTotalBenefitBindingImpl extends LayoutTotalBenefitBinding  {

    /**
     * There are no included layouts, so every slot is resolved from this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 to 3 are omitted because they hold the three text views
        // styled in executeBindings, found by binding tag: 1 tvTotalBenefitTitle, 2
        // tvTotalBenefitAmount, 3 tvTotalVipBenefitAmount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTotalBenefitBackground, 4);
        sViewsWithIds.put(R.id.vTotalVipBenefitBackground, 5);
        sViewsWithIds.put(R.id.ivVipBenefit, 6);
        sViewsWithIds.put(R.id.lottieArrow, 7);
        sViewsWithIds.put(R.id.space, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTotalBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8. space, at slot 8, is the highest index, which sets the
        // minimum size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast matches the parent parameter at that position. ivVipBenefit takes bindings[6] and
     * tvTotalBenefitTitle takes bindings[1], matching the id and tag slots above.
     */
    public LayoutTotalBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.Space) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // The root at slot 0 has no parent field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the three styled texts after mapping, so they hold no
        // leftover tag values.
        this.tvTotalBenefitTitle.setTag(null);
        this.tvTotalBenefitAmount.setTag(null);
        this.tvTotalVipBenefitAmount.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // This runs after every field is assigned because the pass it schedules reads all three
        // text fields.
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
            // Non-zero flags mean a styling pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an invalidateAll that arrives mid-pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, set by invalidateAll and also by the all-ones starting value.
        if ((dirtyFlags & 0x1L) != 0) {

                // The title gets the bold weight and no gradient. Both amount texts get the same
                // gradient resource array and the extra bold weight.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTotalBenefitTitle, (com.cydeno.uitoolkit.utils.TextWeight.BOLD), false);
                com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.tvTotalBenefitAmount, com.zoplay.entertainment.R.array.signUpTotalBenefitGradient, null);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTotalBenefitAmount, (com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD), false);
                com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.tvTotalVipBenefitAmount, com.zoplay.entertainment.R.array.signUpTotalBenefitGradient, null);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTotalVipBenefitAmount, (com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD), false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
