/*
 * Connects the views of a contest card layout to a binding object and applies fixed text weights,
 * two remote images and one string resource. The constructor fills an array of 31 view slots from
 * the root view, hands most of them to the superclass, clears the lookup tags and then calls
 * invalidateAll. That call sets dirty bit 0, and the next executeBindings clears the flags under
 * the object's lock and runs the one-time styling block. Each pass also forwards binding to the
 * layout inflated from the joinedTeams view stub once it exists.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class LayoutContestCardBindingImpl extends LayoutContestCardBinding {

    /**
     * Null because the layout has no included sub-layouts that need their own binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, covering slots 14 to 30. Slots 1 to 13
     * have no entry here; mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.P1, 14);
        sViewsWithIds.put(R.id.Q1, 15);
        sViewsWithIds.put(R.id.R1, 16);
        sViewsWithIds.put(R.id.x1, 17);
        sViewsWithIds.put(R.id.A3, 18);
        sViewsWithIds.put(R.id.F1, 19);
        sViewsWithIds.put(R.id.O0, 20);
        sViewsWithIds.put(R.id.f0, 21);
        sViewsWithIds.put(R.id.Z, 22);
        sViewsWithIds.put(R.id.H3, 23);
        sViewsWithIds.put(R.id.p, 24);
        sViewsWithIds.put(R.id.r, 25);
        sViewsWithIds.put(R.id.v, 26);
        sViewsWithIds.put(R.id.t, 27);
        sViewsWithIds.put(R.id.u, 28);
        sViewsWithIds.put(R.id.b0, 29);
        sViewsWithIds.put(R.id.joinedSpots, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree once and fills a 31-element array. The size must be greater
     * than the highest slot used here, 30; otherwise the put entries above would index past the
     * end.
     */
    public LayoutContestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the real view class at that slot, or the constructor throws
     * ClassCastException. Passing 0 as the local field count means no observable fields are
     * tracked, which is why onFieldChange always returns false.
     */
    public LayoutContestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[22]
            , (android.view.View) bindings[29]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (com.velvonix.tictokgame.customDrawable.ThreeDGradientTextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            );
        // Only views that mapBindings found through a binding tag have that tag cleared, so the
        // tag stops pointing at binding data. Views found by id in sViewsWithIds keep their tags.
        this.tvLimit.setTag(null);
        this.prizeText.setTag(null);
        this.entryFeeText.setTag(null);
        this.spotsText.setTag(null);
        this.countText.setTag(null);
        this.backgroundImage.setTag(null);
        this.totalSpots.setTag(null);
        // Registering this binding with the stub proxy lets the proxy bind the stub's layout with
        // this binding's component when the stub is inflated.
        this.joinedTeams.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.winnersText.setTag(null);
        this.ticketsLeftText.setTag(null);
        this.spotsLeft.setTag(null);
        this.bottomFirstText.setTag(null);
        this.bottomInfoBg.setTag(null);
        // Stores this binding on the root view so a later lookup on the root returns this object.
        setRootTag(root);
        // This has to be the last step, because the rebind it schedules reads every field assigned
        // above.
        invalidateAll();
    }

    /**
     * The layout declares no variables, so any id is accepted and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public void executeBindings() {
        // The flags are read and reset together under the lock. A call to invalidateAll that lands
        // after this point sets a fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int prizePoolTextRes = 0;

        // The resource id is nonzero only when bit 0 is set, and it is read only inside the branch
        // below, so a 0 never reaches setTextRes.
        prizePoolTextRes = ((dirtyFlags & 0x1L) != 0) ? R.string.K1 : (0);
        // invalidateAll sets only bit 0, so this block runs on the first bind and again after each
        // invalidateAll, never on a pass that carries no flags.
        if ((dirtyFlags & 0x1L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvLimit, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.prizeText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.entryFeeText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.spotsText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.countText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // The third argument is passed as null both here and for the arrow image.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.backgroundImage, "no_land_support/bg_contest_card.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.totalSpots, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.arrowImage, "no_land_support/fantasy_contest_arrow.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.winnersText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.ticketsLeftText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.spotsLeft, prizePoolTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.spotsLeft, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.bottomFirstText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.bottomInfoBg, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
        }
        // getBinding stays null until the stub is inflated. After that, every pass runs the
        // child's bindings whatever this object's flags are.
        if ((joinedTeams.getBinding()) != null) {
            executeBindingsOn(joinedTeams.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 replaces any other bits; it does not OR them in.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
