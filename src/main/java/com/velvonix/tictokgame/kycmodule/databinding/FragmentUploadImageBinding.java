/*
 * Holds the twenty-one view references of the upload-image layout, filled by
 * FragmentUploadImageBindingImpl from its bindings array. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view once in a final
 * field. All text and weight setting happens in the Impl.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentUploadImageBinding extends ViewDataBinding {

  /**
   * back, frontImg, backImg, headerView, docTypeImg, frontImgDel, backImgDel and dividerView come
   * from id-mapped slots 14 to 21, and the Impl's executeBindings never touches them.
   */
  @NonNull
  public final BackButton back;

  @NonNull
  public final ImageView frontImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CydenoTextView frontImgText;

  @NonNull
  public final CydenoTextView backImgText;

  /**
   * A CydenoButton rather than a text view: the Impl gives it a string resource but no font
   * weight.
   */
  @NonNull
  public final CydenoButton btn;

  /**
   * Typed as plain View, so the cast from its slot accepts any view class.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final CydenoTextView edit;

  @NonNull
  public final CydenoTextView stepText;

  @NonNull
  public final CydenoTextView hintText;

  @NonNull
  public final ImageView docTypeImg;

  @NonNull
  public final CydenoTextView footerActionText;

  @NonNull
  public final CydenoTextView noteText;

  @NonNull
  public final CydenoTextView footer;

  @NonNull
  public final ImageView frontImgDel;

  @NonNull
  public final ImageView backImgDel;

  @NonNull
  public final CydenoTextView frontImgTextDone;

  @NonNull
  public final CydenoTextView backImgTextDone;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * Receives only a font weight in the Impl, no text.
   */
  @NonNull
  public final CydenoTextView error;

  /**
   * Argument order is tied to the slot casts in the Impl constructor. Moving a parameter here
   * without moving its cast there swaps views between fields. Among the many neighbouring
   * ImageView and CydenoTextView parameters, such a swap compiles and runs without any
   * ClassCastException.
   */
  public FragmentUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton back, ImageView frontImg, ImageView backImg,
      CydenoTextView frontImgText, CydenoTextView backImgText, CydenoButton btn,
      View headerView, CydenoTextView edit, CydenoTextView stepText,
      CydenoTextView hintText, ImageView docTypeImg, CydenoTextView footerActionText,
      CydenoTextView noteText, CydenoTextView footer, ImageView frontImgDel,
      ImageView backImgDel, CydenoTextView frontImgTextDone, CydenoTextView backImgTextDone,
      View dividerView, CydenoTextView footerText, CydenoTextView error) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.frontImg = frontImg;
    this.backImg = backImg;
    this.frontImgText = frontImgText;
    this.backImgText = backImgText;
    this.btn = btn;
    this.headerView = headerView;
    this.edit = edit;
    this.stepText = stepText;
    this.hintText = hintText;
    this.docTypeImg = docTypeImg;
    this.footerActionText = footerActionText;
    this.noteText = noteText;
    this.footer = footer;
    this.frontImgDel = frontImgDel;
    this.backImgDel = backImgDel;
    this.frontImgTextDone = frontImgTextDone;
    this.backImgTextDone = backImgTextDone;
    this.dividerView = dividerView;
    this.footerText = footerText;
    this.error = error;
  }
}
