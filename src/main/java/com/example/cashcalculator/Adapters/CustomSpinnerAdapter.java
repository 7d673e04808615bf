package com.example.cashcalculator.Adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows the currency labels in the home screen's spinner.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public CustomSpinnerAdapter(Context context, ArrayList<String> labels) {
        // ArrayAdapter uses this one layout for both the closed spinner and its dropdown rows.
        super(context, android.R.layout.simple_spinner_dropdown_item, labels);
    }
}
