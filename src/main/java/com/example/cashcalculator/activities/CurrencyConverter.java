/*
 * Converts a typed amount from one currency to another using a rate fetched over HTTP. Tapping the
 * from or to panel opens Activity_conversion_listview and sets a flag, and onResume copies the
 * pick from Global_Data into the matching side. A to pick also starts a fetch at once. Each fetch
 * builds url_Result and runs GetExchangeRates off the main thread, which leaves the reply's
 * "results" object in final_Result. add_country_Result then scans it for the rate, multiplies by
 * the saved amount and writes the product into result_textview. USD and GBP are the starting pair.
 */
package com.example.cashcalculator.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cashcalculator.Data.Currency_id_name;
import com.example.cashcalculator.Data.Global_Data;
import com.example.cashcalculator.HttpService.ServiceHandler;
import com.example.cashcalculator.R;
import com.example.cashcalculator.Utils.RandomMethods;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrencyConverter extends AppCompatActivity {
    ImageView from_image, to_image;
    /**
     * These say which side the list screen was opened for, so onResume knows whether to update the
     * "from" or the "to" currency. At most one is true at a time. The "to" flag is cleared once
     * onResume has asked for the rate, so that a later resume asks for nothing.
     */
    Boolean flag_check_first_item = false, flag_check_second_item = false;
    /**
     * Created empty in each onCreate; being public and static, it is shared by every instance of
     * this activity.
     */
    public static ArrayList<Currency_id_name> currency_names;
    TextView from_country_name, to_country_name;
    /**
     * Currency codes joined into the request path and compared by check_values; onCreate starts
     * them as "USD" and "GBP", and onResume replaces them with Global_Data.country_id.
     */
    String first_country_short, second_country_short;
    EditText from_edittext;
    LinearLayout from_layout, to_layout;
    TextView result_textview;
    /**
     * Set on the worker thread in doInBackground and holds the whole parsed reply, while
     * final_Result keeps only its "results" part.
     */
    public JSONObject jsonObj_result = null;
    /**
     * Language code of the default locale, such as "en", stored statically on every onCreate.
     */
    public static String sDefSystemLanguage;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute and
     * add_country_Result on the main thread; AsyncTask runs onPostExecute after doInBackground
     * returns, so the read sees the write.
     */
    String final_Result = null;
    /**
     * Static so the task can read it; get_exchange_rate sets it just before each execute.
     */
    public static String url_Result;
    /**
     * Holds the token add_country_Result is looking at.
     */
    String temp = null;
    /**
     * Amount text taken when a request starts, so edits made while it runs do not change the
     * result it shows.
     */
    String from_amount = null;
    /**
     * One dialog reused by every request: onPreExecute shows it and onPostExecute dismisses it.
     */
    private ProgressDialog pDialog;
    TextView button_convert, Tvreset;

    ImageView ivRate, ivBack;
    RandomMethods randomMethods ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_converter);

        ivRate = findViewById(R.id.ivrate);
        ivBack = findViewById(R.id.ivback);

        ivRate.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);

        from_layout = findViewById(R.id.from_field);
        to_layout = findViewById(R.id.to_field);
        from_image = findViewById(R.id.first_country_image);
        to_image = findViewById(R.id.second_country_flag);
        from_edittext = findViewById(R.id.first_country_edittext);
        from_country_name = findViewById(R.id.first_country_name);
        to_country_name = findViewById(R.id.second_country_name);
        result_textview = findViewById(R.id.text_result);
        button_convert = findViewById(R.id.button_convert);
        Tvreset = findViewById(R.id.tv_reset);

        from_country_name.setSelected(true);
        to_country_name.setSelected(true);

        sDefSystemLanguage = Locale.getDefault().getLanguage();

        randomMethods = new RandomMethods(this);

        result_textview.setSelected(true);
        from_country_name.setSelected(true);
        to_country_name.setSelected(true);

        // A fresh empty list replaces any list left by an earlier instance, since the field is
        // static.
        currency_names = new ArrayList<Currency_id_name>();

        pDialog = new ProgressDialog(this);

        // Default pair until the user picks; with it the request path ends in "USD_GBP".
        first_country_short = "USD";
        second_country_short = "GBP";


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ivRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                randomMethods.rateUs();
            }
        });

        // Clears only the amount and the result; the chosen currencies stay.
        Tvreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from_edittext.setText("");
                result_textview.setText("");
            }
        });

        from_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The from side can be changed without an amount, unlike the to side below.
                flag_check_first_item = true;
                flag_check_second_item = false;
                Intent intent = new Intent(CurrencyConverter.this, Activity_conversion_listview.class);
                startActivity(intent);
            }
        });

        to_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The to side opens only when there is an amount and the currencies differ,
                // because its pick sends a request straight away.
                if (check_values()) {
                    flag_check_second_item = true;
                    flag_check_first_item = false;

                    // onResume asks for the rate once the list screen has closed with the pick.
                    Intent intent = new Intent(CurrencyConverter.this, Activity_conversion_listview.class);
                    startActivity(intent);

                }
            }
        });

        button_convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalid input shows a toast instead of sending a request.
                if (check_values()) {
                    get_exchange_rate();
                }
            }
        });


    }

    /**
     * Shows a toast and returns false when there is no amount or both currencies are the same.
     */
    private boolean check_values() {
        // matches takes a regular expression; the empty pattern matches only an empty string, so
        // any text, even spaces, passes this test.
        if (from_edittext.getText().toString().matches("")) {
            Toast.makeText(CurrencyConverter.this, "Enter value to convert first", Toast.LENGTH_SHORT).show();
            return false;
        }
        // With letter-only codes such as "USD" the pattern match works as an exact equality test.
        if (first_country_short.matches(second_country_short)) {
            Toast.makeText(CurrencyConverter.this, "Select Different countries", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Asks the rate service for the rate between the two currencies now chosen, or says that
     * there is no network.
     */
    private void get_exchange_rate() {
        // The amount is read here rather than in the task, which fixes it for this request.
        from_amount = from_edittext.getText().toString();
        // For the default pair the URL is the Free_CC_link string followed by "USD_GBP".
        url_Result = getResources().getString(R.string.Free_CC_link) + first_country_short + "_" + second_country_short;

        if (isNetworkAvailable()) {

            new GetExchangeRates().execute();
        } else {
            // With no connection no task runs and the shown result stays; the dialog's button only
            // closes it.
            new AlertDialog.Builder(CurrencyConverter.this)
                    .setTitle("Internet Connection")
                    .setMessage("Please check your internet connection")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }


    /**
     * True only when there is an active network and it reports itself connected; a null active
     * network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Strips braces and quotes from final_Result, splits the rest at commas and takes four tokens
     * on each loop pass. Any token containing "val" has the text after a colon read as the rate,
     * multiplied by the amount and shown. Example: token "val:0.78" splits into "val" and "0.78";
     * with amount "100" the product 78.0 is shown as "78".
     */
    public void add_country_Result() {
        final_Result = final_Result.replace("{", "");
        final_Result = final_Result.replace("}", "");
        final_Result = final_Result.replace("\"", "");
        // The tokenizer yields the comma-separated pieces in their order in the reply.
        StringTokenizer st = new StringTokenizer(final_Result, ",");

        while (st.hasMoreElements()) {

            temp = st.nextElement().toString();
            if (temp.indexOf("val") != -1) {

                // For the first token of a group the rate is read from the third colon-separated
                // piece, so that token needs at least two colons.
                String[] temp_string = temp.split(":");
                String string = temp_string[2];

                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                // Formatting the rate with "#.#########" and parsing it back cuts it to at most
                // nine fraction digits. US symbols keep '.' as the separator, so Double.valueOf
                // can read the string back in any locale.
                double result_temp = Double.parseDouble(string);
                DecimalFormat decfor = new DecimalFormat("#.#########", new DecimalFormatSymbols(Locale.US));
                String decfor_string = decfor.format(result_temp);
                double result_converted = Double.valueOf(decfor_string);


                // The saved amount text must parse as a double; check_values only rejects empty
                // text.
                double amount = Double.parseDouble(from_amount);

                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                DecimalFormat decfre = new DecimalFormat("#.#########", symbols);
                String decfre_string = decfre.format(amount);

                amount = Double.valueOf(decfre_string);
                // Example: rate 0.78 and amount 100 give 78.0, which the nine-digit format writes
                // as "78".
                double converted_result = result_converted * amount;
                decfor = new DecimalFormat("#.#########");
                decfor_string = decfre.format(converted_result);
                converted_result = Double.valueOf(decfor_string);
                // The US NumberFormat turns grouping off, so 1234567.5 shows as "1234567.5" rather
                // than "1,234,567.5". By default it keeps at most three fraction digits, so
                // 0.123456 shows as "0.123".
                nf.setGroupingUsed(false);
                decfor_string = nf.format(converted_result);
                // Each matching token overwrites the text, so the last match in the reply is the
                // one left on screen.
                result_textview.setText(decfor_string);
            }

            // The second and later tokens of a group carry the rate in their second
            // colon-separated piece, as in "val:0.78".
            temp = st.nextElement().toString();
            if (temp.indexOf("val") != -1) {


                String[] temp_string = temp.split(":");
                String string = temp_string[1];

                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                double result_temp = Double.parseDouble(string);
                DecimalFormat decfor = new DecimalFormat("#.#########", new DecimalFormatSymbols(Locale.US));
                String decfor_string = decfor.format(result_temp);
                double result_converted = Double.valueOf(decfor_string);


                double amount = Double.parseDouble(from_amount);

                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                DecimalFormat decfre = new DecimalFormat("#.#########", symbols);
                String decfre_string = decfre.format(amount);

                amount = Double.valueOf(decfre_string);
                double converted_result = result_converted * amount;
                decfor = new DecimalFormat("#.#########");
                decfor_string = decfre.format(converted_result);
                converted_result = Double.valueOf(decfor_string);
                nf.setGroupingUsed(false);
                decfor_string = nf.format(converted_result);
                result_textview.setText(decfor_string);
            }
            // Same steps for the third token of the group.
            temp = st.nextElement().toString();
            if (temp.indexOf("val") != -1) {


                String[] temp_string = temp.split(":");
                String string = temp_string[1];

                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                double result_temp = Double.parseDouble(string);
                DecimalFormat decfor = new DecimalFormat("#.#########", new DecimalFormatSymbols(Locale.US));
                String decfor_string = decfor.format(result_temp);
                double result_converted = Double.valueOf(decfor_string);


                double amount = Double.parseDouble(from_amount);

                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                DecimalFormat decfre = new DecimalFormat("#.#########", symbols);
                String decfre_string = decfre.format(amount);

                amount = Double.valueOf(decfre_string);
                double converted_result = result_converted * amount;
                decfor = new DecimalFormat("#.#########");
                decfor_string = decfre.format(converted_result);
                converted_result = Double.valueOf(decfor_string);
                nf.setGroupingUsed(false);
                decfor_string = nf.format(converted_result);
                result_textview.setText(decfor_string);
            }

            // Same steps for the fourth token of the group.
            temp = st.nextElement().toString();
            if (temp.indexOf("val") != -1) {


                String[] temp_string = temp.split(":");
                String string = temp_string[1];

                NumberFormat nf = NumberFormat.getInstance(Locale.US);
                double result_temp = Double.parseDouble(string);
                DecimalFormat decfor = new DecimalFormat("#.#########", new DecimalFormatSymbols(Locale.US));
                String decfor_string = decfor.format(result_temp);
                double result_converted = Double.valueOf(decfor_string);


                double amount = Double.parseDouble(from_amount);

                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
                DecimalFormat decfre = new DecimalFormat("#.#########", symbols);
                String decfre_string = decfre.format(amount);

                amount = Double.valueOf(decfre_string);
                double converted_result = result_converted * amount;
                decfor = new DecimalFormat("#.#########");
                decfor_string = decfre.format(converted_result);
                converted_result = Double.valueOf(decfor_string);
                nf.setGroupingUsed(false);
                decfor_string = nf.format(converted_result);
                result_textview.setText(decfor_string);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The from flag is not cleared here, so every later resume copies Global_Data into the
        // from side again until a tap on the to panel clears it.
        if (flag_check_first_item) {
            // A nonzero image id together with a non-empty name counts as a finished pick;
            // otherwise the side keeps its current currency.
            if (Global_Data.global_image_id != 0 && !Global_Data.global_country_name.isEmpty()) {
                from_image.setImageResource(Global_Data.global_image_id);
                from_country_name.setText(Global_Data.global_country_name);
                first_country_short = Global_Data.country_id;

                Log.d("Key", first_country_short);

            }
        }
        if (flag_check_second_item) {
            if (Global_Data.global_image_id != 0 && !Global_Data.global_country_name.isEmpty()) {
                to_image.setImageResource(Global_Data.global_image_id);
                to_country_name.setText(Global_Data.global_country_name);
                second_country_short = Global_Data.country_id;
            }
            // Cleared before the request, so a later resume, for example on returning from another
            // app, does not fetch again.
            flag_check_second_item = false;
            // A request goes out even if the pick left the to currency unchanged, as long as the
            // values pass.
            if (check_values()) {
                get_exchange_rate();
            }
        }
    }


    /**
     * Runs one rate request. The dialog is shown on the main thread, the HTTP call and JSON
     * parsing run on a worker thread, and the result is drawn back on the main thread. It reads
     * url_Result and writes jsonObj_result and final_Result instead of passing values through its
     * type parameters.
     */
    private class GetExchangeRates extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Showing progress dialog
            pDialog.setMessage("Please wait...");
            // Not cancelable, so the screen stays blocked until onPostExecute dismisses the
            // dialog, whether the request worked or failed.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            ServiceHandler sh = new ServiceHandler();
            // Runs on the worker thread, so waiting for the reply does not block the UI.
            String jsonStr = sh.makeServiceCall(url_Result, ServiceHandler.GET);

            final_Result = null;
            try {
                // A failed request gives null, which is read as an empty reply.
                jsonObj_result = new JSONObject(jsonStr == null ? "" : jsonStr);
                // Only the "results" object is kept as a string for add_country_Result. If parsing
                // fails, final_Result stays null and no earlier result is shown again.
                final_Result = jsonObj_result.getJSONObject("results").toString();
            } catch (JSONException e) {
                Log.e("JSON Parser", "Error parsing data " + e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A null result means the reply had no readable "results" object, so the old result is
            // cleared and a toast is shown.
            if (final_Result != null) {
                add_country_Result();
            } else {
                result_textview.setText("");
                Toast.makeText(CurrencyConverter.this, "Could not get the exchange rate", Toast.LENGTH_SHORT).show();
            }
            // Dismissed after both outcomes, so the next request can show the same dialog again.
            pDialog.dismiss();
        }
    }

}
