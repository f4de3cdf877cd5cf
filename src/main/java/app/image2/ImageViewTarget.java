/*
 * Connects image-load results to one ImageView. Success, error and placeholder callbacks all go
 * through setDrawable. setDrawable turns the SocketHandler into a Drawable, or null to clear the
 * view, and stops the outgoing drawable's animation before swapping. updateAnimation then starts
 * or stops the new drawable to match isStarted, which the two lifecycle callbacks m and q switch
 * on and off. Equality and hashing depend on the wrapped view alone.
 */
package app.image2;

import app.util.atomic.SocketHandler;
import app.util.atomic.WebViewBridge;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.e_2;
import androidx.lifecycle.LifecycleOwner;

import checks.Intrinsics;

import target.ImageTarget;

public final class ImageViewTarget implements ImageTarget, e_2, TargetCallbacks {
    /**
     * Starts false, so an animated drawable set before m is called stays stopped. m sets it to
     * true and q sets it back to false.
     */
    public boolean isStarted;
    public final ImageView view;

    public ImageViewTarget(ImageView imageView) {
        this.view = imageView;
    }

    public final void setDrawable(SocketHandler socketHandler) {
        Drawable drawable;
        ImageView imageView = this.view;
        if (socketHandler != null) {
            drawable = WebViewBridge.toDrawable(socketHandler, imageView.getResources());
        } else {
            // A null handler clears the view, because setImageDrawable receives null.
            drawable = null;
        }
        Drawable drawable2 = imageView.getDrawable();
        Animatable animatable = null;
        if (drawable2 instanceof Animatable) {
            animatable = (Animatable) drawable2;
        }
        // Stopping the old drawable before replacing it keeps an animation from running on after
        // it leaves the view.
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        // This runs after setImageDrawable, so it acts on the drawable that was just set, not on
        // the old one.
        updateAnimation();
    }

    @Override // app.image2.TargetCallbacks
    public final void onError(SocketHandler socketHandler) {
        setDrawable(socketHandler);
    }

    @Override // app.image2.TargetCallbacks
    public final void onPlaceholder(SocketHandler socketHandler) {
        setDrawable(socketHandler);
    }

    @Override // androidx.lifecycle.e_2
    public final void m(LifecycleOwner owner) {
        this.isStarted = true;
        updateAnimation();
    }

    @Override // androidx.lifecycle.e_2
    public final void q(LifecycleOwner owner) {
        this.isStarted = false;
        updateAnimation();
    }

    @Override // app.image2.TargetCallbacks
    public final void onSuccess(SocketHandler socketHandler) {
        setDrawable(socketHandler);
    }

    public final void updateAnimation() {
        Drawable drawable = this.view.getDrawable();
        Animatable animatable = null;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        }
        // Covers both an empty view, where getDrawable returns null, and a drawable that is not
        // Animatable; neither needs starting or stopping.
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    /**
     * Hashes only the view, so two targets built on the same ImageView are interchangeable as
     * keys.
     */
    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageViewTarget(view=" + this.view + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageViewTarget)) {
            return false;
        }
        // Equality compares only the view, matching hashCode.
        if (!Intrinsics.areEqual(this.view, ((ImageViewTarget) obj).view)) {
            return false;
        }
        return true;
    }
}
