/*
 * Binds the contest-creation layout: it finds 42 view slots in the inflated tree, passes them to
 * the parent constructor, and on each binding pass sets fixed string resources and font weights on
 * its text views. An included layout is held as a nested binding, joinButton, whose changes reach
 * this object through onFieldChange and set dirty flag 0x1. invalidateAll sets flag 0x2 and
 * schedules a pass. executeBindings takes and clears the flags under the lock, restyles views only
 * when 0x2 is set, and always ends by running the nested binding. No variables are stored, so
 * every pass applies the same resources.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class CreateContestFragmentBindingImpl extends CreateContestFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 fixes the slot array: slot 0 is the root, slot 16 the included layout, and slots 17
        // to 41 come from the id map below. The first constructor passes the same 42 to
        // mapBindings, so the two counts must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Under the root, at index 0, the named layout is bound as a nested binding into slot 16,
        // which the constructor casts to ContestDetailsJoinButtonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"contest_details_join_button"},
            new int[] {16},
            new int[] {com.cydeno.fantasyLeague.R.layout.contest_details_join_button});
        // Maps each view id to its slot, 17 to 41. Slots 1 to 15 are not listed, so mapBindings
        // fills them from the tree without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.u4, 17);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.t4, 18);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.g, 19);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.n0, 20);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.U, 21);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.G4, 22);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.K4, 23);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.p1, 24);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.E2, 25);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.d5, 26);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.i2, 27);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.y0, 28);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.Y6, 29);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.X6, 30);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.s3, 31);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.H6, 32);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.E3, 33);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.x3, 34);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.H5, 35);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.w3, 36);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.q1, 37);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.A0, 38);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.r1, 39);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.F3, 40);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.B3, 41);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreateContestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 42-slot array, which the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public CreateContestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed slot, index 0, which
        // setContainedBinding gives to joinButton. Each bindings[i] cast must match the view type
        // at that slot, or inflation throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (com.cydeno.fantasyLeague.databinding.ContestDetailsJoinButtonBinding) bindings[16]
            , (android.view.View) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.view.View) bindings[31]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.view.View) bindings[29]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            );
        // Each setTag(null) removes the marker that mapBindings used to locate that view.
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding in local field 0, so its changes arrive at onFieldChange
        // with localFieldId 0. This is the only place in this class that links it.
        this.setContainedBinding(this.joinButton);
        this.contestTeamFee.setTag(null);
        this.contestTeamName.setTag(null);
        this.contestType.setTag(null);
        this.entryFee.setTag(null);
        this.entryFeeValue.setTag(null);
        this.editText.setTag(null);
        this.footerText.setTag(null);
        this.freeContestSwitch.setTag(null);
        this.freeContestText.setTag(null);
        this.prizeDistributionValue.setTag(null);
        this.teamName.setTag(null);
        this.titleText.setTag(null);
        this.viewAllPrizePools.setTag(null);
        this.winner.setTag(null);
        // Links root back to this binding, so the library can return the binding when given the
        // view.
        setRootTag(root);
        // Must come last, because the pass it schedules reads every field set above. It also
        // replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests before restyling. Assigning instead
                // of or-ing drops a pending 0x1, which triggers no work of its own.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so one call refreshes the join button as well.
        joinButton.invalidateAll();
        // Schedules executeBindings instead of running it now, so repeated invalidations merge
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a pending pass in the nested binding also counts as pending
        // here.
        if (joinButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, joinButton, is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeJoinButton((com.cydeno.fantasyLeague.databinding.ContestDetailsJoinButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoinButton(com.cydeno.fantasyLeague.databinding.ContestDetailsJoinButtonBinding JoinButton, int fieldId) {
        // Only this id from the nested binding marks anything; any other fieldId returns false.
        if (fieldId == BR._BINDING_ID_0) {
            synchronized(this) {
                    // Sets 0x1 and leaves 0x2 alone. On the next pass, 0x1 & 0x2 is 0, so the
                    // restyle block is skipped and only the nested binding runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults never reach a setter, because the setters below run under the same
        // 0x2 test that fills them.
        int textResJavaLangStringContestName = 0;
        int textResJavaLangStringSelectAFreeContest = 0;
        int textResJavaLangStringPrizePool = 0;
        int textResJavaLangStringEntry = 0;
        int textResJavaLangStringCdProgressActionTitle = 0;
        int textResJavaLangStringCdTutorialBodyTitle = 0;
        int textResJavaLangStringTeamLayoutPlayersTele = 0;

        // Example: after invalidateAll, dirtyFlags is 0x2 and both blocks run. After only a
        // join-button change it is 0x1, 0x1 & 0x2 is 0, and both blocks are skipped.
        if ((dirtyFlags & 0x2L) != 0) {



                textResJavaLangStringContestName = R.string.c;
                textResJavaLangStringSelectAFreeContest = R.string.N0;
                textResJavaLangStringPrizePool = R.string.D;
                textResJavaLangStringEntry = R.string.k1;
                textResJavaLangStringCdProgressActionTitle = R.string.w;
                textResJavaLangStringCdTutorialBodyTitle = R.string.H;
                textResJavaLangStringTeamLayoutPlayersTele = R.string.M0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // headerText, contestType, titleText, prizeDistributionValue, teamName and footerText
            // get only a font here; this binding sets no text on them.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.headerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.contestTeamFee, textResJavaLangStringCdTutorialBodyTitle);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.contestTeamFee, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.contestTeamName, textResJavaLangStringCdTutorialBodyTitle);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.contestTeamName, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.contestType, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.entryFee, textResJavaLangStringContestName);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.entryFee, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.entryFeeValue, textResJavaLangStringEntry);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.entryFeeValue, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.editText, textResJavaLangStringPrizePool);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.editText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.prizeDistributionValue, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.teamName, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.freeContestSwitch, textResJavaLangStringCdProgressActionTitle);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.freeContestSwitch, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.freeContestText, textResJavaLangStringCdProgressActionTitle);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.freeContestText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.viewAllPrizePools, textResJavaLangStringTeamLayoutPlayersTele);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.viewAllPrizePools, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.winner, textResJavaLangStringSelectAFreeContest);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.winner, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);

        }
        // Runs on every pass, even when neither flag block applied, and after this layout's own
        // views are styled.
        executeBindingsOn(joinButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinButton
        flag 1 (0x2L): null
    flag mapping end*/
}
