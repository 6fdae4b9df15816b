package android.support.wearable.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Wearable Support Library's DismissOverlayView. Hidden until it shows its intro
 * text (on the app's first run only; a tap hides it) or, on show(), an Exit control that finishes
 * the activity when tapped.
 */
public class DismissOverlayView extends FrameLayout implements View.OnClickListener {

    private static final String INTRO_SHOWN = "dismiss_overlay_intro_shown";

    private final TextView label;
    private CharSequence introText;
    private boolean exiting;

    public DismissOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(20);
        label.setPadding(24, 24, 24, 24);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setBackgroundColor(0xCC000000);
        setOnClickListener(this);
        setVisibility(GONE);
    }

    public void setIntroText(CharSequence text) {
        introText = text;
    }

    public void showIntroIfNecessary() {
        SharedPreferences prefs = getContext().getSharedPreferences(
                getClass().getName(), Context.MODE_PRIVATE);
        if (!prefs.getBoolean(INTRO_SHOWN, false)) {
            prefs.edit().putBoolean(INTRO_SHOWN, true).apply();
            reveal(introText, false);
        }
    }

    public void show() {
        reveal("Exit", true);
    }

    private void reveal(CharSequence text, boolean exit) {
        exiting = exit;
        label.setText(text);
        label.setBackgroundColor(exit ? 0xFFC62828 : Color.TRANSPARENT);
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Once Exit shows, a tap anywhere on the overlay finishes the activity; the library's view
        // finishes only on its round button and hides on a tap elsewhere.
        if (exiting) {
            ((Activity) getContext()).finish();
        } else {
            setVisibility(GONE);
        }
    }
}
