// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging,
// not served). A plain service stand-in: the token is made here, once per installation (kept in
// the app's preferences), and registered nowhere.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences("stand_in_fcm", Context.MODE_PRIVATE);
            String token = prefs.getString("token", null);
            if (token == null) {
                token = "fcm-" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        } catch (IllegalStateException e) {
            // No default FirebaseApp: the token can't be had, as with the real library.
            return Tasks.forException(e);
        }
    }
}
