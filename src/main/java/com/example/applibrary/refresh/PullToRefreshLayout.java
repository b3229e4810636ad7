/*
 * Adds a header and a footer text bar outside one scrolling child and moves all three together by
 * a single vertical offset. A drag is taken from the child only once it passes the touch slop in a
 * direction the child cannot scroll further; the offset then follows half the finger travel. On
 * release the offset chooses between refreshing, loading more and springing back, and the
 * refreshing and loading flags block new drags and freeze the bar text until the matching end
 * call.
 */
package com.example.applibrary.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.applibrary.R;

/**
 * Wraps one scrolling child. Pulled down past the header's height while the child is at its top,
 * it refreshes; pulled up past it at the child's end, it loads more. Each stays shown until
 * endRefresh() or endLoadMore().
 */
public class PullToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private OnRefreshListener onRefreshListener;
    /**
     * Added in the constructor, so they are children 0 and 1 and the content child comes third.
     */
    private final TextView header, footer;
    private final int touchSlop;
    private float downY;
    /**
     * dragging means this gesture has been taken from the child; pullDown is its direction, fixed
     * when the drag starts.
     */
    private boolean dragging, pullDown, refreshing, loading;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = addBar(Gravity.TOP);
        footer = addBar(Gravity.BOTTOM);
        setOffset(0);
    }

    private TextView addBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(getResources().getColor(R.color.lib_text_gray));
        // 150 px of the 1080 px design; AutoUtils scales it with the screen.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 150, gravity));
        return bar;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * The header's layout height, which AutoUtils may have changed from 150; the footer's offset
     * uses it too.
     */
    private int barHeight() {
        return header.getLayoutParams().height;
    }

    /**
     * The scrolling child: the one added after the two bars.
     */
    private View target() {
        return getChildAt(2);
    }

    /**
     * Moves the child by offset px (down when positive) with the bar it uncovers.
     */
    private void setOffset(float offset) {
        if (target() != null) {
            target().setTranslationY(offset);
        }
        // Bars rest one bar height outside the view and slide in with the child: at offset 0 the
        // header sits just above the top, at an offset of one bar height it is fully in view.
        header.setTranslationY(offset - barHeight());
        footer.setTranslationY(offset + barHeight());
        if (!refreshing) {
            header.setText(offset >= barHeight() ? "释放立即刷新" : "下拉刷新");
        }
        if (!loading) {
            footer.setText(-offset >= barHeight() ? "释放加载更多" : "上拉加载更多");
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (target() == null || refreshing || loading) {
            return false;
        }
        // canScrollVertically(-1) false means the child is at its top; a pull down only counts
        // there and a pull up only at its end, while moves within the slop stay with the child.
        if (dy > touchSlop && !target().canScrollVertically(-1)) {
            pullDown = true;
        } else if (dy < -touchSlop && !target().canScrollVertically(1)) {
            pullDown = false;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startDrag(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startDrag(ev);
                }
                if (dragging) {
                    // Half the finger travel, clamped to the drag's direction: a 400 px pull down
                    // gives offset 200, and moving back above downY holds it at 0 instead of
                    // uncovering the footer.
                    float offset = (ev.getY() - downY) / 2;
                    setOffset(pullDown ? Math.max(0, offset) : Math.min(0, offset));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float offset = (ev.getY() - downY) / 2;
                    // Uses the same halved distance as the moves, so with a 150 px bar the finger
                    // must travel at least 300 px.
                    if (pullDown && offset >= barHeight()) {
                        autoRefresh();
                    } else if (!pullDown && -offset >= barHeight()) {
                        loading = true;
                        footer.setText("正在加载...");
                        setOffset(-barHeight());
                        if (onRefreshListener != null) {
                            onRefreshListener.onLoadMore();
                        }
                    } else {
                        setOffset(0);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Shows the header refreshing and calls onRefresh().
     */
    public void autoRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        setOffset(barHeight());
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void endRefresh() {
        refreshing = false;
        setOffset(0);
    }

    public void endLoadMore() {
        loading = false;
        setOffset(0);
    }
}
