/*
 * Fills the play-again layout's binding from the inflated view tree and keeps four constant
 * resources and five included bindings up to date. The static tables tell mapBindings which slots
 * hold included layouts and which views to find by id; the constructor casts each slot to its
 * field, adopts the includes, clears tags and invalidates everything. Changes reported by an
 * include arrive in onFieldChange, which sets that include's bit in mDirtyFlags, while bit 0x20
 * marks a full rebind. executeBindings takes the flags, applies the drawable and three strings
 * only on a full rebind, and then runs pending bindings on every include.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;

public class LayoutPlayAgainGroupBindingImpl extends LayoutPlayAgainGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots. Slots 0 to 9 hold the root, the four tagged views and the five
        // includes, and slots 10 to 24 hold views found only by id, and slot 25 the nudge label.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Registers the five includes under the root view, slot 0: slots 5 to 8 each get their own
        // binding of the same benefits layout, and slot 9 the summary layout.
        sIncludes.setIncludes(0, 
            new String[] {"result_screen_button_benefits", "result_screen_button_benefits", "result_screen_button_benefits", "result_screen_button_benefits", "layout_single_game_summary"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.cydeno.baazi.R.layout.result_screen_button_benefits, com.cydeno.baazi.R.layout.result_screen_button_benefits, com.cydeno.baazi.R.layout.result_screen_button_benefits, com.cydeno.baazi.R.layout.result_screen_button_benefits, com.cydeno.baazi.R.layout.layout_single_game_summary});
        // Views with no tag are found through this id-to-slot table; a duplicate or missing id
        // leaves its slot null, and the cast in the constructor then yields a null field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.baazi.R.id.first_progress, 10);
        sViewsWithIds.put(com.cydeno.baazi.R.id.caption_text, 11);
        sViewsWithIds.put(com.cydeno.baazi.R.id.footer_layout, 12);
        sViewsWithIds.put(com.cydeno.baazi.R.id.second_progress, 13);
        sViewsWithIds.put(com.cydeno.baazi.R.id.content_layout, 14);
        sViewsWithIds.put(com.cydeno.baazi.R.id.first_image, 15);
        sViewsWithIds.put(com.cydeno.baazi.R.id.group_results, 16);
        sViewsWithIds.put(com.cydeno.baazi.R.id.group_primary, 17);
        sViewsWithIds.put(com.cydeno.baazi.R.id.group_play_again, 18);
        sViewsWithIds.put(com.cydeno.baazi.R.id.label_text, 19);
        sViewsWithIds.put(com.cydeno.baazi.R.id.detail_text, 20);
        sViewsWithIds.put(com.cydeno.baazi.R.id.divider_top, 21);
        sViewsWithIds.put(com.cydeno.baazi.R.id.divider_bottom, 22);
        sViewsWithIds.put(com.cydeno.baazi.R.id.play_again_button, 23);
        sViewsWithIds.put(com.cydeno.baazi.R.id.group_secondary, 24);
    }

    public LayoutPlayAgainGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // This 26 must equal the highest slot plus one, or the bindings array is too short for
        // slot 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings; the cast types must match each slot's view, or
     * construction fails with a ClassCastException.
     */
    public LayoutPlayAgainGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, one per include, matching the five cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.cydeno.baazi.databinding.LayoutSingleGameSummaryBinding) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding) bindings[8]
            , (com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.velvonix.tictokgame.compoundViews.GenericNudgeButton) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding) bindings[7]
            , (com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            );
        // Makes each include a child of this binding, so a rebind it requests is routed through
        // this one and its pending bindings run in this executeBindings.
        setContainedBinding(this.challengeLayout);
        // Slots 1 to 4 were found by their binding tags; clearing the tags leaves the views' tag
        // slots free for other use.
        this.ivRematch.setTag(null);
        setContainedBinding(this.lowerStripNewGame);
        setContainedBinding(this.lowerStripRematch);
        this.rootLayout.setTag(null);
        this.tvPlayAgain.setTag(null);
        this.tvRestartTime.setTag(null);
        this.tvNewGame.setTag(null);
        setContainedBinding(this.upperStripNewGame);
        setContainedBinding(this.upperStripRematch);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, after every field is set, since invalidateAll calls into each include
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here; the five include bits are not needed,
                // because each include is invalidated on its own in the next lines.
                mDirtyFlags = 0x20L;
        }
        upperStripRematch.invalidateAll();
        lowerStripRematch.invalidateAll();
        upperStripNewGame.invalidateAll();
        lowerStripNewGame.invalidateAll();
        challengeLayout.invalidateAll();
        // Requested once after all includes are invalidated, so one pass rebinds both this layout
        // and its children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; then each include is asked in turn, and the
        // first one with pending work ends the scan with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (upperStripRematch.hasPendingBindings()) {
            return true;
        }
        if (lowerStripRematch.hasPendingBindings()) {
            return true;
        }
        if (upperStripNewGame.hasPendingBindings()) {
            return true;
        }
        if (lowerStripNewGame.hasPendingBindings()) {
            return true;
        }
        if (challengeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include reported the change; an id outside 0 to 4 falls through
        // to false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstBenefits((com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding) object, fieldId);
            case 1 :
                return onChangeSecondBenefits((com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding) object, fieldId);
            case 2 :
                return onChangeThirdBenefits((com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding) object, fieldId);
            case 3 :
                return onChangeSummaryBinding((com.cydeno.baazi.databinding.LayoutSingleGameSummaryBinding) object, fieldId);
            case 4 :
                return onChangeFourthBenefits((com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all, meaning the whole include changed, sets bit 0x8 and
     * returns true; any narrower field id is ignored and returns false.
     */
    public final boolean onChangeSummaryBinding(com.cydeno.baazi.databinding.LayoutSingleGameSummaryBinding SummaryBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, but for local field 1 and bit 0x2.
     */
    public final boolean onChangeSecondBenefits(com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding SecondBenefits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 maps to bit 0x10, not to the next bit after field 3, so the bit order differs
     * from the field order.
     */
    public final boolean onChangeFourthBenefits(com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding FourthBenefits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 maps to bit 0x4.
     */
    public final boolean onChangeThirdBenefits(com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding ThirdBenefits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0 maps to bit 0x1.
     */
    public final boolean onChangeFirstBenefits(com.cydeno.baazi.databinding.ResultScreenButtonBenefitsBinding FirstBenefits, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Reading and clearing under the lock lets a change reported during this pass set a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x20 triggers the constant resources; for example, when only the first include
        // reported a change, dirtyFlags is 0x1 and 0x1 & 0x20 is 0, so this part is skipped.
        long rebindAll = dirtyFlags & 0x20L;
        int secondImageDrawable;
        int titleTextString;
        int scoreTextString;
        int subtitleTextString;
        if (rebindAll != 0) {
            secondImageDrawable = R.drawable.second_image;
            titleTextString = com.velvonix.tictokgame.core.R.string.title_text;
            scoreTextString = R.string.score_text;
            subtitleTextString = R.string.subtitle_text;
        } else {
            // These zero values are never applied, because the second check below uses the same
            // condition; they only give the locals a value on every path.
            secondImageDrawable = 0;
            titleTextString = 0;
            scoreTextString = 0;
            subtitleTextString = 0;
        }
        if (rebindAll != 0) {
            // Sets the image from a drawable resource and three text views from string resources;
            // one of the strings comes from a different module's R class.
            ExtensionsKt.loadDrawableRes(this.ivRematch, secondImageDrawable);
            ExtensionsKt.setTextRes(this.tvPlayAgain, titleTextString);
            ExtensionsKt.setTextRes(this.tvRestartTime, subtitleTextString);
            ExtensionsKt.setTextRes(this.tvNewGame, scoreTextString);
        }
        // These calls run on every pass, whatever the flags, so each include does its own pending
        // work even when this layout's bits were clear.
        executeBindingsOn(upperStripRematch);
        executeBindingsOn(lowerStripRematch);
        executeBindingsOn(upperStripNewGame);
        executeBindingsOn(lowerStripNewGame);
        executeBindingsOn(challengeLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstBenefits
        flag 1 (0x2L): secondBenefits
        flag 2 (0x4L): thirdBenefits
        flag 3 (0x8L): challengeLayout
        flag 4 (0x10L): fourthBenefits
        flag 5 (0x20L): null
    flag mapping end*/
}
