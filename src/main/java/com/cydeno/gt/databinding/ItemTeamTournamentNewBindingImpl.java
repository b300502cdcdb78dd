/*
 * Binds a fixed team tournament card layout that has no binding variables. The constructor looks
 * up 54 view slots from the inflated tree, stores them in the base class and schedules a first
 * bind. A single dirty bit in mDirtyFlags is the only shared state. invalidateAll sets that bit,
 * and executeBindings clears it under the object's lock. While the bit was set, executeBindings
 * applies string resources, text weights and remote image paths to the views. No variable or
 * observable field feeds the bind, so every pass writes the same values.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemTeamTournamentNewBindingImpl extends ItemTeamTournamentNewBinding {
    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of untagged views to their slot in the bindings array, which fills slots 34 to
     * 48. Lower slots are found through the binding tags that the constructor later clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0 is read. It means the whole layout must be rebound, and both the initial -1 and
     * the value 1 from invalidateAll have it set.
     */
    public long mDirtyFlags;

    /**
     * mapBindings walks root and returns an array of 54 view slots, indexed as the view tags and
     * sViewsWithIds direct. The three-argument constructor then passes those slots on to the base
     * class.
     */
    public ItemTeamTournamentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    public ItemTeamTournamentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base class parameter order exactly. A wrong index either hands
        // over the wrong view of the same type or fails with ClassCastException. The 0 is the
        // count of observed local fields, which matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0, (CydenoButton) bindings[40], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[35], (ConstraintLayoutWithDisableSupport) bindings[0], (Group) bindings[41], (Group) bindings[48], (ImageView) bindings[36], (ImageView) bindings[6], (ImageView) bindings[44], (ImageView) bindings[46], (ImageView) bindings[42], (ImageView) bindings[38], (ImageView) bindings[34], (ImageView) bindings[39], (ConstraintLayout) bindings[47], (StrikeTextView) bindings[24], (CydenoTextView) bindings[30], (CydenoTextView) bindings[31], (CydenoTextView) bindings[12], (CydenoTextView) bindings[25], (CydenoTextView) bindings[23], (CydenoTextView) bindings[21], (CydenoTextView) bindings[7], (CydenoTextView) bindings[14], (CydenoTextView) bindings[16], (CydenoTextView) bindings[17], (CydenoTextView) bindings[20], (CydenoTextView) bindings[19], (CydenoTextView) bindings[8], (CydenoTextView) bindings[9], (CydenoTextView) bindings[28], (CydenoTextView) bindings[29], (CydenoTextView) bindings[3], (CydenoTextView) bindings[2], (CydenoTextView) bindings[26], (CydenoTextView) bindings[4], (CydenoTextView) bindings[5], (CydenoTextView) bindings[13], (CydenoTextView) bindings[32], (CydenoTextView) bindings[33], (View) bindings[1], (View) bindings[43], (View) bindings[45], (View) bindings[37], (View) bindings[10], (View) bindings[11], (View) bindings[15], (View) bindings[18], (View) bindings[22], (CydenoTextView) bindings[49], (CydenoTextView) bindings[50], (CydenoTextView) bindings[51], (CydenoTextView) bindings[52], (CydenoTextView) bindings[53]);
        // All bits stay set until invalidateAll overwrites the value with 1 at the end of the
        // constructor. Either value has bit 0 set.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views, so no lookup tag stays on
        // them.
        this.clBottomBar.setTag(null);
        this.cardLayout.setTag(null);
        this.ivPeopleCount.setTag(null);
        this.stvFreeTicketAmount.setTag(null);
        this.tvWinUpto.setTag(null);
        this.tvWinUptoValue.setTag(null);
        this.tvPeopleCount.setTag(null);
        this.tvTimeLeftValue.setTag(null);
        this.tvHowToPlay.setTag(null);
        this.tvJoinedTeamName.setTag(null);
        this.prizeText.setTag(null);
        this.entryFeeText.setTag(null);
        this.tvInfoValue.setTag(null);
        this.tvTimer.setTag(null);
        this.tvCurrentTeam.setTag(null);
        this.tvInfoLabel.setTag(null);
        this.tvRefund.setTag(null);
        this.tvYourScore.setTag(null);
        this.tvYouAreInTeam.setTag(null);
        this.tvAheadBy.setTag(null);
        this.descriptionText.setTag(null);
        this.tvTotalScore.setTag(null);
        this.tvBonus.setTag(null);
        this.tvTournamentTagBottom.setTag(null);
        this.tvTournamentTagTop.setTag(null);
        this.tvAheadByValue.setTag(null);
        this.tvWinningAmount.setTag(null);
        this.tvOriginalPrize.setTag(null);
        this.vCardBorder.setTag(null);
        this.vJoinedTeamBg.setTag(null);
        this.vJoinedTeamBgSunRays.setTag(null);
        this.vLeftTeamBg.setTag(null);
        this.vRightTeamBg.setTag(null);
        this.versusIcon.setTag(null);
        this.tvTimerTitle.setTag(null);
        this.tvLeftTeamName.setTag(null);
        this.tvRightTeamName.setTag(null);
        this.tvYourScoreValue.setTag(null);
        this.tvTotalScoreValue.setTag(null);
        // Ties this binding to the root view so the binding can be recovered from that view later.
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first executeBindings pass applies every static
        // value.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.P0, 34);
        sparseIntArray.put(R.id.p, 35);
        sparseIntArray.put(R.id.A0, 36);
        sparseIntArray.put(R.id.n3, 37);
        sparseIntArray.put(R.id.M0, 38);
        sparseIntArray.put(R.id.R0, 39);
        sparseIntArray.put(R.id.l, 40);
        sparseIntArray.put(R.id.f0, 41);
        sparseIntArray.put(R.id.J0, 42);
        sparseIntArray.put(R.id.l3, 43);
        sparseIntArray.put(R.id.F0, 44);
        sparseIntArray.put(R.id.m3, 45);
        sparseIntArray.put(R.id.H0, 46);
        sparseIntArray.put(R.id.q1, 47);
        sparseIntArray.put(R.id.h0, 48);
    }

    @Override
    public void executeBindings() {
        int howToPlayRes;
        int joinIcon;
        long dirtyFlags;
        // Reads and zeroes the flags under the same lock that invalidateAll takes. An invalidation
        // that arrives after this snapshot sets the bit again, so it is handled on the next pass
        // and not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Yields 1 when bit 0 is set and 0 otherwise. For example, flags 1 give (1 & 1) = 1, so
        // typeEpic is 1.
        int typeEpic = ((dirtyFlags & 1) > 0 ? 1 : ((dirtyFlags & 1) == 0 ? 0 : -1));
        int labelEpic = 0;
        int labelRare = 0;
        // The four string resource ids are chosen only when bit 0 is set. When it is clear they
        // stay 0, but the block that reads them is skipped under the same condition, so a zero
        // never reaches a view.
        if (typeEpic != 0) {
            labelEpic = R.string.E0;
            howToPlayRes = R.string.z;
            joinIcon = R.string.m0;
            labelRare = R.string.C;
        } else {
            howToPlayRes = 0;
            joinIcon = 0;
        }
        // Runs on the first bind and after each invalidateAll. The asset paths go to the remote
        // helpers as plain strings, and the trailing nulls and 0 are passed as they stand.
        if ((dirtyFlags & 1) != 0) {
            EvnoRenViewExtensionsKt.setRemoteBackground(this.clBottomBar, "no_land_support/new_ww_item_bottom_bar.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteImage(this.ivPeopleCount, "no_land_support/ic_group_of_people_white.png", null);
            TextViewUtilsKt.setTextWeight(this.stvFreeTicketAmount, TextWeight.BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvWinUpto, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvWinUptoValue, TextWeight.EXTRA_BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvPeopleCount, TextWeight.BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvTimeLeftValue, TextWeight.BOLD, true);
            // howToPlayRes is always R.string.z here, because this block and the choice above
            // share the bit-0 condition.
            ExtensionsKt.setTextResource(this.tvHowToPlay, howToPlayRes);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvHowToPlay, "no_land_support/ic_how_to_play_white.png", null, null, null, 0);
            TextViewUtilsKt.setTextWeight(this.tvHowToPlay, TextWeight.MEDIUM, false);
            // labelRare, set to R.string.C above, becomes the text of tvJoinedTeamName.
            ExtensionsKt.setTextResource(this.tvJoinedTeamName, labelRare);
            TextViewUtilsKt.setTextWeight(this.tvJoinedTeamName, TextWeight.MEDIUM, true);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.tvJoinedTeamName, "no_land_support/bg_join_text_team_tournament.png", null, null);
            TextViewUtilsKt.setTextWeight(this.prizeText, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setTextWeight(this.entryFeeText, TextWeight.SEMI_BOLD, true);
            // joinIcon holds a string resource id, R.string.m0, which becomes the text of
            // tvInfoValue.
            ExtensionsKt.setTextResource(this.tvInfoValue, joinIcon);
            TextViewUtilsKt.setTextWeight(this.tvInfoValue, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setTextWeight(this.tvTimer, TextWeight.EXTRA_BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvCurrentTeam, TextWeight.EXTRA_BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvInfoLabel, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setTextWeight(this.tvRefund, TextWeight.REGULAR, true);
            TextViewUtilsKt.setTextWeight(this.tvYourScore, TextWeight.BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvYouAreInTeam, TextWeight.REGULAR, true);
            TextViewUtilsKt.setTextWeight(this.tvAheadBy, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setTextWeight(this.descriptionText, TextWeight.BOLD, false);
            TextViewUtilsKt.setTextWeight(this.tvTotalScore, TextWeight.BOLD, false);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvBonus, "no_land_support/ic_gift_yellow.png", null, null, null, 0);
            TextViewUtilsKt.setTextWeight(this.tvBonus, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setTextWeight(this.tvTournamentTagBottom, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setTextWeight(this.tvTournamentTagTop, TextWeight.BOLD, true);
            // labelEpic, set to R.string.E0, becomes the text of tvAheadByValue.
            ExtensionsKt.setTextResource(this.tvAheadByValue, labelEpic);
            TextViewUtilsKt.setTextWeight(this.tvAheadByValue, TextWeight.MEDIUM, true);
            TextViewUtilsKt.setTextWeight(this.tvWinningAmount, TextWeight.REGULAR, true);
            TextViewUtilsKt.setTextWeight(this.tvOriginalPrize, TextWeight.SEMI_BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.vCardBorder, "no_land_support/bg_card_side_arrow.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.vJoinedTeamBg, "no_land_support/bg_joined_dots_new.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.vJoinedTeamBgSunRays, "no_land_support/bg_sun_rays_centered.png", null, null);
            // The left and right team backgrounds use the same asset path.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.vLeftTeamBg, "no_land_support/bg_dots_final.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.vRightTeamBg, "no_land_support/bg_dots_final.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.versusIcon, "no_land_support/ic_versus.webp", null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings zeroes the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing is enough because bit 0 is the only flag.
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as set without storing anything, because this class has no
        // variables to assign.
        return true;
    }
}
