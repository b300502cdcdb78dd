/*
 * Binds one ticket row: a TicketDetails object and a boolean drive an icon, three text views, an
 * info icon's visibility, a validity line, a banner label and the action button's text. Both
 * setters store their value in a parent field, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks the ticket, 0x2 the boolean and 0x4 a full refresh from invalidateAll.
 * Bits 0x8 to 0x100 are set only inside executeBindings, to record which button-text branch
 * applies.
 */
package com.cydeno.bridaVik.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvonix.tictokgame.data.model.TicketDetails;
import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.TimeUtils;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.offers.TicketsAdapterKt;

public class ItemUserTicketBindingImpl extends ItemUserTicketBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id fill array slots 9 to 12 during mapBindings, while slots 0 to
        // 8 come from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ba, 9);
        sViewsWithIds.put(R.id.J4, 10);
        sViewsWithIds.put(R.id.f3, 11);
        sViewsWithIds.put(R.id.c3, 12);
    }
    @NonNull
    public final LinearLayout mboundView1;

    public ItemUserTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots mapBindings fills, which has to reach the highest index read
        // below, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemUserTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the position of the parent constructor's parameter; swapping
        // two of them hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Group) bindings[12]
            , (Group) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (CydenoTextView) bindings[8]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[3]
            , (CydenoTextView) bindings[9]
            , (CydenoTextView) bindings[6]
            , (CydenoTextView) bindings[7]
            );
        // Clears the tags that mapBindings matched to find the tagged views.
        this.btApply.setTag(null);
        this.ivIcon.setTag(null);
        this.ivInfo.setTag(null);
        // The slot-0 LinearLayout has no field in the parent, so this class keeps it in
        // mboundView1.
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.tvBottomBannerText.setTag(null);
        this.validityTill.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, so the first pass also binds the banner label, which no
        // setter ever marks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: pending bits are replaced by 0x4, which still covers
                // every input because the masks 0x7, 0x5 and 0x4 in executeBindings all include
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.e goes to setTicketDetails and BR.d to setIsSelected, and other ids return false. A
        // wrong type throws ClassCastException, and a null value for BR.d throws
        // NullPointerException when it is unboxed.
        if (BR.e == variableId) {
            setTicketDetails((TicketDetails) variable);
        }
        else if (BR.d == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketDetails(@Nullable TicketDetails Ticket) {
        // The ticket is stored before bit 0x1 is set, so the pass that requestRebind schedules
        // reads the new value.
        this.ticket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }
    public void setIsSelected(boolean IsSelected) {
        // The argument goes into the parent's expanded field, and executeBindings uses it to
        // choose between the two button-text branches.
        this.expanded = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is watched, so a field change never
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        int actionTextRes = 0;
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of having its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketDetails ticket = this.ticket;
        boolean expanded = this.expanded;
        boolean hasDetailDescription = false;
        String expiryDate = null;
        String couponCode = null;
        String description = null;
        String couponImage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // the expanded state decides which of the two text branches is evaluated
            if (expanded) {
                // Bit 0x40 opens the branch that asks ticket.isExpired(), and 0x20 opens the
                // branch that asks ticket.isSelected().
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }

            // Ticket values are read only when the ticket changed or everything was invalidated.
            // When only the boolean changed they stay null, and the image and text block below is
            // skipped as well.
            if ((dirtyFlags & 0x5L) != 0) {
                String detailDescription = null;
                long expiredAt = 0L;
                // With a null ticket every text stays null, hasDetailDescription is false and 0 is
                // passed to formatTimestamp.
                if (ticket != null) {
                    detailDescription = ticket.getDetailDescription();
                    couponCode = ticket.getCouponCode();
                    description = ticket.getDescription();
                    expiredAt = ticket.getExpiredAt();
                    couponImage = ticket.getCouponImage();
                }
                hasDetailDescription = !TextUtils.isEmpty(detailDescription);
                expiryDate = TimeUtils.formatTimestamp(expiredAt, "hh:mm a dd MMM yyyy");
            }
        }
        // The banner resource is picked only on a full refresh; otherwise it stays 0, and the
        // banner block below is skipped too.
        int labelTextRes = (dirtyFlags & 0x4L) != 0 ? com.velvonix.tictokgame.core.R.string.E4 : 0;
        // The formatted expiry date is filled into the R.string.y4 resource through
        // getStringFromHelper.
        String validTillText = (dirtyFlags & 0x5L) != 0
                ? ExtensionsKt.getStringFromHelper(com.velvonix.tictokgame.core.R.string.y4, expiryDate)
                : null;

        boolean expired = false;
        if ((dirtyFlags & 0x40L) != 0) {
            if (ticket != null) {
                expired = ticket.isExpired();
            }
            if (expired) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        boolean selected = false;
        if ((dirtyFlags & 0x20L) != 0) {
            if (ticket != null) {
                selected = ticket.isSelected();
            }
            if (selected) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // Each resource is non-zero only when its branch bit was set above. Example: boolean true
        // and isExpired() false set bits 0x40 and 0x80, so expandedTextRes becomes R.string.u4.
        // Boolean false and isSelected() true set bits 0x20 and 0x10, which gives R.string.C.
        int collapsedTextRes = (dirtyFlags & 0x8L) != 0 ? com.velvonix.tictokgame.core.R.string.s4 : 0;
        int expandedTextRes = (dirtyFlags & 0x100L) != 0 ? com.velvonix.tictokgame.core.R.string.E0 : 0;
        int collapsedSelectedTextRes = (dirtyFlags & 0x10L) != 0 ? com.velvonix.tictokgame.core.R.string.C : 0;
        int expandedActiveTextRes = (dirtyFlags & 0x80L) != 0 ? com.velvonix.tictokgame.core.R.string.u4 : 0;
        // A branch that was not taken has its result forced to 0, so a leftover resource can't
        // reach the button.
        if ((dirtyFlags & 0x20L) != 0) {
            if (selected) {
                collapsedTextRes = collapsedSelectedTextRes;
            }
        }
        else {
            collapsedTextRes = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (!expired) {
                expandedTextRes = expandedActiveTextRes;
            }
        }
        else {
            expandedTextRes = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            actionTextRes = expanded ? expandedTextRes : collapsedTextRes;
        }

        // The button text and the title depend on both inputs, so they rerun for any of the three
        // input bits, and setValidityText receives the ticket and the boolean directly.
        if ((dirtyFlags & 0x7L) != 0) {
            ExtensionsKt.setTextRes(this.btApply, actionTextRes);
            TicketsAdapterKt.setValidityText(this.titleText, ticket, expanded);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The coupon image goes in with fixed remaining arguments; it is null when the ticket
            // is null.
            BindingAdapterKt.loadImageWithListener(this.ivIcon, couponImage, false, 0, false, null, false);
            BindingAdapterKt.setVisible(this.ivInfo, hasDetailDescription);
            this.amountText.setText(couponCode);
            this.statusText.setText(description);
            TextViewBindingAdapter.setText(this.validityTill, validTillText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, because nothing else sets bit 0x4.
            ExtensionsKt.setTextRes(this.tvBottomBannerText, labelTextRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
