/*
 * Binds a layout of twenty slots: slot 0 is the root, slots 1 to 10 are text views not in the id
 * map, and slots 11 to 19 are found through the id map. The constructor casts each slot to a
 * base-class field and clears the tags on slots 0 to 10. invalidateAll sets flag 0x1 and schedules
 * a pass. When 0x1 is set, executeBindings applies one gradient array and EXTRA_BOLD to the three
 * gradient views, text resources to titleText and subtitleText, and varied font weights to the
 * other labels. No variables or observed fields exist.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class FantasyCreateTeamTopAreaBindingImpl extends FantasyCreateTeamTopAreaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 11 to 19, which cover the guideline, the three images, the progress
        // bar and the four plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.W0, 11);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.P2, 12);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.j6, 13);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.K1, 14);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.y6, 15);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.Y5, 16);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.L1, 17);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.A6, 18);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.Z5, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FantasyCreateTeamTopAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its array from this count, so 20 covers slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FantasyCreateTeamTopAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. Example: headerTextOne, headerTextTwo and
        // headerTextThree take slots 3, 6 and 10, and labelOne to labelFour take 9, 1, 8 and 4.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[16]
            , (com.velvonix.tictokgame.customDrawable.CustomProgressBar) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Tags are cleared on every slot from 0 to 10 and on none of the id-mapped slots 11 to 19.
        this.headerTextOne.setTag(null);
        this.headerTextThree.setTag(null);
        this.headerTextTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        setRootTag(root);
        // Called last, after all fields exist, so the scheduled pass can reach them. It also
        // overwrites the all-ones initial flags with 0x1.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means an invalidation made during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        int gradientResFeatures = 0;
        int textResJavaLangStringChooseFixtures = 0;
        int textResJavaLangStringChooseFixtures1 = 0;

        if ((dirtyFlags & 0x1L) != 0) {



                // gradientResFeatures is an array resource, not a string, and one id serves all
                // three gradient views.
                gradientResFeatures = R.array.b;
                textResJavaLangStringChooseFixtures = R.string.t;
                textResJavaLangStringChooseFixtures1 = R.string.Z0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each gradient view gets its gradient before its font, and all three use EXTRA_BOLD
            // with true.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.headerTextOne, /* gradientRes */ gradientResFeatures);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.headerTextOne, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.headerTextThree, /* gradientRes */ gradientResFeatures);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.headerTextThree, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResource(this.headerTextTwo, /* gradientRes */ gradientResFeatures);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.headerTextTwo, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            // subtitleText and titleText take two different string ids, from the Fixtures1 and
            // Fixtures locals; valueText and the four labels get only fonts.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, textResJavaLangStringChooseFixtures1);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, textResJavaLangStringChooseFixtures);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.valueText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // labelOne to labelFour get BOLD, SEMI_BOLD, EXTRA_BOLD and REGULAR, each with false.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelOne, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelTwo, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelThree, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.labelFour, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
