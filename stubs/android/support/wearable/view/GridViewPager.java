package android.support.wearable.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the Wearable Support Library's GridViewPager: a FrameLayout that shows in itself the
 * fragment of its current page. A horizontal swipe moves one column, a vertical one one row.
 */
public class GridViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int row, int column);
    }

    private FragmentGridPagerAdapter adapter;
    private OnPageChangeListener listener;
    // x the column, y the row
    private final Point current = new Point();
    private final int swipeDistance;
    private float downX;
    private float downY;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeDistance = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        current.set(0, 0);
        showPage();
    }

    public FragmentGridPagerAdapter getAdapter() {
        return adapter;
    }

    public Point getCurrentItem() {
        return new Point(current);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * smoothScroll is ignored and the page changes at once, where the library's pager animates the
     * move.
     */
    public void setCurrentItem(int row, int column, boolean smoothScroll) {
        if (current.equals(column, row)) {
            return;
        }
        current.set(column, row);
        showPage();
        if (listener != null) {
            listener.onPageSelected(row, column);
        }
    }

    void showPage() {
        if (!adapter.fragmentManager.isDestroyed()) {
            // Only the current page has a fragment; the library's pager also keeps neighbouring
            // pages built.
            adapter.fragmentManager.beginTransaction()
                    .replace(getId(), adapter.getFragment(current.y, current.x))
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && adapter != null) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // A swipe is judged only by its distance at lift; the library's pager drags pages with
            // the finger and also turns on a fling.
            if (Math.max(Math.abs(dx), Math.abs(dy)) > swipeDistance) {
                // a swipe: the page under the finger gets no click
                event.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(event);
                if (Math.abs(dx) > Math.abs(dy)) {
                    int column = current.x + (dx < 0 ? 1 : -1);
                    if (column >= 0 && column < adapter.getColumnCount(current.y)) {
                        setCurrentItem(current.y, column, true);
                    }
                } else {
                    int row = current.y + (dy < 0 ? 1 : -1);
                    if (row >= 0 && row < adapter.getRowCount()) {
                        setCurrentItem(row, 0, true);
                    }
                }
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // takes the gestures that no page takes, so that swipes over an empty page still turn it
        return true;
    }
}
