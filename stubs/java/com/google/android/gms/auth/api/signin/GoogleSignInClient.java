// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms:play-services-auth; a
// service, not called here). The sign-in intent names a sign-in screen (action
// com.google.android.gms.auth.GOOGLE_SIGN_IN in the app's own package) that a run answers itself.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(context.getPackageName())
                .putExtra("serverClientId", options.serverClientId)
                .putExtra("requestEmail", options.requestEmail);
    }
}
