/*
 * Declares the views of one certificate row and a bindable TaxCertificateModel slot, and offers
 * static inflate entry points for R.layout.E0. A subclass has to implement setCertificate, which
 * is how a caller hands the model to the row before the views are refreshed. The fields stay fixed
 * once the constructor has assigned them, while mCertificate is the only mutable state.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;
import com.cydeno.bridaVik.payouts.TaxCertificateModel;

public abstract class LayoutCertificateItemBinding extends ViewDataBinding {

    @NonNull
    public final Button downloadButton;
    @NonNull
    public final ImageView certificateIcon;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final CydenoTextView nameText;
    @NonNull
    public final CydenoTextView dateText;
    @Bindable
    public TaxCertificateModel mCertificate;

    public LayoutCertificateItemBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, Button downloadButton, ImageView certificateIcon,
                                           ConstraintLayout itemLayout, CydenoTextView nameText, CydenoTextView dateText) {
        // _localFieldCount counts the observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.certificateIcon = certificateIcon;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.dateText = dateText;
    }

    @NonNull
    public static LayoutCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on R.layout.E0 mapping to this binding type. root and attachToRoot
        // behave as they do in LayoutInflater.
        return (LayoutCertificateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.E0, root, attachToRoot, component);
    }

    /**
     * Accepts null; what a null model shows depends on the subclass.
     */
    public abstract void setCertificate(@Nullable TaxCertificateModel model);
}
