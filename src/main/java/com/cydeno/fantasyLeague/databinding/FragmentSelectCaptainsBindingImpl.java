/*
 * Builds FragmentSelectCaptainsBinding from a 24-slot array and applies fixed texts and weights.
 * mapBindings puts the root in slot 0, six text views found by binding tags in slots 1 to 6, three
 * included item_contest_sort bindings in 7 to 9, and the views with ids in 10 to 23. invalidateAll
 * sets bit 0x8 and resets the sort bars, while a sort-bar change for BR.BINDING_ID_0 sets 0x1, 0x2
 * or 0x4. executeBindings takes and clears the bits under the lock, sets the six texts when 0x8
 * was present, then runs the sort bars. hasPendingBindings checks the local bits first, then each
 * sort bar.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentSelectCaptainsBindingImpl extends FragmentSelectCaptainsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // setIncludes on index 0 places the three includes inside the root, in slots 7, 8 and 9.
        // These become firstSortBar, secondSortBar and thirdSortBar.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(0,
                new String[] {"item_contest_sort", "item_contest_sort", "item_contest_sort"},
                new int[] {7, 8, 9},
                new int[] {R.layout.item_contest_sort, R.layout.item_contest_sort, R.layout.item_contest_sort});
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids fill slots 10 to 23, and the array constructor reads each of those slots
        // exactly once.
        sViewsWithIds.put(R.id.g1, 10);
        sViewsWithIds.put(R.id.h1, 11);
        sViewsWithIds.put(R.id.j4, 12);
        sViewsWithIds.put(R.id.f, 13);
        sViewsWithIds.put(R.id.s5, 14);
        sViewsWithIds.put(R.id.C, 15);
        sViewsWithIds.put(R.id.J6, 16);
        sViewsWithIds.put(R.id.X0, 17);
        sViewsWithIds.put(R.id.Y0, 18);
        sViewsWithIds.put(R.id.Z0, 19);
        sViewsWithIds.put(R.id.p4, 20);
        sViewsWithIds.put(R.id.M4, 21);
        sViewsWithIds.put(R.id.i4, 22);
        sViewsWithIds.put(R.id.L2, 23);
    }

    public FragmentSelectCaptainsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length and matches IncludedLayouts(24), covering slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 go to the handlers for sort bindings One, Two and Three, which set
        // 0x1, 0x2 and 0x4. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSortBindingOne((ItemContestSortBinding) object, fieldId);
            case 1 :
                return onChangeSortBindingTwo((ItemContestSortBinding) object, fieldId);
            case 2 :
                return onChangeSortBindingThree((ItemContestSortBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // allowed
        return true;
    }

    /**
     * Like the other two handlers, this one reacts only to BR.BINDING_ID_0 and ORs in its bit.
     * Changes on bars Two and Three before a pass therefore leave 0x2 | 0x4 = 0x6.
     */
    public final boolean onChangeSortBindingTwo(ItemContestSortBinding object, int fieldId) {
        if (fieldId == BR.BINDING_ID_0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSortBindingOne(ItemContestSortBinding object, int fieldId) {
        if (fieldId == BR.BINDING_ID_0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSortBindingThree(ItemContestSortBinding object, int fieldId) {
        if (fieldId == BR.BINDING_ID_0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The six locals start at 0 and get resource ids only inside the 0x8 branch, the only
        // place they are read.
        int headerLabelAndroidStringSStringResourceHeaderLabelAndroidStringC = 0;
        int subtitleTextAndroidStringA1StringResourceSubtitleTextAndroidStringC = 0;
        int pointsLabelAndroidStringP1StringResourcePointsLabelAndroidStringC = 0;
        int captainLabelAndroidStringGStringResourceCaptainLabelAndroidStringC = 0;
        int rankLabelAndroidStringW1StringResourceRankLabelAndroidStringC = 0;
        int titleTextAndroidStringTStringResourceTitleTextAndroidStringC = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means bits set by another thread after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x8 is set only by invalidateAll(). Sort-bar change bits 0x1 to 0x4 never re-run this block, so
        // texts and weights are applied only after a full reset.
        if ((dirtyFlags & 0x8L) != 0) {

                // Create reference to string resource and assign to its corresponding variable
                headerLabelAndroidStringSStringResourceHeaderLabelAndroidStringC = R.string.S;
                // The ids are read straight from R.string, not from a variable, so every full
                // reset sets the same six texts.
                subtitleTextAndroidStringA1StringResourceSubtitleTextAndroidStringC = R.string.A1;
                pointsLabelAndroidStringP1StringResourcePointsLabelAndroidStringC = R.string.P1;
                captainLabelAndroidStringGStringResourceCaptainLabelAndroidStringC = R.string.g;
                rankLabelAndroidStringW1StringResourceRankLabelAndroidStringC = R.string.W1;
                titleTextAndroidStringTStringResourceTitleTextAndroidStringC = R.string.T;

                // Set string resource to its corresponding view bindings with weight as needed
                ExtensionsKt.setTextResource(this.tvTeamPreview, titleTextAndroidStringTStringResourceTitleTextAndroidStringC);
                // Each view gets its text before its weight. SEMI_BOLD goes to tvTeamPreview,
                // cautionSelectCaptain and headerLabel, MEDIUM to subtitleText and rankLabel, and
                // BOLD to pointsLabel.
                TextViewUtilsKt.setTextWeight(this.tvTeamPreview, TextWeight.SEMI_BOLD, false);
                ExtensionsKt.setTextResource(this.subtitleText, subtitleTextAndroidStringA1StringResourceSubtitleTextAndroidStringC);
                TextViewUtilsKt.setTextWeight(this.subtitleText, TextWeight.MEDIUM, false);
                ExtensionsKt.setTextResource(this.cautionSelectCaptain, captainLabelAndroidStringGStringResourceCaptainLabelAndroidStringC);
                TextViewUtilsKt.setTextWeight(this.cautionSelectCaptain, TextWeight.SEMI_BOLD, false);
                ExtensionsKt.setTextResource(this.pointsLabel, pointsLabelAndroidStringP1StringResourcePointsLabelAndroidStringC);
                // pointsLabel is the only view whose setTextWeight call passes true as the last
                // argument.
                TextViewUtilsKt.setTextWeight(this.pointsLabel, TextWeight.BOLD, true);
                ExtensionsKt.setTextResource(this.rankLabel, rankLabelAndroidStringW1StringResourceRankLabelAndroidStringC);
                TextViewUtilsKt.setTextWeight(this.rankLabel, TextWeight.MEDIUM, false);
                ExtensionsKt.setTextResource(this.headerLabel, headerLabelAndroidStringSStringResourceHeaderLabelAndroidStringC);
                TextViewUtilsKt.setTextWeight(this.headerLabel, TextWeight.SEMI_BOLD, false);
        }
        // The sort bars are handed to executeBindingsOn() on every call, even when no bit was set.
        executeBindingsOn(this.firstSortBar);
        executeBindingsOn(this.secondSortBar);
        executeBindingsOn(this.thirdSortBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The sort bars are asked only when the local bits are 0, in first, second, third
            // order, and the first one with work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstSortBar.hasPendingBindings()) {
            return true;
        }
        if (secondSortBar.hasPendingBindings()) {
            return true;
        }
        if (thirdSortBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The sort bars are reset after the local bits are set, and requestRebind comes last, so
        // all four bindings are dirty when the scheduled pass runs.
        firstSortBar.invalidateAll();
        secondSortBar.invalidateAll();
        thirdSortBar.invalidateAll();
        requestRebind();
    }

    public FragmentSelectCaptainsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three cases in onFieldChange. Slot order differs from
        // parameter order: tvTeamPreview comes from slot 2, cautionSelectCaptain from 1,
        // headerLabel from 3, and backButton from 13.
        super(bindingComponent, root, 3
            , (BackButton) bindings[13]
            , (ImageView) bindings[15]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[5]
            , (Guideline) bindings[17]
            , (Guideline) bindings[18]
            , (Guideline) bindings[19]
            , (View) bindings[10]
            , (View) bindings[11]
            , (CydenoButton) bindings[23]
            , (ItemContestSortBinding) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[22]
            , (View) bindings[12]
            , (ItemContestSortBinding) bindings[8]
            , (ItemContestSortBinding) bindings[9]
            , (View) bindings[20]
            , (RecyclerView) bindings[21]
            , (CydenoTextView) bindings[1]
            , (View) bindings[14]
            , (CydenoTextView) bindings[6]
            , (CydenoTextView) bindings[4]
            , (ImageView) bindings[16]
            , (CydenoTextView) bindings[3]
            );
        // The six tag-found text views and the root have their tags cleared once mapBindings has
        // read them. The sort bars are linked with setContainedBinding, so their rebind requests
        // pass through this binding.
        this.tvTeamPreview.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.firstSortBar);
        this.rootLayout.setTag(null);
        setContainedBinding(this.secondSortBar);
        setContainedBinding(this.thirdSortBar);
        this.cautionSelectCaptain.setTag(null);
        this.pointsLabel.setTag(null);
        this.rankLabel.setTag(null);
        this.headerLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
