// Stand-in for play-services-auth (not served by the registry; sign-in is not rebuilt here).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** The account that the sign-in screen returned; none (a cancelled sign-in) fails. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(LocalSignInActivity.EXTRA_ID) == null) {
            return Task.forException(new ApiException("12501: sign in cancelled"));
        }
        return Task.forResult(new GoogleSignInAccount(data.getStringExtra(LocalSignInActivity.EXTRA_ID),
                data.getStringExtra(LocalSignInActivity.EXTRA_NAME)));
    }
}
