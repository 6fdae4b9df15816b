package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Play services' MessageApi: each message sent is recorded in sentMessages,
 * where a caller can read it.
 */
public class MessageApi {

    public final List<SentMessage> sentMessages = new CopyOnWriteArrayList<>();

    /**
     * Only records the message; the library's sendMessage delivers it and returns a PendingResult.
     */
    public void sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        sentMessages.add(new SentMessage(nodeId, path, data));
    }

    public static final class SentMessage {

        public final String nodeId;
        public final String path;
        public final byte[] data;

        SentMessage(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }
    }
}
