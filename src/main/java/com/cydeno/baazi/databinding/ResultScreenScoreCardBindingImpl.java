/*
 * Concrete binding for the score card layout, which includes a game summary layout. The
 * constructor fills 23 slots and passes them to the superclass, keeps the two constraint layouts
 * for itself and registers gameSummary as a contained binding. Three slots come from binding tags,
 * one from the include and nineteen from view ids. invalidateAll marks bit 0x2 and invalidates the
 * child too. executeBindings applies two gradient resources to scoreTv when bit 0x2 is set and
 * always lets the child run its own pending bindings. Bit 0x1 is set when the child reports a full
 * change.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;

public class ResultScreenScoreCardBindingImpl extends ResultScreenScoreCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the slot count given to mapBindings. The include entry says the view
        // in slot 1 contains an include tagged layout_game_summary, whose binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_game_summary"},
            new int[] {3},
            new int[] { R.layout.n});
        // Nineteen ids map to slots 4 through 22. With the tagged slots 0 to 2 and include slot 3,
        // every slot from 0 to 22 is covered.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.f2, 4);
        sViewsWithIds.put(R.id.n0, 5);
        sViewsWithIds.put(R.id.o0, 6);
        sViewsWithIds.put(R.id.z, 7);
        sViewsWithIds.put(R.id.N0, 8);
        sViewsWithIds.put(R.id.M0, 9);
        sViewsWithIds.put(R.id.N1, 10);
        sViewsWithIds.put(R.id.u1, 11);
        sViewsWithIds.put(R.id.G3, 12);
        sViewsWithIds.put(R.id.t1, 13);
        sViewsWithIds.put(R.id.B1, 14);
        sViewsWithIds.put(R.id.A1, 15);
        sViewsWithIds.put(R.id.y1, 16);
        sViewsWithIds.put(R.id.z1, 17);
        sViewsWithIds.put(R.id.d2, 18);
        sViewsWithIds.put(R.id.i2, 19);
        sViewsWithIds.put(R.id.h2, 20);
        sViewsWithIds.put(R.id.W, 21);
        sViewsWithIds.put(R.id.F, 22);
    }
    /**
     * Held only in this class and not exposed by the abstract class: rootLayout is slot 0 and
     * innerLayout is slot 1.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public ResultScreenScoreCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ResultScreenScoreCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: gameSummary is field 0, which matches the
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.cydeno.baazi.databinding.LayoutGameSummaryBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[12]
            );
        // Makes this binding the container of gameSummary, so a rebind the child requests is
        // scheduled through this binding and not on its own.
        setContainedBinding(this.gameSummary);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        // The three tagged views (slots 0, 1 and 2) have their binding tags cleared; the id-mapped
        // views carry no binding tag to clear.
        this.scoreTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 guards the constant resources and bit 0x1 is left clear. After construction
            // this replaces the all-ones initializer, so the flags are exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests its rebind, so the child's flags
        // are already set when executeBindingsOn runs it in the same pass.
        gameSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (gameSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGameSummaryChanged((com.cydeno.baazi.databinding.LayoutGameSummaryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onGameSummaryChanged(com.cydeno.baazi.databinding.LayoutGameSummaryBinding GameSummary, int fieldId) {
        switch (fieldId) {
            // Only BR.ALL sets bit 0x1 and returns true; any other field id leaves the flags
            // unchanged and returns false.
            case BR.ALL: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set during the updates
            // below survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int strokeTextViewGrey = 0;
        int gradientTextViewTitleGradient = 0;


        // Example: after construction dirtyFlags is 0x2, so both array resources are read and
        // applied. A later BR.ALL from gameSummary leaves only 0x1, so this block and the next are
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            strokeTextViewGrey = R.array.g;
            gradientTextViewTitleGradient = R.array.f;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both calls target scoreTv, first with the gradient array and then with the
            // grey array.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.scoreTv, gradientTextViewTitleGradient);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.scoreTv, null, strokeTextViewGrey);
        }
        // This call sits outside the flag checks, so the included layout gets its chance to bind
        // on every pass of this binding.
        executeBindingsOn(gameSummary);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): GameSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
