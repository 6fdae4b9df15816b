/*
 * Keeps the running Application instance in a static field, so that code holding no Context of its
 * own, such as the pager adapter and the message service, can reach one.
 */
package org.valnedex.android.wear.reversi;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static Context appContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        appContext = this;
    }
}
