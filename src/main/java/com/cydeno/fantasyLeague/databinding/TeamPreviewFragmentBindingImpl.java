/*
 * Binds a team-preview layout whose content is fixed: it has no variables and no observed fields,
 * so the dirtyFlags word is its only state. The constructor receives the views that mapBindings
 * collected into a 30-slot array: slot 0 is the root, 1 to 13 come from binding tags, and 14 to 29
 * come from the id map below. It hands them to the parent, clears their binding tags and calls
 * invalidateAll. That schedules executeBindings, which applies string resources and text weights
 * once per invalidation. hasPendingBindings reports true until that pass has cleared the flags.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class TeamPreviewFragmentBindingImpl extends TeamPreviewFragmentBinding {

    /**
     * No included layouts, so mapBindings fills every slot from binding tags and the id map alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.O1, 14);
        viewIdMap.put(R.id.s6, 15);
        viewIdMap.put(R.id.M0, 16);
        viewIdMap.put(R.id.t6, 17);
        viewIdMap.put(R.id.L5, 18);
        viewIdMap.put(R.id.v6, 19);
        viewIdMap.put(R.id.I1, 20);
        viewIdMap.put(R.id.w6, 21);
        viewIdMap.put(R.id.J1, 22);
        viewIdMap.put(R.id.P4, 23);
        viewIdMap.put(R.id.H1, 24);
        viewIdMap.put(R.id.u6, 25);
        viewIdMap.put(R.id.w2, 26);
        viewIdMap.put(R.id.t2, 27);
        viewIdMap.put(R.id.s2, 28);
        viewIdMap.put(R.id.Q0, 29);
    }

    /**
     * The root ConstraintLayout from slot 0, held by this class because the parent constructor
     * takes only the child views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit 0x1 requests the initial binding of the static texts.
    public long dirtyFlags = -1;

    /**
     * The count 30 covers slots 0 to 29, and 29 is the highest index the next constructor reads.
     */
    public TeamPreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }

    public TeamPreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view
        // actually found in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[29]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[26]
                , (android.view.View) bindings[23]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
                , (com.velvonix.tictokgame.BackButton) bindings[18]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[21]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read to place these views. Only the root and
        // the thirteen tagged views (slots 1 to 13) carry such tags; id-mapped views are skipped.
        this.rootLayout.setTag(null);
        this.teamNameText.setTag(null);
        this.teamAShortName.setTag(null);
        this.teamACount.setTag(null);
        this.teamBShortName.setTag(null);
        this.teamBCount.setTag(null);
        this.totalPointsText.setTag(null);
        this.leftOverCreditText.setTag(null);
        this.selectedPlayersText.setTag(null);
        this.totalPlayersText.setTag(null);
        this.playerStatText10.setTag(null);
        this.playerStatText11.setTag(null);
        this.playerStatText12.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the library can later find the binding from the
        // view.
        this.setRootTag(root);
        // The -1 initializer already has bit 0x1 set, but it schedules nothing. Only this call
        // reaches requestRebind and queues the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Update the UI if dirty or default.

        if ((dirtyFlags & 0x1L) != 0) {

            // Text is set before weight on the same view here, and likewise for teamACount and
            // playerStatText11. The other views only get a weight; their text is not set in this
            // method.
            ExtensionsKt.setTextResource(this.teamNameText, (R.string.t));

            TextViewUtilsKt.setTextWeight(this.teamNameText, TextWeight.MEDIUM, false);

            TextViewUtilsKt.setTextWeight(this.teamAShortName, TextWeight.EXTRA_BOLD, false);

            ExtensionsKt.setTextResource(this.teamACount, (R.string.Z0));

            TextViewUtilsKt.setTextWeight(this.teamACount, TextWeight.MEDIUM, false);

            TextViewUtilsKt.setTextWeight(this.teamBShortName, TextWeight.EXTRA_BOLD, false);

            TextViewUtilsKt.setTextWeight(this.teamBCount, TextWeight.BOLD, false);

            // Only totalPointsText and selectedPlayersText pass true as the last argument.
            TextViewUtilsKt.setTextWeight(this.totalPointsText, TextWeight.EXTRA_BOLD, true);

            TextViewUtilsKt.setTextWeight(this.leftOverCreditText, TextWeight.BOLD, false);

            TextViewUtilsKt.setTextWeight(this.selectedPlayersText, TextWeight.EXTRA_BOLD, true);

            TextViewUtilsKt.setTextWeight(this.totalPlayersText, TextWeight.SEMI_BOLD, false);

            TextViewUtilsKt.setTextWeight(this.playerStatText10, TextWeight.REGULAR, false);

            ExtensionsKt.setTextResource(this.playerStatText11, (R.string.U1));

            TextViewUtilsKt.setTextWeight(this.playerStatText11, TextWeight.SEMI_BOLD, false);

            TextViewUtilsKt.setTextWeight(this.playerStatText12, TextWeight.EXTRA_BOLD, false);

            ExtensionsKt.setTextResource(this.titleText, (R.string.M));

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
