// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth; a service,
// not called here). No Google call: the signed-in account is the one a run set through
// setTestAccount(email, idToken); with none set the sign-in fails (ApiException, status 12501,
// as when the user backs out).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static volatile GoogleSignInAccount testAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = testAccount;
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        return Tasks.forResult(account);
    }

    /** Test hook: the account the next sign-in hands back; null email and token clear it. */
    public static void setTestAccount(String email, String idToken) {
        testAccount = email == null && idToken == null ? null : new GoogleSignInAccount(email, idToken);
    }
}
