/*
 * An IntentService that, on each start, connects a Wearable GoogleApiClient, sends a "/more"
 * message with no payload to every connected node, and shows a confirmation activity when at least
 * one node was found. The client is built once in onCreate, then connected and disconnected inside
 * each onHandleIntent call. That method runs on the service's worker thread, where the blocking
 * connect and await calls can run. The connection callbacks do nothing, and the work does not
 * depend on them.
 */
package org.valnedex.android.wear.reversi;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageService extends IntentService
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private GoogleApiClient googleApiClient;

    public MessageService() {
        super(MessageService.class.getSimpleName());
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Waits up to 30 seconds for the connection.
        googleApiClient.blockingConnect(30L, TimeUnit.SECONDS);

        NodeApi.GetConnectedNodesResult nodes =
                Wearable.NodeApi.getConnectedNodes(googleApiClient).await();
        for (Node node : (List<Node>) nodes.getNodes()) {
            Wearable.MessageApi.sendMessage(googleApiClient,
                    node.getId(), "/more", null);
        }

        // The confirmation needs both a non-empty node list and a successful node query.
        if (nodes.getNodes().size() > 0) {

            if (nodes.getStatus().isSuccess()) {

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

        // Disconnects after each intent, so the next intent connects again.
        googleApiClient.disconnect();
    }
}
