/*
 * Reads and writes four app settings in the private "Shared_Preference" store: two strings and two
 * ints, each behind a getter and setter pair. The constructor opens the store and one editor that
 * every setter reuses. Each setter calls apply, so the write reaches disk asynchronously while
 * later reads see the new value at once.
 */
package com.example.cashcalculator.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesValues {

    public String preferenceName = "Shared_Preference";
    /**
     * The currency's label is kept under the key "languageCode", so the key must stay this way to
     * read existing data.
     */
    public String currency = "languageCode";
    public String country = "country";
    public String getMainText = "getMainText";
    /**
     * The stored key is this literal, so changing it would leave values saved earlier unread.
     */
    public String getTextCheck = "geTextCheck";
    Context mContext;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    public SharedPreferencesValues(Context context) {
        mContext = context;
        sharedPreferences = mContext.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public String getMainText() {
        // Returns an empty string when nothing has been saved.
        return sharedPreferences.getString(getMainText, "");
    }

    public void setMainText(String text) {
        editor.putString(getMainText, text);
        editor.apply();
    }



    public int getTextCheck() {
        // Returns 0 until a value has been saved.
        return sharedPreferences.getInt(getTextCheck, 0);
    }

    public void setTextCheck(int x) {
        editor.putInt(getTextCheck, x);
        editor.apply();
    }

    public int getCountry() {
        // An unsaved country reads as 0, the same as a saved 0.
        return sharedPreferences.getInt(country, 0);
    }

    public void setCountry(int Country) {
        editor.putInt(country, Country);
        editor.apply();
    }

    public String getCurrency() {
        // With no saved value this returns "PakistaniRs".
        return sharedPreferences.getString(currency, "PakistaniRs");
    }

    public void setCurrency(String currencyLabel) {
        editor.putString(currency, currencyLabel);
        editor.apply();
    }
}
