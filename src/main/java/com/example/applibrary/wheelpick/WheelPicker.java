/*
 * Draws a vertical wheel of items with the selected one between two lines at the centre, turned by
 * touch drags and flings and always coming to rest on a whole item. All motion runs through the
 * shared scrollOffset: drags change it directly, while a release starts a Scroller fling that the
 * settle runnable steps every 16 ms. When the fling ends, settle calls setSelectedItemPosition,
 * which aligns the offset exactly and notifies the listener. itemHeight comes from the text size,
 * so setItemTextSize recomputes the offset and layout. setData starts the wheel over at item 0
 * without a callback.
 */
package com.example.applibrary.wheelpick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.example.applibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items, the selected one in the middle. Dragging or flinging it settles on the nearest
 * item, and setSelectedItemPosition jumps to one; both report it to OnItemSelectedListener.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * Replaced by reference in setData; while it is empty, onTouchEvent hands every gesture back
     * to the parent.
     */
    private List mData = new ArrayList();
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Always twice the text size (40 gives 80 px); the offset, the measured height and the fling
     * bounds are all counted in it.
     */
    private int itemHeight;
    private int currentItemPosition;
    /**
     * How far the wheel has turned, in px: item n sits in the middle at n * itemHeight.
     */
    private float scrollOffset;
    private float lastY;

    /**
     * Each run moves the offset one Scroller step, redraws, and reposts itself about one frame
     * later. Once the Scroller reports it is finished, the offset is rounded to an item index.
     * Because the fling's end was snapped to a multiple of itemHeight, the rounding is exact: with
     * itemHeight 80 and an offset of 240, the index is 3.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollOffset = scroller.getCurrY();
                invalidate();
                postDelayed(this, 16);
            } else {
                // The fling bounds keep the index between 0 and size - 1, so the range check in
                // setSelectedItemPosition lets it through and the listener hears of it.
                setSelectedItemPosition(Math.round(scrollOffset / itemHeight));
            }
        }
    };

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(getResources().getColor(R.color.lib_line));
        // Sets itemHeight to 80 before the first measure, so onMeasure and the touch bounds never
        // see zero.
        setItemTextSize(40);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Shows the list from its first item, reporting nothing.
     */
    public void setData(List data) {
        mData = data;
        // Stops any running fling and pending settle, so that no stale index is reported against
        // the new list.
        scroller.forceFinished(true);
        removeCallbacks(settle);
        currentItemPosition = 0;
        scrollOffset = 0;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        // Out-of-range positions are ignored silently, and so is every call while the list is
        // empty.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        currentItemPosition = position;
        // Aligning the offset exactly makes onDraw's middle row and the next drag start from this
        // item.
        scrollOffset = position * itemHeight;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, mData.get(position), position);
        }
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        itemHeight = size * 2;
        // Keeps the same item centred at the new size: at position 3, size 30 gives itemHeight 60
        // and offset 180.
        scrollOffset = currentItemPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height, 400 px at the default size; resolveSize still honours the
        // parent's limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * 5, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        // The two lines bracket the middle row: a 400 px view with 80 px rows gets them at y 160
        // and 240.
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
        // The item more than halfway into the middle slot is drawn dark: offset 130 / 80 = 1.625
        // rounds to item 2.
        int middle = Math.round(scrollOffset / itemHeight);
        for (int n = 0; n < mData.size(); n++) {
            // Item n's centre moves up as the offset grows. Rows more than one row outside the
            // view are skipped.
            float y = center + n * itemHeight - scrollOffset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(getResources().getColor(n == middle ? R.color.lib_text_dark : R.color.lib_text_gray));
            // ascent is negative and descent positive, so subtracting half their sum centres the
            // glyphs vertically on y.
            canvas.drawText(String.valueOf(mData.get(n)), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on an empty list lets the parent handle the gesture.
        if (mData.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // The largest offset puts the last item in the middle: 10 items of 80 px give 720.
        int max = (mData.size() - 1) * itemHeight;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag over once it has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                removeCallbacks(settle);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers event.getY(), which raises the offset and brings
                // later items to the middle. The result is clamped to 0..max.
                scrollOffset = Math.max(0, Math.min(max, scrollOffset + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // The velocity is negated so that an upward flick turns toward later items. The
                // bounds keep the fling inside 0..max.
                scroller.fling(0, (int) scrollOffset, 0, (int) -velocityTracker.getYVelocity(), 0, 0, 0, max);
                // Ends on the item nearest to where the fling would stop.
                scroller.setFinalY(Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight);
                // Even a release with no speed goes through settle, so every gesture ends with a
                // snapped and reported item.
                post(settle);
                // The tracker is recycled and cleared, so the next gesture obtains a fresh one.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }
}
