/*
 * Forwards taps that an Android GestureDetector reports to a TouchListerner. A confirmed single
 * tap calls singleTouch, and a double tap calls doubleTouch; each callback then returns the
 * superclass result. The detector field is only held for callers through setDetector and
 * getDetector.
 */
package com.aldenor.bane.GetureDector;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GetureDetectorListener extends GestureDetector.SimpleOnGestureListener {
    GestureDetector detector;
    TouchListerner listerner;
    /**
     * The listener must not be null, because both tap callbacks call it without a check.
     */
    public GetureDetectorListener(TouchListerner listerner){
        this.listerner=listerner;

    }
    @Override
    public boolean onDown(MotionEvent e) {
        return super.onDown(e);
    }

    /**
     * A single tap is reported once, through onSingleTapConfirmed, and a double tap once, through
     * onDoubleTap.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        listerner.singleTouch();
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        listerner.doubleTouch();
        return super.onDoubleTap(e);

    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return super.onDoubleTapEvent(e);
    }

    public void setDetector(GestureDetector detector){
         this.detector=detector;
    }
    public GestureDetector getDetector(){
        return  detector;
    }
}
