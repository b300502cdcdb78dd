/*
 * Binds the donation screen and fills its fixed content. On each pass with the dirty bit set,
 * executeBindings() sets five texts from string resources and loads two heart images from relative
 * paths through the project's view extensions. mapBindings gathers 23 slots: slot 0 is the root,
 * slots 8 to 22 come from the id table, and slots 1 to 7 hold exactly the seven views
 * executeBindings() updates. The second constructor passes most slots to the parent, keeps the
 * root and both heart images itself, and clears the tags of the views it updates.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.zoplay.entertainment.R;

public class ActivityCovid19DonationBindingImpl extends ActivityCovid19DonationBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdSparseArray;
    static {
        viewIdSparseArray = new SparseIntArray();
        // Indices start at 8 because slots 1 to 7 belong to views that are not looked up by id in
        // this table.
        viewIdSparseArray.put(R.id.view_gradient_pink, 8);
        viewIdSparseArray.put(R.id.tv_title, 9);
        viewIdSparseArray.put(R.id.iv_info, 10);
        viewIdSparseArray.put(R.id.donation_banner, 11);
        viewIdSparseArray.put(R.id.donation_card_view, 12);
        viewIdSparseArray.put(R.id.fund_donated, 13);
        viewIdSparseArray.put(R.id.users_image, 14);
        viewIdSparseArray.put(R.id.donation_users, 15);
        viewIdSparseArray.put(R.id.line_view, 16);
        viewIdSparseArray.put(R.id.covid_radio_group, 17);
        viewIdSparseArray.put(R.id.covid_radio_btn_1, 18);
        viewIdSparseArray.put(R.id.covid_radio_btn_2, 19);
        viewIdSparseArray.put(R.id.covid_radio_btn_3, 20);
        viewIdSparseArray.put(R.id.et_donation_amount, 21);
        viewIdSparseArray.put(R.id.line_view_2, 22);
    }
    /**
     * Starts at -1, but the constructor's closing invalidateAll() replaces it with 0x1, the only
     * bit executeBindings() tests.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Not looked up by id: heartRightImage comes from slot 1 and heartLeftImage from slot 2, and
     * executeBindings() gives both a remote image.
     */
    @NonNull
    public final ImageView heartRightImage;
    @NonNull
    public final ImageView heartLeftImage;

    public ActivityCovid19DonationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the highest index used, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdSparseArray));
    }
    public ActivityCovid19DonationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent arguments follow the parent's parameter order, not slot order. For example,
        // donateBtn is slot 7 but is the fifth view passed.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[8]
            );
        // The super call above has already assigned donateBtn, so its tag can be cleared here.
        // Each view that executeBindings() updates has its tag cleared in the same way.
        this.donateBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heartRightImage = (android.widget.ImageView) bindings[1];
        this.heartRightImage.setTag(null);
        this.heartLeftImage = (android.widget.ImageView) bindings[2];
        this.heartLeftImage.setTag(null);
        this.tvDonatedBy.setTag(null);
        this.tvQuickAmount.setTag(null);
        this.tvTotalFund.setTag(null);
        this.tvCydenoAngels.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are updated outside it. A
        // invalidateAll() call made meanwhile sets the flag again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by the initial -1 and by invalidateAll(). Every constant text and image is therefore
        // applied on the first pass and again after each invalidateAll(). Otherwise this method does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(donateBtn, R.string.donate_now);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(heartRightImage, "no_land_support/donation_heart_right.webp", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(heartLeftImage, "no_land_support/donation_heart_left.webp", null);
            ExtensionsKt.setTextRes(tvDonatedBy, R.string.donated_by);
            ExtensionsKt.setTextRes(tvQuickAmount, R.string.select_quick_amount);
            ExtensionsKt.setTextRes(tvTotalFund, R.string.total_fund_donated_by);
            ExtensionsKt.setTextRes(tvCydenoAngels, R.string.cydeno_angles);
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
        // With no observed fields, no data change triggers a rebind; only invalidateAll() sets the
        // flag that executeBindings() acts on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing, and leaves mDirtyFlags untouched, so no rebind
        // follows.
        return true;
    }
}
