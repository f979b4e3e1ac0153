// Stand-in for Firebase Analytics (com.google.firebase.analytics), which no registry serves here.
// A no-op analytics service: the app only gets the instance.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
