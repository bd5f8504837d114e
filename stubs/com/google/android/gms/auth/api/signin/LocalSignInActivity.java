// Stand-in for play-services-auth's sign-in screen (not served by the registry; sign-in is not
// rebuilt here): it signs the local user of this device in at once and returns the account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {
    static final String EXTRA_ID = "id";
    static final String EXTRA_NAME = "displayName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID, "local-user").putExtra(EXTRA_NAME, "Local User"));
        finish();
    }
}
