/*
 * Binds a team card layout that embeds two captain sub-layouts, taking its child views from a
 * shared bindings array and applying fixed text resources, font weights and a remote background
 * image. The constructor maps the views, registers both captain bindings as contained bindings,
 * then calls invalidateAll. invalidateAll sets local dirty bit 0x4, invalidates both captains and
 * requests a rebind. executeBindings reads and clears mDirtyFlags under the instance lock, applies
 * the static text setup only when 0x4 is set, then always runs both captain bindings. A change
 * reported by either captain sets bit 0x1 or 0x2, which marks the card as pending but causes no
 * view update of its own here.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;

public class ItemSmallTeamsCardBindingImpl extends ItemSmallTeamsCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 31 matches the array size passed to mapBindings, so every slot index used
        // below (0 to 30) must stay inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Inside the view at slot 1, two item_small_captain includes fill slots 12 and 13, which
        // the constructor casts to ItemSmallCaptainBinding.
        sIncludes.setIncludes(
            1, new String[]{"item_small_captain", "item_small_captain"},
            new int[]{12, 13},
            new int[]{com.cydeno.fantasyLeague.R.layout.item_small_captain, com.cydeno.fantasyLeague.R.layout.item_small_captain});
        // Views that have ids but no binding expressions are located by id and stored in slots 14
        // to 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w1, 14);
        sViewsWithIds.put(R.id.W5, 15);
        sViewsWithIds.put(R.id.d6, 16);
        sViewsWithIds.put(R.id.U0, 17);
        sViewsWithIds.put(R.id.B6, 18);
        sViewsWithIds.put(R.id.n6, 19);
        sViewsWithIds.put(R.id.T0, 20);
        sViewsWithIds.put(R.id.N0, 21);
        sViewsWithIds.put(R.id.r2, 22);
        sViewsWithIds.put(R.id.f6, 23);
        sViewsWithIds.put(R.id.h6, 24);
        sViewsWithIds.put(R.id.i6, 25);
        sViewsWithIds.put(R.id.l6, 26);
        sViewsWithIds.put(R.id.m6, 27);
        sViewsWithIds.put(R.id.q6, 28);
        sViewsWithIds.put(R.id.S5, 29);
        sViewsWithIds.put(R.id.T5, 30);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout8;

    public ItemSmallTeamsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the 31-slot array that the next
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ItemSmallTeamsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two captain bindings, watched as local fields 0
        // and 1, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.cydeno.fantasyLeague.databinding.ItemSmallCaptainBinding) bindings[13]
            , (com.cydeno.fantasyLeague.databinding.ItemSmallCaptainBinding) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[18]
            );
        // Tags are cleared only on views that mapping found by tag, so those views read back a
        // null tag afterwards; views mapped by id are skipped.
        this.clTeamsCard.setTag(null);
        // Registering the captains as contained bindings lets their changes come back through
        // onFieldChange as local fields 0 and 1.
        setContainedBinding(this.firstCaptainBlock);
        setContainedBinding(this.secondCaptainBlock);
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.tvTeamAShortName.setTag(null);
        this.textFive.setTag(null);
        this.tvTeamBShortName.setTag(null);
        this.textSeven.setTag(null);
        this.tvJoined.setTag(null);
        this.textNine.setTag(null);
        this.viewTwo.setTag(null);
        // The root tag lets this binding be looked up again later from the root view.
        setRootTag(root);
        // invalidateAll must run after every field is assigned, because it dereferences both
        // captain bindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that this binding is now dirty and needs a rebind;
        // any other local id is ignored.
        switch (localFieldId) {
        case 0 :
            return onFirstCaptainChanged((com.cydeno.fantasyLeague.databinding.ItemSmallCaptainBinding) object, fieldId);
        case 1 :
            return onSecondCaptainChanged((com.cydeno.fantasyLeague.databinding.ItemSmallCaptainBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // handled.
        return true;
    }

    private boolean onFirstCaptainChanged(com.cydeno.fantasyLeague.databinding.ItemSmallCaptainBinding ItemSmallTeamsCardCaptainOneBlockItemSmallCaptain, int fieldId) {
        switch (fieldId) {
            // Only field id BR.a dirties the card; any other property change on the captain
            // returns false.
            case BR.a: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondCaptainChanged(com.cydeno.fantasyLeague.databinding.ItemSmallCaptainBinding ItemSmallTeamsCardCaptainTwoBlockItemSmallCaptain, int fieldId) {
        switch (fieldId) {
            case BR.a: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting the flags inside the lock means a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textMessageHighlightMessage = 0;
        int textTwoMessage = 0;
        // Bit 0x4 is set only by invalidateAll. The fixed text and weights are therefore applied
        // on the first bind and after explicit invalidation, but not when only a captain changed
        // (bit 0x1 or 0x2).
        if ((dirtyFlags & 0x4L) != 0) {

                textMessageHighlightMessage = R.string.T1;
                textTwoMessage = R.string.g0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.textOne, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.textTwo, textTwoMessage);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.textTwo, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.textThree, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvTeamAShortName, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.textFive, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvTeamBShortName, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.textSeven, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvJoined, textMessageHighlightMessage);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvJoined, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.textNine, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.viewTwo, "no_land_support/bg_joined_tag.webp", null, null);
        }
        // The child bindings run on every pass, even when this card's own flags are clear, so
        // pending captain changes are flushed together with the card.
        ViewDataBinding.executeBindingsOn(this.secondCaptainBlock);
        ViewDataBinding.executeBindingsOn(this.firstCaptainBlock);
    }
    @Override
    public boolean hasPendingBindings() {
        // The card counts as pending if its own flags or either captain has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondCaptainBlock.hasPendingBindings()) {
            return true;
        }
        if (firstCaptainBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending captain bits 0x1 and 0x2 are dropped;
            // the captains are invalidated directly on the next lines.
            mDirtyFlags = 0x4L;
        }
        secondCaptainBlock.invalidateAll();
        firstCaptainBlock.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
