package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Wearable Support Library's WatchViewStub: once attached, inflates into itself
 * its rectLayout or, on a round screen, its roundLayout, then tells its listener.
 */
public class WatchViewStub extends FrameLayout {

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private int rectLayout;
    private int roundLayout;
    private OnLayoutInflatedListener listener;
    private boolean inflated;

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("rectLayout".equals(attrs.getAttributeName(i))) {
                rectLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("roundLayout".equals(attrs.getAttributeName(i))) {
                roundLayout = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!inflated) {
            inflated = true;
            // Roundness is read from the configuration at attach; the library's stub decides from
            // the window insets it is given.
            boolean round = getResources().getConfiguration().isScreenRound();
            inflate(getContext(), round ? roundLayout : rectLayout, this);
            if (listener != null) {
                listener.onLayoutInflated(this);
            }
        }
    }
}
