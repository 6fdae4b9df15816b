/*
 * Base activity that applies the wear theme and keeps the screen on. It sends APPLAUNCHED on each
 * resume and APPCLOSED on each pause and on destroy. Every broadcast carries this package name and
 * the MainActivity class name, whichever subclass is actually running.
 */
package org.valnedex.android.wear.reversi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import org.valnedex.android.wear.reversi.free.R;

/**
 * Tells the launcher by broadcast when the app is shown or left.
 */
public class AppLifecycleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that views created during creation pick it up.
        setTheme(R.style.WearTheme);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        // A pause followed by destroy sends APPCLOSED twice, with the same action and extras both
        // times.
        Intent i = new Intent();
        i.setAction("com.npi.wearminilauncher.APPCLOSED");

        i.putExtra("package", getPackageName());
        i.putExtra("activity", MainActivity.class.getName());

        sendBroadcast(i);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Intent i = new Intent();
        i.setAction("com.npi.wearminilauncher.APPCLOSED");

        i.putExtra("package", getPackageName());
        i.putExtra("activity", MainActivity.class.getName());

        sendBroadcast(i);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Swaps the transition for the platform fade-in and fade-out pair.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        Intent i = new Intent();
        i.setAction("com.npi.wearminilauncher.APPLAUNCHED");
        i.putExtra("package", getPackageName());
        i.putExtra("activity", MainActivity.class.getName());
        sendBroadcast(i);
    }

}
