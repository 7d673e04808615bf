/*
 * Lets the user pick a currency from a spinner and saves both its label and its position through
 * SharedPreferencesValues, restoring the saved position on start. onCreate also stores the Android
 * release number in Global_Data, sends a screen event to analytics and requests a batch of
 * permissions. Done opens CashcounterActivity and records an event. The rate icon leads to
 * randomMethods.rateUs, and the back key asks first in a dialog.
 */
package com.example.cashcalculator.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.cashcalculator.Adapters.CustomSpinnerAdapter;
import com.example.cashcalculator.Data.Global_Data;
import com.example.cashcalculator.R;
import com.example.cashcalculator.Utils.AnalyticsClass;
import com.example.cashcalculator.Utils.RandomMethods;
import com.example.cashcalculator.Utils.SharedPreferencesValues;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsActivity extends AppCompatActivity {

    AnalyticsClass analyticsClass;

    SharedPreferencesValues sharedPreferencesValues;

    TextView tvDefaultlanguage, tvSpinner, tvDone;


    TextView tvDefaultText;
    TextView tvTranslatedText;
    /**
     * These three arrays are identical and are indexed by the same spinner position. values fills
     * the spinner, and countryCode supplies the value that gets saved, so their order must stay
     * aligned. values also names the currencies on the converter's list, in the order of its codes.
     */
    String[] countryList = {"Australian$", "Brazilian$", "Canadian$", "Chinese¥", "Euro€", "HongKong$", "IndianRupee", "Japanese¥",
            "Mexican$", "NorwegianKr", "PakistaniRs", "Pound£", "RussianRubel", "SaudiSR", "Singapore$", "SouthAfricanR", "SouthKorean₩"
            , "SwedishKr", "SwissFr", "Turkishlira", "UAEdirham", "USA$"};
    String countryCode[] = {"Australian$", "Brazilian$", "Canadian$", "Chinese¥", "Euro€", "HongKong$", "IndianRupee", "Japanese¥",
            "Mexican$", "NorwegianKr", "PakistaniRs", "Pound£", "RussianRubel", "SaudiSR", "Singapore$", "SouthAfricanR", "SouthKorean₩"
            , "SwedishKr", "SwissFr", "Turkishlira", "UAEdirham", "USA$"};
    static String[] values = {"Australian$", "Brazilian$", "Canadian$", "Chinese¥", "Euro€", "HongKong$", "IndianRupee", "Japanese¥",
            "Mexican$", "NorwegianKr", "PakistaniRs", "Pound£", "RussianRubel", "SaudiSR", "Singapore$", "SouthAfricanR", "SouthKorean₩"
            , "SwedishKr", "SwissFr", "Turkishlira", "UAEdirham", "USA$"};

    public ImageView ivrate;
    RandomMethods randomMethods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Stores the release number in Global_Data.android_version; the return value is not needed
        // here.
        getAPIVersion();


        randomMethods = new RandomMethods(this);

        // Loads the font from the app's assets; the same Typeface is applied to the title, the
        // translated text and the Done label.
        Typeface tf = Typeface.createFromAsset(getAssets(),
                "BubblegumSans-Regular.otf");
        Toolbar toolbar = findViewById(R.id.toolbar1);
        // The toolbar becomes the action bar, and its title is set on the layout's own TextView.
        setSupportActionBar(toolbar);

        // Get the TextView instance of the ActionBar and set the custom font
        TextView tv = findViewById(R.id.tv_activity_name);

        tv.setText("Cash Calculator");

        // Set custom font to TextView
        tv.setTypeface(tf);

        ivrate = findViewById(R.id.ivrate);
        ivrate.setVisibility(View.VISIBLE);

        analyticsClass = new AnalyticsClass(this);
        // The screen name sent is "Main Activity".
        analyticsClass.sendScreenAnalytics(SettingsActivity.this, "Main Activity");

        sharedPreferencesValues = new SharedPreferencesValues(this);
        tvTranslatedText = findViewById(R.id.tv_translated_text);
        tvTranslatedText.setTypeface(tf);

        tvSpinner = findViewById(R.id.tvspinner);
        tvDone = findViewById(R.id.tv_done);
        tvDone.setTypeface(tf);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so going back from CashcounterActivity returns
                // here.
                Intent i = new Intent(SettingsActivity.this, CashcounterActivity.class);
                analyticsClass.sendEventAnalytics("done", "Tapped");
                startActivity(i);
            }
        });

        ivrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomMethods.rateUs();
            }
        });

        initCustomSpinner();

        getting_permission();
    }

    /**
     * Requests every listed permission in a single Dexter call. The report is ignored; where a
     * rationale is due, after an earlier denial, the request goes on to the system's dialog.
     */
    public void getting_permission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.RECORD_AUDIO

                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Parses up to the first two characters of the release string as a float: "9" gives 9.0, "10"
     * gives 10.0, and "8.1.0" gives "8.", which parses to 8.0. If that prefix is not a number, f
     * stays 0, and the 0 is still stored in Global_Data.android_version.
     */
    public static float getAPIVersion() {
        float f = 0;
        try {
            StringBuilder strBuild = new StringBuilder();
            // Single-digit releases such as "9" are shorter than two characters
            strBuild.append(Build.VERSION.RELEASE.substring(0, Math.min(2, Build.VERSION.RELEASE.length())));

            f = Float.valueOf(strBuild.toString());
        } catch (NumberFormatException e) {
            Log.e("", "error retriving api version" + e.getMessage());
        }
        Global_Data.android_version = f;
        return f;
    }

    /**
     * Fills the spinner from values and then restores the saved position.
     */
    private void initCustomSpinner() {
        Spinner spinnerCustom = findViewById(R.id.spinnerCustom);
        final ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(values));

        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(SettingsActivity.this, stringArrayList);
        spinnerCustom.setAdapter(customSpinnerAdapter);
        spinnerCustom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                // The stored currency is its label, for example "Euro€".
                sharedPreferencesValues.setCurrency(countryCode[position]);

                // Because the arrays line up, this is the same label the spinner shows at this
                // position.
                String countryName = countryCode[position];

                tvSpinner.setText(countryName);

                // The position is saved too, and getCountry feeds it back to setSelection below.
                sharedPreferencesValues.setCountry(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The saved position must lie between 0 and 21, the 22 entries of values. The listener is
        // attached first, so once the spinner is laid out the restore runs onItemSelected. That
        // saves the same label and position again and shows the label in tvSpinner.
        spinnerCustom.setSelection(sharedPreferencesValues.getCountry());
    }


    /**
     * Back never closes the screen directly. Only NO finishes it; YES opens the rating flow and
     * leaves the screen open, and closing the dialog any other way leaves it open too.
     */
    @Override
    public void onBackPressed() {
        //Alert dialog box showing both YES NO options
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage("We would like to know your experience, please give us your feedback.");
        alert.setTitle("Rate Us");

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                randomMethods.rateUs();

            }
        });

        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                finish();

            }
        });

        alert.show();
    }
}
