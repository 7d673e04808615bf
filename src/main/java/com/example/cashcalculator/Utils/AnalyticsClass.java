/*
 * Wraps Firebase Analytics around one instance taken from the given context: events are logged
 * with their single value, and screens are reported per activity.
 */
package com.example.cashcalculator.Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsClass {

    FirebaseAnalytics firebaseAnalytics;

    public AnalyticsClass(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void sendEventAnalytics(String key, String Value) {

        Bundle bundle = new Bundle();
        // The event's value always travels under the fixed parameter key "value".
        bundle.putString("value", Value);
        firebaseAnalytics.logEvent(key, bundle);
    }

    public void sendScreenAnalytics(Activity activity, String key) {
        // A null class override lets Firebase record the activity's own class name.
        firebaseAnalytics.setCurrentScreen(activity, key, null);
    }
}
