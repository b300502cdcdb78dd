/*
 * Concrete binding for the tournament list row: it resolves the layout's 42 views into the
 * superclass fields and fills seven labels with fixed string resources. mapBindings places the
 * root at slot 0 and the views found by their layout tags at slots 1 to 7. The ids listed in
 * viewsWithIds take slots 8 to 41. The slots are then passed to the superclass in its declared
 * order. invalidateAll sets dirty bit 0x1 and requests a rebind; executeBindings later takes and
 * clears that bit under the lock and, if it was set, hands each of the seven views its string
 * resource id through ExtensionsKt.setTextRes.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.R;

public class ItemTournamentListNewBindingImpl extends ItemTournamentListNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at slot 8 because slot 0 is the root and slots 1 to 7 hold the seven views
        // whose text executeBindings sets.
        viewsWithIds.put(R.id.c0, 8);
        viewsWithIds.put(R.id.X0, 9);
        viewsWithIds.put(R.id.d0, 10);
        viewsWithIds.put(R.id.z1, 11);
        viewsWithIds.put(R.id.C1, 12);
        viewsWithIds.put(R.id.K, 13);
        viewsWithIds.put(R.id.a, 14);
        viewsWithIds.put(R.id.V0, 15);
        viewsWithIds.put(R.id.y0, 16);
        viewsWithIds.put(R.id.T0, 17);
        viewsWithIds.put(R.id.l, 18);
        viewsWithIds.put(R.id.Q, 19);
        viewsWithIds.put(R.id.R, 20);
        viewsWithIds.put(R.id.M0, 21);
        viewsWithIds.put(R.id.N0, 22);
        viewsWithIds.put(R.id.v, 23);
        viewsWithIds.put(R.id.L0, 24);
        viewsWithIds.put(R.id.q0, 25);
        viewsWithIds.put(R.id.r0, 26);
        viewsWithIds.put(R.id.w, 27);
        viewsWithIds.put(R.id.H, 28);
        viewsWithIds.put(R.id.m, 29);
        viewsWithIds.put(R.id.r, 30);
        viewsWithIds.put(R.id.B, 31);
        viewsWithIds.put(R.id.F0, 32);
        viewsWithIds.put(R.id.q, 33);
        viewsWithIds.put(R.id.Z0, 34);
        viewsWithIds.put(R.id.j0, 35);
        viewsWithIds.put(R.id.i0, 36);
        viewsWithIds.put(R.id.o0, 37);
        viewsWithIds.put(R.id.s0, 38);
        viewsWithIds.put(R.id.o, 39);
        viewsWithIds.put(R.id.Y0, 40);
        viewsWithIds.put(R.id.E, 41);
    }
    // dirty flags; non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public ItemTournamentListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots = 1 root + 7 tagged views + 34 id entries (slots 8 through 41); adding a view
        // needs a new slot number and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includedLayouts, viewsWithIds));
    }
    public ItemTournamentListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its superclass parameter expects; for example,
        // bindings[14] becomes titleText and bindings[1] becomes textView17. A slot holding a
        // different view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[29]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[39]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[33]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[31]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[36]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[32]
            , (android.view.View) bindings[24]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[22]
            , (android.view.View) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.view.View) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[40]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // These seven views and the root are the ones mapBindings found by tag. Their tags are
        // cleared once the views are stored, because the fields are used from here on.
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView11.setTag(null);
        this.textView14.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so the first executeBindings pass applies all seven texts.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. An invalidateAll that arrives during the
        // pass sets them again and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults stay in place only when bit 0x1 is clear, and in that case the
        // setTextRes block below is skipped too.
        int textView14Text = 0;
        int labelText1Text = 0;
        int labelText2Text = 0;
        int textView17Text = 0;
        int textView7Text = 0;
        int textView8Text = 0;
        int textView11Text = 0;
        // Bit 0x1 is the only flag, so a value of 1 picks all seven resource ids and 0 leaves
        // every view unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
                textView14Text = com.velvonix.tictokgame.tournament.R.string.t;
                labelText1Text = com.velvonix.tictokgame.tournament.R.string.a;
                labelText2Text = com.velvonix.tictokgame.tournament.R.string.b;
                textView17Text = com.velvonix.tictokgame.tournament.R.string.A;
                textView7Text = com.velvonix.tictokgame.tournament.R.string.q;
                textView8Text = com.velvonix.tictokgame.tournament.R.string.e;
                textView11Text = com.velvonix.tictokgame.tournament.R.string.s;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view receives the id chosen for it above; for example, labelText1 gets
            // R.string.a and textView17 gets R.string.A.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText1, labelText1Text);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.labelText2, labelText2Text);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.textView7, textView7Text);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.textView8, textView8Text);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.textView11, textView11Text);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.textView14, textView14Text);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.textView17, textView17Text);
        }
    }
}
