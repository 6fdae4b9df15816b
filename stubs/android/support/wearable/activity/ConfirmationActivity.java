/*
 * Shows only the plain message text, with no animation, unlike the library's.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Wearable Support Library's ConfirmationActivity: shows its "message" extra,
 * then finishes after a moment.
 */
public class ConfirmationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(getIntent().getStringExtra("message"));
        setContentView(message);
        message.postDelayed(this::finish, 1500);
    }
}
