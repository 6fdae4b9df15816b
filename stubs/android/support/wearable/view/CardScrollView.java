package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Wearable Support Library's CardScrollView: holds one card, at the top or the
 * bottom of the page.
 */
public class CardScrollView extends FrameLayout {

    /**
     * The card never scrolls, unlike the library's CardScrollView.
     */
    public CardScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardGravity(int gravity) {
        View card = getChildAt(0);
        LayoutParams params = (LayoutParams) card.getLayoutParams();
        params.gravity = gravity;
        card.setLayoutParams(params);
    }
}
