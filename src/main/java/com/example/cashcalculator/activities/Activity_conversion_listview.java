/*
 * Lists the convertible currencies with one image each and records the tapped one. onCreate
 * rebuilds CurrencyConverter's shared static currency_names list by index from currency_ids and
 * SettingsActivity.values. The list's adapter reads that same list, and the click handler indexes
 * both it and currency_images by the tapped position. The three arrays must therefore keep the
 * same length and order.
 */
package com.example.cashcalculator.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.cashcalculator.Data.Currency_id_name;
import com.example.cashcalculator.Data.Global_Data;
import com.example.cashcalculator.R;

/**
 * The currencies to convert between. A tap leaves the pick in Global_Data and closes the list, so
 * that CurrencyConverter.onResume shows it on the side that was tapped.
 */
public class Activity_conversion_listview extends AppCompatActivity {

    /**
     * The codes the rate service knows, in the order of the home screen's labels.
     */
    String[] currency_ids = {"AUD", "BRL", "CAD", "CNY", "EUR", "HKD", "INR", "JPY", "MXN", "NOK", "PKR",
            "GBP", "RUB", "SAR", "SGD", "ZAR", "KRW", "SEK", "CHF", "TRY", "AED", "USD"};
    /**
     * Each currency is shown with its first note.
     */
    int[] currency_images = {R.drawable.ic_aud5, R.drawable.ic_bzr5, R.drawable.ic_cnd5, R.drawable.ic_chy5,
            R.drawable.ic_eub5, R.drawable.ic_hkd10, R.drawable.ic_inr5, R.drawable.ic_jpy5, R.drawable.ic_mxp20,
            R.drawable.ic_nrk5, R.drawable.ic_pkr10, R.drawable.ic_stp5, R.drawable.ic_rnr5, R.drawable.ic_sdr5,
            R.drawable.ic_snd5, R.drawable.ic_sar10, R.drawable.ic_skw5, R.drawable.ic_swk20, R.drawable.ic_fns10,
            R.drawable.ic_tkl5, R.drawable.ic_uad5, R.drawable.ic_usd1};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion_listview);

        // Clearing first stops the shared static list from gaining another copy of every currency
        // each time this screen is created.
        CurrencyConverter.currency_names.clear();
        for (int i = 0; i < currency_ids.length; i++) {
            // Index i must point to the same currency in all three arrays; for example, i = 4
            // pairs EUR with the label Euro€.
            CurrencyConverter.currency_names.add(new Currency_id_name(currency_ids[i], SettingsActivity.values[i]));
        }

        ListView listView = findViewById(R.id.currency_list);
        // The adapter works on the shared list itself, so it shows exactly what the loop above
        // filled.
        listView.setAdapter(new ArrayAdapter<Currency_id_name>(this, R.layout.currency_row, R.id.currency_name,
                CurrencyConverter.currency_names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses a currency_row and fills currency_name from the
                // item's toString. The next line overwrites that text with the name, and the image
                // is chosen by the same position.
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(R.id.currency_name)).setText(getItem(position).currency_name);
                ((ImageView) row.findViewById(R.id.currency_image)).setImageResource(currency_images[position]);
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes the shared list and currency_images. They stay aligned
                // because both follow currency_ids order.
                Currency_id_name currency = CurrencyConverter.currency_names.get(position);
                // The image, name and id are written together so that, when read back, they all
                // describe the same currency.
                Global_Data.global_image_id = currency_images[position];
                Global_Data.global_country_name = currency.currency_name;
                Global_Data.country_id = currency.currency_id;
                finish();
            }
        });
    }
}
