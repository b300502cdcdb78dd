/*
 * Binds the standard dialog layout, which has no variables, so its only work is one pass of fixed
 * styling. The constructor maps 26 views into slots, hands them to the parent by position, clears
 * the tags used for mapping and calls invalidateAll, which sets dirty bit 0 and schedules a
 * rebind. executeBindings then reads and clears mDirtyFlags under the lock. When bit 0 was set, it
 * loads a remote drawable into dialogIconBackground, sets Saira weights on eight text views and
 * applies a gradient to goldenTitle. Later passes do nothing until invalidateAll is called again.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class StandardDialogLayoutBindingImpl extends StandardDialogLayoutBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 10 to 25, while slots 0 to 9 are located by binding tags
        // instead. These slot numbers must agree with the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.V3, 10);
        sViewsWithIds.put(R.id.P3, 11);
        sViewsWithIds.put(R.id.i0, 12);
        sViewsWithIds.put(R.id.w8, 13);
        sViewsWithIds.put(R.id.P7, 14);
        sViewsWithIds.put(R.id.k, 15);
        sViewsWithIds.put(R.id.M2, 16);
        sViewsWithIds.put(R.id.N2, 17);
        sViewsWithIds.put(R.id.l, 18);
        sViewsWithIds.put(R.id.J3, 19);
        sViewsWithIds.put(R.id.g1, 20);
        sViewsWithIds.put(R.id.I, 21);
        sViewsWithIds.put(R.id.H3, 22);
        sViewsWithIds.put(R.id.G3, 23);
        sViewsWithIds.put(R.id.K7, 24);
        sViewsWithIds.put(R.id.L2, 25);
    }

    // Bit 0 set means all static bindings still have to be applied
    public long mDirtyFlags = -1;

    public StandardDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one more than the highest index 25 read in the casts. A smaller
        // count would make those array reads fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public StandardDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order. A wrong slot for another type
        // fails with ClassCastException at inflation, but a wrong slot for the same type, such as
        // two CydenoTextViews, passes silently. The 0 is the local field count, because nothing
        // here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // leftover tag values.
        this.frameLayout.setTag(null);
        this.dialogIconBackground.setTag(null);
        this.buttonDescription.setTag(null);
        this.dialogHeader.setTag(null);
        this.tertiaryText.setTag(null);
        this.dialogText.setTag(null);
        this.dialogTimer.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.goldenTitle.setTag(null);
        // Registers this binding on root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the static bindings dirty. They are applied on the first executeBindings, not here
        // in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces both the initial -1 and a cleared 0, so the next
                // executeBindings runs the full styling pass.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id and value is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this returns false and no field
        // change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll that lands after the snapshot
        // sets the bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless bit 0 is set. It is read only inside the bit-0 block below, so every use
        // sees R.array.g.
        int goldenTitleColors = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                    goldenTitleColors = R.array.g;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, after construction the flags are 1, so this block runs once, and a
            // second executeBindings reads 0 and skips it. Of the text views, only dialogTimer
            // gets true as the last argument.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.dialogIconBackground, "no_land_support/dotted_white.webp", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.buttonDescription, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.dialogHeader, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tertiaryText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.dialogText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.dialogTimer, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitle, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.title, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // goldenTitle gets its gradient from R.array.g first and then its BOLD weight on the
            // next line.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.goldenTitle, goldenTitleColors, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.goldenTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }

}
