/*
 * Turns a coupon and three Boolean flags into the state of an offer card: visibility, text,
 * colours, fonts, background, width and a countdown. Each setter stores its value, sets a dirty
 * bit under the object lock and requests a rebind. executeBindings then snapshots and clears the
 * bits and recomputes only the values whose inputs changed. Bits 0x1, 0x2, 0x8 and 0x10 come from
 * the setters and invalidateAll; higher bits are OR-ed into the local copy during a pass to record
 * which way a condition went, so later steps know whether a derived value needs work.
 */
package com.velvonix.tictokgame.core.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.data.model.CouponDetails;
import com.velvonix.tictokgame.data.model.CouponVariants;
import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

import java.util.ArrayList;

public class ItemUserOfferBindingImpl extends ItemUserOfferBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by id rather than by tag and land in slots 13 and 14, which the
        // constructor reads as the barrier and the bottom strip image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.e, 13);
        sViewsWithIds.put(R.id.A2, 14);
    }
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ConstraintLayout clContainer;

    public ItemUserOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 12 come from tagged views and 13 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemUserOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, and each slot number picks the view, for
        // example slot 7 is the apply button and slot 1 the card.
        super(bindingComponent, root, 0
            , (Barrier) bindings[13]
            , (CydenoButton) bindings[7]
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (CydenoTextView) bindings[8]
            , (CydenoTextView) bindings[3]
            , (CydenoTextView) bindings[10]
            , (CydenoTextView) bindings[12]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[9]
            );
        // Only tag-mapped views, slots 0 to 12, have their tags cleared; the two id-mapped views
        // keep theirs.
        this.applyButton.setTag(null);
        this.parentCard.setTag(null);
        this.iconImage.setTag(null);
        this.infoImage.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.clContainer = (ConstraintLayout) bindings[11];
        this.clContainer.setTag(null);
        this.expireText.setTag(null);
        this.appliedText.setTag(null);
        this.bottomBannerText.setTag(null);
        this.bottomDescriptionText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.validityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones starting value becomes 0x10, and every mask
                // tested in executeBindings includes 0x10, so a full rebind recomputes everything.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its setter; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.h == variableId) {
            setItem((CouponDetails) variable);
        }
        else if (BR.d == variableId) {
            setIsAddCash((Boolean) variable);
        }
        else if (BR.c == variableId) {
            setInLandScapeMode((Boolean) variable);
        }
        else if (BR.e == variableId) {
            setIsP2E((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field, ORs its bit under the lock so executeBindings sees it,
     * notifies observers of the property and then requests a rebind; item uses bit 0x1.
     */
    public void setItem(@Nullable CouponDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.h);
        super.requestRebind();
    }
    /**
     * isAddCash uses bit 0x2 and isP2E bit 0x8.
     */
    @Override
    public void setIsAddCash(@Nullable Boolean IsAddCash) {
        this.mIsAddCash = IsAddCash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }
    /**
     * Stores the flag only, without a dirty bit or a rebind request.
     */
    public void setInLandScapeMode(@Nullable Boolean InLandScapeMode) {
        this.mInLandScapeMode = InLandScapeMode;
    }
    public void setIsP2E(@Nullable Boolean IsP2E) {
        this.mIsP2E = IsP2E;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Branch bits OR-ed below touch only this local copy, while a setter called during binding
        // sets its bit in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so the whole pass works from one consistent set of inputs.
        CouponDetails item = mItem;
        Boolean isAddCash = mIsAddCash;
        Boolean isP2E = mIsP2E;
        double itemMinAmount = 0.0;
        boolean itemPastView;
        int expireTextColor;
        boolean hasDetailDescription;
        Drawable cardBackground;
        boolean notApplied;
        String itemDescription;
        String itemCouponImage;
        ArrayList<String> itemFooterBackgroundColor;
        boolean notPastView;
        boolean itemAdditionalStripVisible;
        String itemFooter;
        int validityTextColor;
        boolean itemExpired;
        long itemExpiredAt;
        boolean hasDescription;
        boolean itemApplied;

        // 0x1b covers item, isAddCash, isP2E and full rebind; after only setIsAddCash the flags
        // are 0x2, so this block runs but the item branch (0x11) is skipped and its values take
        // defaults.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                String itemDetailDescription;
                boolean itemCouponDisable;
                // A null item gives null texts and false flags, so description and applied label
                // hide while notApplied becomes true and the apply button shows.
                if (item != null) {
                    itemPastView = item.isPastView();
                    itemDetailDescription = item.getDetailDescription();
                    itemExpired = item.isExpired();
                    itemFooter = item.getFooter();
                    itemApplied = item.isApplied();
                    itemAdditionalStripVisible = item.isAdditionalStripVisible();
                    itemCouponDisable = item.isCouponDisable();
                    itemDescription = item.getDescription();
                    itemCouponImage = item.getCouponImage();
                    itemFooterBackgroundColor = item.getFooterBackgroundColor();
                }
                else {
                    itemDetailDescription = null;
                    itemFooter = null;
                    itemDescription = null;
                    itemCouponImage = null;
                    itemFooterBackgroundColor = null;
                    itemPastView = false;
                    itemExpired = false;
                    itemApplied = false;
                    itemAdditionalStripVisible = false;
                    itemCouponDisable = false;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // Bit 0x1000 records a visible extra strip and later gates the coupon-info
                    // check.
                    if (itemAdditionalStripVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemCouponDisable) {
                            dirtyFlags |= 0x100000100L;
                    }
                    else {
                            dirtyFlags |= 0x80000080L;
                    }
                }
                boolean detailDescriptionEmpty = TextUtils.isEmpty(itemDetailDescription);
                notApplied = !itemApplied;
                // A disabled coupon colours validity and expire text with the toolkit colour ib,
                // any other coupon with h0.
                validityTextColor = getColorFromResource(validityText, itemCouponDisable ? com.cydeno.uitoolkit.R.color.ib : R.color.h0);
                expireTextColor = getColorFromResource(expireText, itemCouponDisable ? com.cydeno.uitoolkit.R.color.ib : R.color.h0);
                hasDescription = itemDescription != null;
                // A null footer colour list picks drawable N for the card, otherwise W0.
                boolean noFooterBackgroundColor = itemFooterBackgroundColor == null;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (noFooterBackgroundColor) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                hasDetailDescription = !detailDescriptionEmpty;
                cardBackground = AppCompatResources.getDrawable(parentCard.getContext(), noFooterBackgroundColor ? R.drawable.N : R.drawable.W0);
            }
            else {
                cardBackground = null;
                itemFooter = null;
                itemDescription = null;
                itemCouponImage = null;
                itemFooterBackgroundColor = null;
                hasDetailDescription = false;
                validityTextColor = 0;
                itemPastView = false;
                expireTextColor = 0;
                hasDescription = false;
                notApplied = false;
                itemExpired = false;
                itemApplied = false;
                itemAdditionalStripVisible = false;
            }
            // Min amount and expiry are read when item or isAddCash changed, since the countdown
            // at the end uses both; with no item they stay 0.0 and 0L.
            if ((dirtyFlags & 0x13L) != 0 && item != null) {
                itemMinAmount = item.getMinAmount();
                itemExpiredAt = item.getExpiredAt();
            }
            else {
                itemExpiredAt = 0L;
            }
            boolean pastView;
            // pastView is read for any change in 0x1b, even with an unchanged item, because expire
            // and validity visibility combine it with isAddCash and isP2E.
            if (item != null) {
                pastView = item.isPastView();
            }
            else {
                pastView = false;
            }
            notPastView = !pastView;
            if ((dirtyFlags & 0x1bL) != 0) {
                if (pastView) {
                        // Either bit of 0x20800000 triggers the addCash refresh below, and
                        // 0x800000 alone also gates addCashAndNotP2E.
                        dirtyFlags |= 0x20800000L;
                }
                else {
                        dirtyFlags |= 0x41000000L;
                }
            }
        }
        else {
            cardBackground = null;
            itemFooter = null;
            itemDescription = null;
            itemCouponImage = null;
            itemFooterBackgroundColor = null;
            itemMinAmount = 0.0;
            notApplied = false;
            hasDetailDescription = false;
            itemExpired = false;
            itemPastView = false;
            expireTextColor = 0;
            itemApplied = false;
            validityTextColor = 0;
            hasDescription = false;
            itemAdditionalStripVisible = false;
            notPastView = false;
            itemExpiredAt = 0L;
        }

        String expireLabel;
        boolean addCash;
        if ((dirtyFlags & 0x13L) != 0) {
            // safeUnbox turns a null flag into false.
            addCash = safeUnbox(isAddCash);
            if ((dirtyFlags & 0x800000L) != 0) {
                if (addCash) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (addCash) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Add-cash coupons take string B1 through the helper, others G0 from the view's
                // resources.
                if (addCash) {
                    expireLabel = com.velvonix.tictokgame.utils.ExtensionsKt.getStringFromHelper(R.string.B1);
                }
                else {
                    expireLabel = expireText.getResources().getString(R.string.G0);
                }
            }
            else {
                expireLabel = null;
            }
        }
        else {
            expireLabel = null;
            addCash = false;
        }

        int appliedTextRes;
        // The applied label resource is set only on a full rebind, since it depends on no input.
        if ((dirtyFlags & 0x10L) != 0) {
            appliedTextRes = R.string.C;
        }
        else {
            appliedTextRes = 0;
        }

        int titleTextColor;
        boolean notP2E;
        float containerWidth;
        boolean matchWidth;
        int descriptionTextColor;
        // P2E picks dimension Y and colour d3 for title and description; otherwise dimension v1 is
        // passed but matchWidth, equal to !p2e, is true.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean p2e = safeUnbox(isP2E);
            if ((dirtyFlags & 0x18L) != 0) {
                if (p2e) {
                        dirtyFlags |= 0x10410000L;
                }
                else {
                        dirtyFlags |= 0x8208000L;
                }
            }
            if (p2e) {
                containerWidth = llContainer.getResources().getDimension(R.dimen.Y);
            }
            else {
                containerWidth = llContainer.getResources().getDimension(R.dimen.v1);
            }
            notP2E = !p2e;
            if (p2e) {
                descriptionTextColor = getColorFromResource(descriptionText, R.color.d3);
            }
            else {
                descriptionTextColor = getColorFromResource(descriptionText, R.color.T1);
            }
            if (p2e) {
                titleTextColor = getColorFromResource(titleText, R.color.d3);
            }
            else {
                titleTextColor = getColorFromResource(titleText, com.cydeno.uitoolkit.R.color.S3);
            }
            matchWidth = safeUnbox(notP2E);
        }
        else {
            containerWidth = 0f;
            matchWidth = false;
            descriptionTextColor = 0;
            notP2E = false;
            titleTextColor = 0;
        }

        boolean showInfo;
        if ((dirtyFlags & 0x1000L) != 0) {
            // Coupon info counts only when bit 0x1000 was set this pass; null or empty info gives
            // false.
            showInfo = !TextUtils.isEmpty(item != null ? item.getCouponInfo() : null);
        }
        else {
            showInfo = false;
        }

        // With only isP2E changed (flags 0x8), addCash was left false above; in the past-view case
        // it is read again so the visibility checks use the real flag.
        if ((dirtyFlags & 0x20800000L) != 0) {
            addCash = safeUnbox(isAddCash);
            if ((dirtyFlags & 0x800000L) != 0) {
                if (addCash) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (addCash) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // info icon only when the additional strip is visible and coupon info is present
            if (!itemAdditionalStripVisible) {
                showInfo = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (showInfo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            showInfo = false;
        }

        boolean notPastViewOrAddCash;
        // True unless the coupon is a past view without add-cash; for example pastView true and
        // addCash false gives false, which later hides the expire text.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (notPastView) {
                notPastViewOrAddCash = true;
            }
            else {
                notPastViewOrAddCash = addCash;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (notPastViewOrAddCash) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            notPastViewOrAddCash = false;
        }

        boolean showInfoAndApplied;
        // Info shown and coupon applied; bit 0x400 then gates the add-cash container check.
        if ((dirtyFlags & 0x11L) != 0) {
            if (showInfo) {
                showInfoAndApplied = itemApplied;
            }
            else {
                showInfoAndApplied = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (showInfoAndApplied) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            showInfoAndApplied = false;
        }

        // Bit 0x40000 or 0x4000 means the checks below need notP2E; if isP2E did not change it
        // still holds its false default, so it is read here.
        if ((dirtyFlags & 0x44000L) != 0) {
            boolean p2e = safeUnbox(isP2E);
            if ((dirtyFlags & 0x18L) != 0) {
                if (p2e) {
                        dirtyFlags |= 0x10410000L;
                }
                else {
                        dirtyFlags |= 0x8208000L;
                }
            }
            notP2E = !p2e;
        }

        boolean addCashAndNotP2E;
        // Set only in the past-view case (bit 0x800000): an add-cash coupon that is not P2E still
        // shows validity text.
        if ((dirtyFlags & 0x800000L) != 0 && addCash) {
            addCashAndNotP2E = notP2E;
        }
        else {
            addCashAndNotP2E = false;
        }

        long visibilityFlags = dirtyFlags & 0x1bL;
        boolean showExpireText;
        if (visibilityFlags != 0) {
            // Expire text shows when notPastViewOrAddCash holds and the offer is not P2E.
            showExpireText = !notPastViewOrAddCash ? false : notP2E;
        }
        else {
            showExpireText = false;
        }
        boolean showValidityText;
        if (visibilityFlags != 0) {
            // Validity text always shows outside past view; in past view it needs add-cash and not
            // P2E.
            showValidityText = !notPastView ? addCashAndNotP2E : true;
        }
        else {
            showValidityText = false;
        }

        String itemFormat;
        boolean showAddCashContainer;
        // The container needs info shown, the coupon applied and a format equal to the ADD_CASH
        // enum name; a null format keeps it hidden.
        if ((dirtyFlags & 0x400L) != 0 && (itemFormat = item != null ? item.getFormat() : null) != null) {
            showAddCashContainer = itemFormat.equals(CouponVariants.ADD_CASH.name());
        }
        else {
            showAddCashContainer = false;
        }
        long itemFlags = dirtyFlags & 0x11L;
        // Keeps the container hidden unless the item changed and the info-and-applied condition
        // held.
        if (itemFlags == 0 || !showInfoAndApplied) {
            showAddCashContainer = false;
        }

        // Item-derived views are touched only when the item changed or a full rebind is pending.
        if (itemFlags != 0) {
            BindingAdapterKt.setVisible(this.applyButton, notApplied);
            BindingAdapterKt.setAppliedState(this.applyButton, itemPastView, itemExpired);
            ViewBindingAdapter.setBackground(this.parentCard, cardBackground);
            BindingAdapterKt.loadImageWithListener(this.iconImage, itemCouponImage, false, 0, false, null, false);
            BindingAdapterKt.setVisible(this.infoImage, hasDetailDescription);
            BindingAdapterKt.setVisible(this.clContainer, showAddCashContainer);
            this.expireText.setTextColor(expireTextColor);
            BindingAdapterKt.setVisible(this.appliedText, itemApplied);
            BindingAdapterKt.setRoundedGradientBackground(this.bottomBannerText, itemFooterBackgroundColor);
            this.bottomBannerText.setText(itemFooter);
            BindingAdapterKt.setVisible(this.descriptionText, hasDescription);
            this.descriptionText.setText(itemDescription);
            this.validityText.setTextColor(validityTextColor);
        }
        // Width and the title and description colours depend only on isP2E.
        if ((dirtyFlags & 0x18L) != 0) {
            ExtensionsKt.setWidthMatchOrValue(this.llContainer, containerWidth, matchWidth);
            this.descriptionText.setTextColor(descriptionTextColor);
            this.titleText.setTextColor(titleTextColor);
        }
        if (visibilityFlags != 0) {
            BindingAdapterKt.setVisible(this.expireText, showExpireText);
            BindingAdapterKt.setVisible(this.validityText, showValidityText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.expireText.setText(expireLabel);
        }
        // Fonts and the applied label never vary, so they are set once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewUtilsKt.setSairaFont(this.expireText, TextWeight.MEDIUM, false);
            ExtensionsKt.setTextRes(this.appliedText, appliedTextRes);
            TextViewUtilsKt.setSairaFont(this.appliedText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.bottomDescriptionText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.descriptionText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.validityText, TextWeight.MEDIUM, false);
        }
        // The countdown receives expiry and min amount from the item, the add-cash flag and the
        // expire text view.
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdapterKt.setCountdownText(this.validityText, itemExpiredAt, itemMinAmount, addCash, this.expireText);
        }
    }
    // dirty flag: 0x1 item, 0x2 isAddCash, 0x8 isP2E, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
