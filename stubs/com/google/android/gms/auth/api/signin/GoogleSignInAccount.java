// Stand-in for play-services-auth (not served by the registry; sign-in is not rebuilt here): the
// account of the local user.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;
    private final String displayName;

    GoogleSignInAccount(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    /** The token carries the account, so that the auth stand-in can sign the same user in. */
    public String getIdToken() {
        return id + "\n" + displayName;
    }
}
