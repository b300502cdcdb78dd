/*
 * Binds the signup animation layout, including layout_middle_part, and styles its text views on
 * each full rebind. Bit 0x2, set by invalidateAll, triggers the font and underline calls. Bit 0x1,
 * set when the included binding reports a change, only marks this binding dirty. Each pass also
 * runs the included binding's pending work, and invalidateAll and hasPendingBindings both reach
 * into it, so the two rebind as one unit.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class SignupAnimFragmentBindingImpl extends SignupAnimFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 26 matches the mapBindings call below. The include entry is registered
        // on slot 0, the root that contains it, and places its binding in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"layout_middle_part"}, new int[] {8}, new int[] {R.layout.layout_middle_part});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 9 to 25. Slots 1 to 7 have no id and are filled by binding tag, and those
        // seven views plus the root are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.noTouchView, 9);
        sViewsWithIds.put(R.id.vBlackBlanket, 10);
        sViewsWithIds.put(R.id.ivPortalBackground, 11);
        sViewsWithIds.put(R.id.bottomOverlayGradient, 12);
        sViewsWithIds.put(R.id.ivSunrays, 13);
        sViewsWithIds.put(R.id.ivCircle, 14);
        sViewsWithIds.put(R.id.lottieConfetti, 15);
        sViewsWithIds.put(R.id.lottieTick, 16);
        sViewsWithIds.put(R.id.ivTick, 17);
        sViewsWithIds.put(R.id.lottieBarrier, 18);
        sViewsWithIds.put(R.id.lottieFlyBy, 19);
        sViewsWithIds.put(R.id.lottieFlyByWallet, 20);
        sViewsWithIds.put(R.id.lottieTornado, 21);
        sViewsWithIds.put(R.id.ivContinueIcon, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.barrierBottom, 24);
        sViewsWithIds.put(R.id.main, 25);
    }
    /**
     * Every bit starts set. invalidateAll in the constructor replaces this with 0x2, so the first
     * pass applies the styling.
     */
    public long mDirtyFlags = -1L;

    public SignupAnimFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public SignupAnimFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: middlePart, observed as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.FrameLayout) bindings[25]
            , (LayoutMiddlePartBinding) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[23]
            , (com.cydeno.uitoolkit.customDrawables.HalfColoredTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            );
        // Registers middlePart as a child, so its changes come back through onFieldChange as
        // local field 0.
        this.setContainedBinding(middlePart);
        // Tags are cleared only on the root and the seven tag-found text views, then setRootTag
        // records this binding on the root.
        this.clBottomContainer.setTag(null);
        this.tvDescPrimaryGradient.setTag(null);
        this.tvDescPrimary.setTag(null);
        this.tvTitlePrimary.setTag(null);
        this.tvSkipBottomText.setTag(null);
        this.tvDescSecondaryGradient.setTag(null);
        this.tvDescSecondary.setTag(null);
        this.wbCta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change reported during the pass
        // lands in a fresh set and is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Styling depends only on 0x2, so a middlePart change (0x1) alone leaves these views as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvDescPrimaryGradient, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvDescPrimary, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTitlePrimary, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // tvSkipBottomText gets an underline instead of a font.
            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.tvSkipBottomText, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvDescSecondaryGradient, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvDescSecondary, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.wbCta, com.cydeno.uitoolkit.utils.TextWeight.BLACK, true);
        }
        // This call is outside the flag check, so the included binding gets its pass whenever this
        // one runs, even when only 0x1 was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(middlePart);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are overwritten with 0x2. middlePart is invalidated next, so
                // both bindings rebind together.
                mDirtyFlags = 0x2L;
        }
        middlePart.invalidateAll();

        // Called once both bindings are marked dirty, so the scheduled pass finds work in each.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, and the child is asked
            // only when they are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (middlePart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever middlePart, which is what makes this cast hold.
                return onChangeMiddleGroup((LayoutMiddlePartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 rather than 0x2, so the change marks this binding pending without rerunning the
     * styling. Returning true makes ViewDataBinding request a rebind.
     */
    public final boolean onChangeMiddleGroup(LayoutMiddlePartBinding MiddleGroup, int fieldId) {
        switch (fieldId) {
            // field id 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
