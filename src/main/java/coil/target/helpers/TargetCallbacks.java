/*
 * Declares static image-load hooks for a Coil Target, annotated for the main thread. Only onError
 * requires a non-null drawable, and each body is empty.
 */
package coil.target.helpers;

import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

import coil.target.Target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TargetCallbacks {

    @MainThread
    public static void onStart(Target target, @Nullable Drawable placeholder) {}

    @MainThread
    public static void onSuccess(Target target, @Nullable Drawable result) {}

    @MainThread
    public static void onError(Target target, @NotNull Drawable error) {}

}
