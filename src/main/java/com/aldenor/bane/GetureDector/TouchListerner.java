package com.aldenor.bane.GetureDector;

/**
 * Receives taps from GetureDetectorListener, one call per single or double tap.
 */
public interface TouchListerner {
   public void doubleTouch();
    public void singleTouch();
}
