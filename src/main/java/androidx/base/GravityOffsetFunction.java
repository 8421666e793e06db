/*
 * A two-argument callback that writes a vertical coordinate into a shared IntRef, which the caller
 * reads after invoking it. The owning TabIndicator supplies the padding flag and the child height
 * measurement.
 */
package androidx.base;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.*;
import kotlin.jvm.internal.Ref.IntRef;

public final class GravityOffsetFunction extends Lambda implements Function2 {
    public final IntRef result;
    public final int gravity;
    public final TabIndicator owner;

    public GravityOffsetFunction(IntRef result, int gravity, TabIndicator owner) {
        super(2);
        this.result = result;
        this.gravity = gravity;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object childView, Object anchorView) {
        // The generic entry point casts both arguments to View, so a non-View argument throws
        // ClassCastException.
        invoke((View) childView, (View) anchorView);
        return Unit.INSTANCE;
    }

    // Computes the y position for the gravity (1 = top, 2 = bottom, otherwise centre).
    public final void invoke(View childView, View anchorView) {
        // childView must be non-null, but anchorView may be null.
        Intrinsics.checkNotNullParameter(childView, "childView");
        // With no anchor, only childView's own bounds are used; with an anchor, the anchor's
        // offsets are added to childView's top. The centre case adds top padding when
        // useChildPadding is set, plus half the measured height: top 10, padding 4 and height 20
        // give 24.
        this.result.element = anchorView == null ? (this.gravity == 1 ? childView.getTop() : (this.gravity == 2 ? childView.getBottom() : childView.getTop() + (this.owner.useChildPadding ? childView.getPaddingTop() : 0) + (this.owner.getChildHeight(childView) / 2))) : (this.gravity == 1 ? childView.getTop() + anchorView.getTop() : (this.gravity == 2 ? childView.getTop() + anchorView.getBottom() : (childView.getTop() + anchorView.getTop()) + (this.owner.useChildPadding ? anchorView.getPaddingTop() : 0) + (this.owner.getChildHeight(anchorView) / 2)));
    }
}
