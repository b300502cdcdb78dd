/*
 * Base binding for the PDF upload layout. It holds the title, description, error and upload-state
 * text views, the upload and uploaded-PDF icons, a cross icon, a background view and two
 * ConstraintLayout groups. Those two groups set the visibility of the click-to-upload views and
 * the uploaded-PDF views together. All eleven fields are public final and are set once, from the
 * subclass's slot array.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The base binding for the views of the PDF upload layout.
 */
public abstract class LayoutUploadPdfBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView errorMessage;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references, so showing
     * or hiding one group switches the whole click-to-upload state.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group clickToUploadGroup;
    /**
     * Group for the views shown once a PDF has been uploaded.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group uploadedPdfGroup;
    @NonNull
    public final android.widget.ImageView crossIcon;
    @NonNull
    public final android.widget.ImageView uploadIcon;
    @NonNull
    public final android.widget.ImageView uploadedPdfIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView clickToUploadText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView descriptionText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView uploadedPdfText;
    /**
     * A plain View rather than an image, used as the upload area's background.
     */
    @NonNull
    public final View uploadBackground;
    /**
     * Each argument keeps the short layout name (errorMsg, grpClickToUpload, ivCross, tvTitle,
     * vUploadBg and so on) and is stored under the longer field name in the same order.
     */
    public LayoutUploadPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView errorMsg
        , androidx.constraintlayout.widget.Group grpClickToUpload
        , androidx.constraintlayout.widget.Group grpUploadedPdf
        , android.widget.ImageView ivCross
        , android.widget.ImageView ivUploadIcon
        , android.widget.ImageView ivUploadedPdfIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView tvClickToUpload
        , com.cydeno.uitoolkit.ui.CydenoTextView tvDescription
        , com.cydeno.uitoolkit.ui.CydenoTextView tvTitle
        , com.cydeno.uitoolkit.ui.CydenoTextView tvUploadedPdf
        , View vUploadBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMsg;
        this.clickToUploadGroup = grpClickToUpload;
        this.uploadedPdfGroup = grpUploadedPdf;
        this.crossIcon = ivCross;
        this.uploadIcon = ivUploadIcon;
        this.uploadedPdfIcon = ivUploadedPdfIcon;
        this.clickToUploadText = tvClickToUpload;
        this.descriptionText = tvDescription;
        this.titleText = tvTitle;
        this.uploadedPdfText = tvUploadedPdf;
        this.uploadBackground = vUploadBg;
    }
}
