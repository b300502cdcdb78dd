/*
 * Binds the donation-success screen and sets three of its labels from string resources.
 * mapBindings fills 12 slots: slot 0 is the root, slots 4 to 11 come from the id table, and slots
 * 1 to 3 hold the three labels that executeBindings() updates. The second constructor passes every
 * slot to the parent, including the root as rootLayout, then clears the tags on the root and those
 * labels and marks the binding dirty. executeBindings() copies and clears the flag under the lock
 * and applies the texts outside it.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.zoplay.entertainment.R;

public class ActivityDonationSuccessfulBindingImpl extends ActivityDonationSuccessfulBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdSparseArray;
    static {
        viewIdSparseArray = new SparseIntArray();
        // Starts at 4 because slots 1 to 3 are held by tvYouAngel, tvPmCareFund and screenshotBtn.
        viewIdSparseArray.put(R.id.iv_animation_heart_view, 4);
        viewIdSparseArray.put(R.id.view_donation_successful, 5);
        viewIdSparseArray.put(R.id.donation_success_card, 6);
        viewIdSparseArray.put(R.id.tv_thank_you_user, 7);
        viewIdSparseArray.put(R.id.donation_success_heart, 8);
        viewIdSparseArray.put(R.id.fund_amount, 9);
        viewIdSparseArray.put(R.id.screenshot_image, 10);
        viewIdSparseArray.put(R.id.group_donation_successful_view, 11);
    }
    public long mDirtyFlags = -1L;

    public ActivityDonationSuccessfulBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the highest index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdSparseArray));
    }
    public ActivityDonationSuccessfulBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root View passed to ViewDataBinding and the ConstraintLayout stored
        // as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        // rootLayout and the labels below are assigned by the super call, so they can already be
        // used here.
        this.rootLayout.setTag(null);
        this.screenshotBtn.setTag(null);
        this.tvPmCareFund.setTag(null);
        this.tvYouAngel.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and calls requestRebind(), so the three texts are applied on the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set by the initial -1 or by invalidateAll(). All three fixed texts are applied together, once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(screenshotBtn, R.string.share_screenshot);
            ExtensionsKt.setTextRes(tvPmCareFund, R.string.donation_for_pm_care_fund_received);
            ExtensionsKt.setTextRes(tvYouAngel, R.string.you_are_an_angel);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything or setting a dirty bit.
        return true;
    }
}
