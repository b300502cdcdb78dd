/*
 * Binds a fixed screen layout that declares no variables and observes no fields. The constructor
 * maps the inflated view tree into a 34-slot array and passes the slots to the parent's view
 * fields. It then calls invalidateAll, which sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the dirty bits under the object's lock, and only when bit 0x1
 * was set does it apply string resources, remote images, a font weight and a text gradient.
 * mDirtyFlags is the only state these methods share, and each of them reads or writes it inside
 * synchronized(this).
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentMtsDetailsBindingImpl extends FragmentMtsDetailsBinding  {

    /**
     * Null means this layout pulls in no included layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 14 through 33; slots 0 to 13 are not listed here
        // and are filled by mapBindings from the views' tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s0, 15);
        sViewsWithIds.put(R.id.x0, 14);
        sViewsWithIds.put(R.id.b0, 16);
        sViewsWithIds.put(R.id.e0, 24);
        sViewsWithIds.put(R.id.V, 21);
        sViewsWithIds.put(R.id.Y, 31);
        sViewsWithIds.put(R.id.z1, 28);
        sViewsWithIds.put(R.id.J1, 27);
        sViewsWithIds.put(R.id.L2, 17);
        sViewsWithIds.put(R.id.A0, 18);
        sViewsWithIds.put(R.id.f2, 32);
        sViewsWithIds.put(R.id.e2, 26);
        sViewsWithIds.put(R.id.u2, 19);
        sViewsWithIds.put(R.id.t2, 33);
        sViewsWithIds.put(R.id.y2, 30);
        sViewsWithIds.put(R.id.m2, 23);
        sViewsWithIds.put(R.id.G3, 29);
        sViewsWithIds.put(R.id.J3, 25);
        sViewsWithIds.put(R.id.L3, 20);
        sViewsWithIds.put(R.id.M3, 22);
    }

    public FragmentMtsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 34 is the highest slot used in the id map (33) plus one, so every index
        // read in the next constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentMtsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 matches onFieldChange, which has no observed field to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (SwipeRefreshLayout) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[32]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[33]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (GradientTextView) bindings[11]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            );
        // These are the views that executeBindings writes to. Clearing their tags here, after
        // mapBindings has already used them to find slots, leaves the tags free for other code.
        this.shareIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        this.prizeText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.totalText.setTag(null);
        this.balanceText.setTag(null);
        this.limitText.setTag(null);
        this.footerText.setTag(null);
        this.titleGradientText.setTag(null);
        // setRootTag must come before invalidateAll so that the rebind this constructor schedules
        // can find the binding from its root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 0x1. That is the one bit
     * executeBindings tests, so the next pass reapplies every resource.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No child bindings exist here, so pending work depends only on this object's own dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id without storing the value, so nothing passed in affects
     * executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields there is never a change to record, so no rebind is ever requested
     * from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
        // during the bind sets fresh bits for a later pass rather than being wiped out by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at 0 and are only given real resource ids when bit 0x1 is set; the
        // calls below run under the same test, so a 0 is never passed to them.
        int ic_mts_prize = 0;
        int rank_header = 0;
        int score_header = 0;
        int prize_header = 0;
        int status_header = 0;
        int time_header = 0;
        int countTextRes = 0;
        int labelTextRes = 0;
        int colorsRes = 0;
        // For example, after invalidateAll dirtyFlags is 0x1, and 0x1 & 0x1 is nonzero, so the
        // nine resource ids are loaded. A pass with dirtyFlags 0 skips both blocks and touches no
        // view.
        if ((dirtyFlags & 0x1L) != 0) {
                ic_mts_prize = R.string.i;
                rank_header = R.string.l0;
                score_header = R.string.H0;
                prize_header = R.string.U;
                status_header = R.string.W;
                time_header = R.string.x;
                countTextRes = R.string.I0;
                labelTextRes = R.string.s0;
                colorsRes = R.array.h;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImage(this.shareIcon, "no_land_support/ic_prize.webp", null);
            // Each view gets whichever local the call names, regardless of that local's name. For
            // instance, rankText receives R.string.x through time_header, and scoreText receives
            // R.string.i through ic_mts_prize.
            ExtensionsKt.setTextRes(this.rankText, time_header);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.rankText, "no_land_support/ic_how_to_play.png", null, null, null, 0);
            ExtensionsKt.setTextRes(this.scoreText, ic_mts_prize);
            ExtensionsKt.setTextRes(this.prizeText, score_header);
            ExtensionsKt.setTextRes(this.statusText, prize_header);
            ExtensionsKt.setTextRes(this.timeText, status_header);
            ExtensionsKt.setTextRes(this.countText, rank_header);
            ExtensionsKt.setTextRes(this.labelText, labelTextRes);
            ExtensionsKt.setTextRes(this.totalText, countTextRes);
            // One BLACK weight instance is shared by all four setSairaFont calls, and each call
            // passes false as its last argument.
            TextWeight weight = TextWeight.BLACK;
            TextViewUtilsKt.setSairaFont(this.balanceText, weight, false);
            TextViewUtilsKt.setSairaFont(this.limitText, weight, false);
            TextViewUtilsKt.setSairaFont(this.footerText, weight, false);
            // The gradient colours come from the array resource held in colorsRes; the font for
            // the same view is set on the next line.
            GradientTextViewKt.setTextGradientResource(this.titleGradientText, colorsRes);
            TextViewUtilsKt.setSairaFont(this.titleGradientText, weight, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
