/*
 * Keeps the add-cash input layout in step with an AddCashWithdrawalInputModel and an included
 * footer binding. setModel, changes to the model's KYC-threshold LiveData and changes from the
 * footer each set their own dirty bit. executeBindings does only the work those bits call for: it
 * rereads the hint, currency and title strings on a model change and sets the KYC view's
 * visibility on a model or LiveData change. It applies fonts and the info icon only after
 * invalidateAll. The footer acts as a child: it is rebound at the end of every pass, gets the same
 * lifecycle owner and counts toward pending bindings.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.R;

public class AddcashWithdrawalInputLtVariantBindingImpl extends AddcashWithdrawalInputLtVariantBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the footer layout, and the footer's binding is placed in slot
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"add_cash_us_big_footer_item"}, new int[] {8}, new int[] {R.layout.add_cash_us_big_footer_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // inputView (slot 9), amountStripBg (slot 10) and helperText (slot 11) are id-only
        // views, so they get no tag clearing and no binding.
        sViewsWithIds.put(R.id.y, 9);
        sViewsWithIds.put(R.id.L3, 10);
        sViewsWithIds.put(R.id.Z9, 11);
    }

    public AddcashWithdrawalInputLtVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root at 0, seven tagged views at 1 to 7, the footer at 8 and
        // the id-only views at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AddcashWithdrawalInputLtVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0 (footer) and 1 (LiveData), which match the cases
        // in onFieldChange. The casts pair slots with superclass parameters; for example, slot 7
        // becomes etAddCashAmount and slot 5 becomes brandingText.
        super(bindingComponent, root, 2
            , (com.cydeno.bridaVik.databinding.AddCashUsBigFooterItemBinding) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.bridaVik.common.KycThresholdView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // Registering the footer as a contained binding sends its rebind requests through this
        // binding.
        setContainedBinding(this.footerItemBinding);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.etAddCashAmount.setTag(null);
        this.tvMinCashWarning.setTag(null);
        this.ivInfoButton.setTag(null);
        this.kycThresholdView.setTag(null);
        this.brandingText.setTag(null);
        this.couponAmountDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while the views are being
        // updated survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputHint = null;
        com.cydeno.bridaVik.payins.models.AddCashWithdrawalInputModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeature = false;
        int androidxDatabindingViewDataBindingSafeUnboxOld10 = 0;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxModelAndUnboxedLiveData0LiveDataValueB = null;
        java.lang.String inputCurrencyUnicode = null;
        java.lang.String inputTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsKycThresholdVisible = null;

        // 0xe combines the LiveData bit (0x2), the model bit (0x4) and the full-refresh bit (0x8);
        // only the footer bit 0x1 skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                // 0xc means a model change or a full refresh, so a LiveData change alone does not
                // reread the three strings. With a null model the strings stay null, and the views
                // below are cleared.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(model != null) {
                        // read model.inputHint
                        inputHint = model.getInputHint();
                        // read model.inputCurrencyUnicode
                        inputCurrencyUnicode = model.getInputCurrencyUnicode();
                        // read model.inputTitle
                        inputTitle = model.getInputTitle();
                    }
                }


                if ((dirtyFlags & 0xeL) != 0) {

                            if(model != null) {
                                // read model.isKycThresholdVisible()
                                modelIsKycThresholdVisible = model.isKycThresholdVisible();
                            }
                            // Moves the slot-1 observer to the current LiveData and drops the one
                            // on a previous model's LiveData; a null argument only removes the old
                            // observer.
                            updateLiveDataRegistration(1, modelIsKycThresholdVisible);


                            // A missing LiveData and a null value both unbox to false. So a value
                            // of true gives View.VISIBLE, while false, null or no LiveData gives
                            // View.GONE.
                            if (modelIsKycThresholdVisible != null) {
                                // read model.isKycThresholdVisible().getValue()
                                androidxDatabindingViewDataBindingSafeUnboxModelAndUnboxedLiveData0LiveDataValueB = modelIsKycThresholdVisible.getValue();
                            }


                            // read ViewDataBinding.safeUnbox(model.isKycThresholdVisible().getValue())
                            androidxDatabindingViewDataBindingSafeUnboxFeature = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelAndUnboxedLiveData0LiveDataValueB);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxFeature) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isKycThresholdVisible().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxOld10 = androidxDatabindingViewDataBindingSafeUnboxFeature ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Fonts and the remote info icon never depend on the model, so they are applied only on a
        // full refresh (0x8) and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.etAddCashAmount, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvMinCashWarning, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.ivInfoButton, "no_land_support/ic_info_icon_grey.png", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.brandingText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.couponAmountDescription, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
        }

        // For example, setModel produces dirtyFlags 0x4, which passes this check and the
        // visibility check below but skips the font block.
        if ((dirtyFlags & 0xcL) != 0) {
            this.etAddCashAmount.setHint(inputHint);
            this.tvMinCashWarning.setText(inputCurrencyUnicode);
            this.brandingText.setText(inputTitle);
        }

        // When only the LiveData bit 0x2 is set, this is the only view write that runs.
        if ((dirtyFlags & 0xeL) != 0) {
            this.kycThresholdView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOld10);
        }
        // Runs the footer's own pending bindings on every pass, including a pass started only by
        // the footer bit 0x1.
        executeBindingsOn(footerItemBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerItemBinding
        flag 1 (0x2L): model.isKycThresholdVisible()
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isKycThresholdVisible().getValue() false
        flag 5 (0x20L): model.isKycThresholdVisible().getValue() true
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the footer and slot 1 is the KYC LiveData. Returning true tells the base class
        // to request a rebind, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onFooterChanged((com.cydeno.bridaVik.databinding.AddCashUsBigFooterItemBinding) object, fieldId);
            case 1 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFooterChanged(com.cydeno.bridaVik.databinding.AddCashUsBigFooterItemBinding footerItemBinding, int fieldId) {
        // Only a whole-binding notice (BR._all) sets the footer bit; any other field id returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // A BR._all notice sets 0x2, which on the next pass reruns only the visibility path.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the footer so that both bindings observe LiveData under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // The binding is pending if it has any bit set or if the footer still has work,
                // since one executeBindings pass applies both.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (footerItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set, and since the 0xe and 0xc masks both
                // include it, every block runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The footer is invalidated as well, so a full refresh also covers it.
        footerItemBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.model == variableId) {
            setModel((com.cydeno.bridaVik.payins.models.AddCashWithdrawalInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cydeno.bridaVik.payins.models.AddCashWithdrawalInputModel Model) {
        // The field is assigned before the bit is set under the lock, so a later pass that sees
        // 0x4 also reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that model changed, then schedules the pass that reads
        // the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
