package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' PendingResult. The stand-in host answers at once, so await()
 * gives the result straight away.
 */
public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Never blocks, unlike the library's await.
     */
    public R await() {
        return result;
    }
}
