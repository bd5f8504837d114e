// Stand-in for play-services-base (not served by the registry; sign-in is not rebuilt here).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
