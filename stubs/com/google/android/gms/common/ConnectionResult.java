package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' ConnectionResult, the outcome of connecting a
 * GoogleApiClient. The stand-in client always connects, so it carries nothing more.
 */
public class ConnectionResult {
}
