package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Play services' NodeApi. No phone is paired on these machines: no node is
 * connected until a caller adds one to connectedNodes.
 */
public class NodeApi {

    public final List<Node> connectedNodes = new CopyOnWriteArrayList<>();

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        // The result comes at once from a copy of connectedNodes rather than from paired devices,
        // and its status follows client.isConnected() alone.
        return new PendingResult<>(new GetConnectedNodesResult(
                new ArrayList<>(connectedNodes), new Status(client.isConnected())));
    }

    public static class GetConnectedNodesResult {

        private final List<Node> nodes;
        private final Status status;

        GetConnectedNodesResult(List<Node> nodes, Status status) {
            this.nodes = nodes;
            this.status = status;
        }

        public List<Node> getNodes() {
            return nodes;
        }

        public Status getStatus() {
            return status;
        }
    }
}
