/*
 * Holds typed references to the four views of one layout: a progress bar, its container and two
 * text views, all set by the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public abstract class GcdAssetDownloadProgressViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvDownloadPercent;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvDownloadingMessage;

    /**
     * Stores the views by position after ViewDataBinding receives the component, root and
     * observed-field count; the subclass passes the root as progressLayout.
     */
    public GcdAssetDownloadProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout progressLayout, com.cydeno.uitoolkit.ui.CydenoTextView tvDownloadPercent, com.cydeno.uitoolkit.ui.CydenoTextView tvDownloadingMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.tvDownloadPercent = tvDownloadPercent;
        this.tvDownloadingMessage = tvDownloadingMessage;
    }

}
