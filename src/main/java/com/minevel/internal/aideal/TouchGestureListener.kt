/*
 * A gesture and scale listener that answers every callback with a fixed value and records nothing.
 * Returning true from onDown lets GestureDetector go on to report taps, scrolls and flings for the
 * same gesture. onScaleBegin returning true lets a scale gesture proceed. onScale returning false
 * marks scale events as unhandled, so ScaleGestureDetector keeps accumulating the scale factor
 * from the gesture's start.
 */
package com.minevel.internal.aideal

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

internal class TouchGestureListener :
    GestureDetector.SimpleOnGestureListener(),
    ScaleGestureDetector.OnScaleGestureListener {

    var view: View? = null

    public override fun onDown(e: MotionEvent) = true

    public override fun onShowPress(e: MotionEvent) {
    }

    public override fun onSingleTapUp(e: MotionEvent) = true

    public override fun onLongPress(e: MotionEvent) {
    }

    public override fun onSingleTapConfirmed(e: MotionEvent) = true

    public override fun onDoubleTap(e: MotionEvent) = true

    public override fun onDoubleTapEvent(e: MotionEvent) = true

    public override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ) = true

    public override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ) = true

    public override fun onScale(detector: ScaleGestureDetector) = false

    public override fun onScaleBegin(detector: ScaleGestureDetector) = true

    public override fun onScaleEnd(detector: ScaleGestureDetector) {
    }
}
