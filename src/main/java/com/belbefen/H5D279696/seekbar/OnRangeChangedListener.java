/*
 * Callback for a RangeSeekBar that receives new left and right values, whether the user caused
 * them, and when dragging of either thumb starts or stops.
 */
package com.belbefen.H5D279696.seekbar;

public interface OnRangeChangedListener {
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
