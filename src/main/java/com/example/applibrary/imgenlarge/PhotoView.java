/*
 * Lets the user pinch-zoom, and optionally rotate, the shown image by editing one Matrix applied
 * as the image matrix. A second finger seeds the matrix from the fitted picture and switches to
 * matrix scaling, then each move scales it by the change in finger distance and turns it by the
 * change in angle, both about the fingers' midpoint. Once a gesture has used two fingers, the rest
 * of it reaches ImageView as a cancel, so its click and long-click handling stop for that gesture.
 */
package com.example.applibrary.imgenlarge;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that zooms with two fingers after enable() and also turns with them after
 * enableRotate(). A touch that used two fingers is no click.
 */
public class PhotoView extends ImageView {
    private boolean isEnable, isRotateEnable;
    /**
     * Set by a second finger and cleared only by the next first finger down, so it lasts to the
     * end of that gesture.
     */
    private boolean multiTouch;
    /**
     * Distance in px and angle in degrees between the first two pointers at the last handled
     * event; a lastDistance of 0 pauses zooming until a finger comes down again.
     */
    private float lastDistance, lastAngle;
    private final Matrix matrix = new Matrix();

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        isEnable = true;
    }

    public void enableRotate() {
        isRotateEnable = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The fingers left change; zooming goes on when the next one comes down.
                lastDistance = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    if (getScaleType() != ScaleType.MATRIX) {
                        // Starts from the fitted picture the user sees.
                        matrix.set(getImageMatrix());
                        setScaleType(ScaleType.MATRIX);
                    }
                    multiTouch = true;
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Ratios are taken against the previous move, so the steps multiply: fingers going
                // from 100 to 150 px and then to 300 px scale by 1.5 and then by 2, 3 in all.
                if (multiTouch && event.getPointerCount() >= 2 && lastDistance > 0) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float x = (event.getX(0) + event.getX(1)) / 2;
                    float y = (event.getY(0) + event.getY(1)) / 2;
                    matrix.postScale(distance / lastDistance, distance / lastDistance, x, y);
                    if (isRotateEnable) {
                        matrix.postRotate(angle - lastAngle, x, y);
                    }
                    setImageMatrix(matrix);
                    lastDistance = distance;
                    lastAngle = angle;
                }
                break;
        }
        if (multiTouch) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
