/*
 * Keeps a Context for app-wide actions. rateUs builds a market: URI from the package name and
 * starts a VIEW intent for it.
 */
package com.example.cashcalculator.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RandomMethods {

    Context mContext;

    public RandomMethods(Context context) {
        mContext = context;
    }

    /**
     * Opens this app's page in the store.
     */
    public void rateUs() {
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
