// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms:play-services-auth; a
// service, not called here). Made only by GoogleSignIn.setTestAccount.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{" + email + "}";
    }
}
