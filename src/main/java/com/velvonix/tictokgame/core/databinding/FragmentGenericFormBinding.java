/*
 * Holds the 24 views of a form screen, including headers, a title, an alert row, field and button
 * containers, terms views with a checkbox and group, and dividers. Each is assigned once by the
 * constructor and never reassigned. The containers such as llFormFields and llFormCtas are exposed
 * as plain LinearLayouts, and this class writes no content into them. A concrete subclass builds
 * the instance by passing views pulled out of its mapped array, in the same order as the
 * parameters.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGenericFormBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout additionalInfo;
    @NonNull
    public final android.widget.TextView additionalInfoTitle;
    @NonNull
    public final android.widget.TextView additionalInfoValue;
    @NonNull
    public final android.widget.CheckBox cbTnc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGenericForm;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTnc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHeader;
    @NonNull
    public final android.widget.LinearLayout llCheckBox;
    @NonNull
    public final android.widget.LinearLayout llFormCtas;
    @NonNull
    public final android.widget.LinearLayout llFormFields;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout topAlert;
    @NonNull
    public final android.widget.TextView topAlertValue;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvFooter;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitle;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitleBottomSheet;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitleDescriptionBottomSheet;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTncDeclaration;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTncDesc;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTncTitle;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.view.View viewTnc;
    @NonNull
    public final android.view.View viewTncBgFill;

    /**
     * The 24 view parameters are matched by position, not by name, so swapping two that share a
     * type, such as the LinearLayouts or the CydenoTextViews, would still compile but would wire
     * the wrong views. The local field count passes straight through to ViewDataBinding.
     */
    public FragmentGenericFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout additionalInfo, android.widget.TextView additionalInfoTitle, android.widget.TextView additionalInfoValue, android.widget.CheckBox cbTnc, androidx.constraintlayout.widget.ConstraintLayout clGenericForm, androidx.constraintlayout.widget.Group groupTnc, androidx.appcompat.widget.AppCompatImageView ivBackArrow, androidx.appcompat.widget.AppCompatImageView ivHeader, android.widget.LinearLayout llCheckBox, android.widget.LinearLayout llFormCtas, android.widget.LinearLayout llFormFields, androidx.core.widget.NestedScrollView scrollView, android.widget.LinearLayout topAlert, android.widget.TextView topAlertValue, com.cydeno.uitoolkit.ui.CydenoTextView tvFooter, com.cydeno.uitoolkit.ui.CydenoTextView tvTitle, com.cydeno.uitoolkit.ui.CydenoTextView tvTitleBottomSheet, com.cydeno.uitoolkit.ui.CydenoTextView tvTitleDescriptionBottomSheet, com.cydeno.uitoolkit.ui.CydenoTextView tvTncDeclaration, com.cydeno.uitoolkit.ui.CydenoTextView tvTncDesc, com.cydeno.uitoolkit.ui.CydenoTextView tvTncTitle, android.view.View viewDivider, android.view.View viewTnc, android.view.View viewTncBgFill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInfo = additionalInfo;
        this.additionalInfoTitle = additionalInfoTitle;
        this.additionalInfoValue = additionalInfoValue;
        this.cbTnc = cbTnc;
        this.clGenericForm = clGenericForm;
        this.groupTnc = groupTnc;
        this.ivBackArrow = ivBackArrow;
        this.ivHeader = ivHeader;
        this.llCheckBox = llCheckBox;
        this.llFormCtas = llFormCtas;
        this.llFormFields = llFormFields;
        this.scrollView = scrollView;
        this.topAlert = topAlert;
        this.topAlertValue = topAlertValue;
        this.tvFooter = tvFooter;
        this.tvTitle = tvTitle;
        this.tvTitleBottomSheet = tvTitleBottomSheet;
        this.tvTitleDescriptionBottomSheet = tvTitleDescriptionBottomSheet;
        this.tvTncDeclaration = tvTncDeclaration;
        this.tvTncDesc = tvTncDesc;
        this.tvTncTitle = tvTncTitle;
        this.viewDivider = viewDivider;
        this.viewTnc = viewTnc;
        this.viewTncBgFill = viewTncBgFill;
    }

}
