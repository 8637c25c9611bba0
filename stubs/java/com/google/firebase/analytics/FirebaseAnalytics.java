// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics, not served).
// A plain service stand-in: events and user properties are kept in memory, sent nowhere.
// Tests read them through getLoggedEvents() / getUserProperties() and reset with clearLogged().
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";

        private Param() {
        }
    }

    /** One logged event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<LoggedEvent> EVENTS = new ArrayList<>();
    private static final Map<String, String> USER_PROPERTIES = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (EVENTS) {
            EVENTS.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public void setUserProperty(String name, String value) {
        synchronized (EVENTS) {
            USER_PROPERTIES.put(name, value);
        }
    }

    /** Test accessor: the events logged so far, oldest first. */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** Test accessor: the user properties set so far. */
    public static Map<String, String> getUserProperties() {
        synchronized (EVENTS) {
            return new HashMap<>(USER_PROPERTIES);
        }
    }

    /** Test hook: forgets the logged events and user properties. */
    public static void clearLogged() {
        synchronized (EVENTS) {
            EVENTS.clear();
            USER_PROPERTIES.clear();
        }
    }
}
