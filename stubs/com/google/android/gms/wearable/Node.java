/*
 * Only an id, unlike Play services' Node, which also has getDisplayName and isNearby.
 */
package com.google.android.gms.wearable;

/**
 * Stand-in for Google Play services' Node: a device paired with the watch, such as the phone.
 */
public class Node {

    private final String id;

    public Node(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
