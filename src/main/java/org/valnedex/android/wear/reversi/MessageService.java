package org.valnedex.android.wear.reversi;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An IntentService, so onHandleIntent runs on a worker thread one intent at a time and may block.
 */
public class MessageService extends IntentService
        implements com.google.android.gms.common.api.j, com.google.android.gms.common.c {

    private com.google.android.gms.common.api.h googleApiClient;

    public MessageService() {
        super(MessageService.class.getSimpleName());
    }

    @Override
    public final void a(int cause) {
    }

    @Override
    public final void a(Bundle bundle) {
    }

    @Override
    public final void a(com.google.android.gms.common.a_2 result) {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        googleApiClient = new com.google.android.gms.common.api.i(this)
                .a(com.google.android.gms.wearable.j.d)
                .a((com.google.android.gms.common.api.j)this)
                .a((com.google.android.gms.common.c)this).a();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Blocks for up to 30 seconds.
        googleApiClient.a(30L, TimeUnit.SECONDS);

        com.google.android.gms.wearable.i nodes = (com.google.android.gms.wearable.i)
                com.google.android.gms.wearable.j.b.a(googleApiClient).a();
        // Sends the "/more" path with no payload to every node returned. With no nodes nothing is
        // sent and no confirmation is shown.
        for (com.google.android.gms.wearable.g node : (List<com.google.android.gms.wearable.g>) nodes.b()) {
            com.google.android.gms.wearable.j.a.a(googleApiClient,
                    node.a(), "/more", null);
        }

        if (nodes.b().size() > 0) {

            if (nodes.a().e()) {

                Intent conf = new Intent(App.getAppContext(), ConfirmationActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
                conf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION);
                conf.putExtra("animation_type", 2);
                conf.putExtra("message",
                        "Opened on handheld");

                startActivity(conf);
            }
        }

        googleApiClient.b();
    }
}
