// Stand-in for firebase-auth (not served by the registry; sign-in is not rebuilt here): signing in
// with a Google credential signs its local account in for this process; signing out clears it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** The credential's token is "id\nname", as the sign-in stand-in makes it. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] account = credential.idToken == null ? new String[0] : credential.idToken.split("\n", 2);
        if (account.length != 2) {
            return Task.forException(new IllegalArgumentException("invalid credential"));
        }
        currentUser = new FirebaseUser(account[0], account[1]);
        return Task.forResult(new AuthResult());
    }

    public void signOut() {
        currentUser = null;
    }
}
