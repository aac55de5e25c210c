package com.aldenor.bane.GetureDector;

/**
 * Receives taps from GetureDetectorListener; doubleTouch can repeat within one gesture.
 */
public interface TouchListerner {
   public void doubleTouch();
    public void singleTouch();
}
