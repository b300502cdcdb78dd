/*
 * Abstract binding for an info-entry screen built on a ConstraintLayout. It exposes fourteen
 * views: navigation and separator views, a document-type image, a FrameLayout, two Group views, a
 * KycLoadingScreen and five CydenoTextView texts. Fields are final and non-null, and all are set
 * once in the constructor from arguments in the positional order its Javadoc lists. No binding
 * logic lives here.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView.KycLoadingScreen;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentEnterInfoBinding extends ViewDataBinding {
    @NonNull
    public final BackButton back;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CydenoTextView verifyKycText;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * infoScreen and ocrGroup are ConstraintLayout Group views. A Group references other views by
     * id, so changing its visibility changes theirs as well.
     */
    @NonNull
    public final Group infoScreen;
    @NonNull
    public final ImageView docTypeImg;
    @NonNull
    public final KycLoadingScreen loadingScreen;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final Group ocrGroup;
    @NonNull
    public final CydenoTextView secondText;
    @NonNull
    public final View separatorView;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView footer;
    @NonNull
    public final CydenoTextView title;

    /**
     * Arguments in order: back, separatorView, docTypeImg, frameLayout, title,
     * subtitleText, infoScreen, loadingScreen, ocrGroup, rootConstraintLayout, dividerView,
     * verifyKycText, secondText, footer. This is not the field order. The three View-typed and five
     * CydenoTextView-typed arguments can be swapped without any compile error.
     */
    public FragmentEnterInfoBinding(Object obj, View view, int i, BackButton backButton2, View view2, ImageView imageView, FrameLayout frameLayout2, CydenoTextView cydenoTextView, CydenoTextView cydenoTextView2, Group group, KycLoadingScreen kycLoadingScreen, Group group2, ConstraintLayout constraintLayout, View view3, CydenoTextView cydenoTextView3, CydenoTextView cydenoTextView4, CydenoTextView cydenoTextView5) {
        // Each argument is stored unchanged in its field. A caller that passes arguments in the
        // field order instead of the order listed above would bind the wrong views.
        super(obj, view, i);
        this.back = backButton2;
        this.separatorView = view2;
        this.docTypeImg = imageView;
        this.frameLayout = frameLayout2;
        this.title = cydenoTextView;
        this.subtitleText = cydenoTextView2;
        this.infoScreen = group;
        this.loadingScreen = kycLoadingScreen;
        this.ocrGroup = group2;
        this.rootConstraintLayout = constraintLayout;
        this.dividerView = view3;
        this.verifyKycText = cydenoTextView3;
        this.secondText = cydenoTextView4;
        this.footer = cydenoTextView5;
    }
}
