package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Google Play services' Wearable entry point: the API, and the node and message APIs
 * of the stand-in phone connection.
 */
public final class Wearable {

    /**
     * Unlike Play services' Wearable, there is no DataApi here.
     */
    public static final Api API = new Api();
    public static final NodeApi NodeApi = new NodeApi();
    public static final MessageApi MessageApi = new MessageApi();

    private Wearable() {
    }
}
