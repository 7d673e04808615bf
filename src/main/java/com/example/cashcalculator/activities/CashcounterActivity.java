/*
 * Shows the note denominations for the currency saved in preferences as a list, and keeps a
 * running total and note count that it refreshes whenever the list's adapter sends a broadcast.
 * onCreate picks the denomination lists through get_notelist before handing them to CustomAdapter,
 * then registers the receiver that onDestroy unregisters. It also wires the save, back, rate and
 * converter handlers. The totals are read from static arrays on CustomAdapter rather than from the
 * broadcast itself, so the adapter and this activity share that state. Saving writes a JPEG of the
 * whole window to external storage and previews it in a dialog with a share button.
 */
package com.example.cashcalculator.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cashcalculator.Adapters.CustomAdapter;
import com.example.cashcalculator.R;
import com.example.cashcalculator.Utils.AnalyticsClass;
import com.example.cashcalculator.Utils.EnglishNumberToWords;
import com.example.cashcalculator.Utils.GlobalConstantClass;
import com.example.cashcalculator.Utils.RandomMethods;
import com.example.cashcalculator.Utils.SharedPreferencesValues;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class CashcounterActivity extends AppCompatActivity {
   Thread thread,thread1;
    /**
     * Denomination labels and their values for the chosen currency; get_notelist points both at
     * lists held by GlobalConstantClass, so the adapter works on those shared lists, not copies.
     */
    ArrayList<Integer> Notes;
    /**
     * Every amount carried by a broadcast is appended here, so the list grows by one per broadcast
     * and is never cleared while the activity lives.
     */
    ArrayList<Double> AllReceivedValues;
    ArrayList<Integer> NotesPrice;
RandomMethods randomMethods;
    public LinearLayout layout_buttons;
    public LinearLayout layout_notes;
    ImageView ivrate, ivback;
    SharedPreferencesValues sharedPreferencesValues;
    public static boolean BackPressedButton;
    InputMethodManager imm;
    Runnable r,run,runnable;

    TextView Tvresult, Tvresultwords, Tvinput_notes, Tvsave,Tvconvert;
    /**
     * Delay in milliseconds before the Runnable held in thread is posted to run on mHandler;
     * onPause removes that pending post.
     */
    public static int SPLASH_TIME = 20000;
    private static int SPLASH_TIME_OUT = 5500;
    public static int SPLASH_aa = 3000;
    private Handler mHandler = new Handler();
    private Handler Handler = new Handler();
    AlertDialog alertDialog;

    Uri uri;
    Intent intent;
    ArrayList<String> personNames = new ArrayList<>(Arrays.asList("Person 1", "Person 2", "Person 3",
            "Person 4", "Person 5", "Person 6", "Person 7", "Person 8", "Person 9", "Person 10", "Person 11","Person 12","Person 13","Person 14"));

    AnalyticsClass analyticsClass;
    Double totalResult = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashcounter_test);

        layout_buttons = findViewById(R.id.layout_buttons);
        layout_notes = findViewById(R.id.layout_notes);
        analyticsClass = new AnalyticsClass(this);
        sharedPreferencesValues = new SharedPreferencesValues(this);
      // Created before the receiver is registered further down, so the first broadcast always
      // finds a list to append to.
      AllReceivedValues = new ArrayList<>();
        mHandler.postDelayed(runnable, SPLASH_TIME_OUT);

        // A Thread passed to Handler.postDelayed is used only as a Runnable, so its run method
        // executes on the main looper and no separate thread is started.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
            }
        });

        analyticsClass.sendScreenAnalytics(this, "Cash counter Activity");
        Notes = new ArrayList<>();
        NotesPrice = new ArrayList<>();
        Tvresult = findViewById(R.id.tv_result);
        Tvresult.setSelected(true);
        Tvresultwords = findViewById(R.id.tv_result_word);
        Tvinput_notes = findViewById(R.id.tv_notescount);
        Tvsave = findViewById(R.id.tv_save);
        Tvconvert = findViewById(R.id.tv_Convert);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "BubblegumSans-Regular.otf");
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        TextView tv_activity_name = findViewById(R.id.tv_activity_name);
        tv_activity_name.setText("Cash Calculator");
        tv_activity_name.setTypeface(typeface);
        Tvresultwords.setSelected(true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Must run before the adapter is built below, because it replaces the empty Notes and
        // NotesPrice lists created above with the currency's lists, and the adapter receives
        // whichever references exist at that point.
        get_notelist();

        recyclerView.setHasFixedSize(true);

        randomMethods = new RandomMethods(this);

        CustomAdapter recyclerViewAdapter = new CustomAdapter(this, Notes,NotesPrice);
        recyclerView.setAdapter(recyclerViewAdapter);
        // The receiver only gets intents whose action matches this exact string, so the sender in
        // the adapter must use the same one.
        IntentFilter filter = new IntentFilter("iamnotterrarist");
        registerReceiver(broadcastReceiver, filter);

        mHandler.postDelayed(thread, SPLASH_TIME);
        Handler.postDelayed(thread1, SPLASH_aa);
        ivrate = findViewById(R.id.ivrate);
        ivback = findViewById(R.id.ivback);
        ivrate.setVisibility(View.VISIBLE);
        ivback.setVisibility(View.VISIBLE);
        on_click();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mHandler != null) {
            // Only the delayed post of thread is cancelled here; other posts on mHandler and
            // Handler stay queued across a pause.
            mHandler.removeCallbacks(thread);


        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; leaving this out would leak the receiver and
        // keep it pointing at this destroyed activity's views.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Attaches one click listener to each of the save, back, rate and convert views; it must run
     * after those views are looked up in onCreate, otherwise the setters are called on null.
     */
    public void on_click() {

        Tvsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeScreenshot();

            }
        });
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity and returns to whatever started it, with no
                // confirmation.
                finish();
            }
        });
        ivrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                randomMethods.rateUs();

            }
        });
        Tvconvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(CashcounterActivity.this,CurrencyConverter.class);
              startActivity(intent);
            }
        });


    }

   public String sp_currency;
    /**
     * Maps the saved currency key to its matching pair of denomination and value lists. Any key
     * not listed, including an empty one, falls through to the default branch and gets the
     * Pakistani rupee lists. For example, "Euro€" selects euro and euro_Price, so the adapter
     * shows euro notes.
     */
    public void get_notelist() {


        sp_currency = sharedPreferencesValues.getCurrency();
        switch (sp_currency) {
            case "PakistaniRs":
                Notes = GlobalConstantClass.pakistaniRupee;
                NotesPrice = GlobalConstantClass.pakistaniRupee_price;
                break;
            case "IndianRupee":
                Notes = GlobalConstantClass.indianRupee;
                NotesPrice = GlobalConstantClass.indianRupee_Price;
                break;
            case "USA$":
                Notes = GlobalConstantClass.usaDollar;
                NotesPrice = GlobalConstantClass.usaDollar_Price;
                break;

            case "Euro€":
                Notes = GlobalConstantClass.euro;
                NotesPrice = GlobalConstantClass.euro_Price;
                break;


            case "Japanese¥":
                Notes = GlobalConstantClass.japaneseYen;
                NotesPrice = GlobalConstantClass.japaneseYen_Price;
                break;
            case "SwissFr":
                Notes = GlobalConstantClass.swissFranc;
                NotesPrice = GlobalConstantClass.swissFranc_Price;
                break;
            case "Chinese¥":
                Notes = GlobalConstantClass.chineseYen;
                NotesPrice = GlobalConstantClass.chineseYen_Price;
                break;
            case "Canadian$":
                Notes = GlobalConstantClass.candDollar;
                NotesPrice = GlobalConstantClass.candDollar_Price;
                break;
            case "SouthKorean₩":
                Notes = GlobalConstantClass.skoreanWon;
                NotesPrice = GlobalConstantClass.skoreanWon_Price;
                break;
            case "Brazilian$":
                Notes = GlobalConstantClass.bzrDollar;
                NotesPrice = GlobalConstantClass.bzrDollar_Price;
                break;
            case "SwedishKr":
                Notes = GlobalConstantClass.swedishKrona;
                NotesPrice = GlobalConstantClass.swedishKrona_Price;
                break;
            case "SouthAfricanR":
                Notes = GlobalConstantClass.safricanRand;
                NotesPrice = GlobalConstantClass.safricanRand_Price;
                break;
            case "Australian$":
                Notes = GlobalConstantClass.ausDollar;
                NotesPrice = GlobalConstantClass.ausDollar_Price;
                break;
            case "SaudiSR":
                Notes = GlobalConstantClass.saudiRyal;
                NotesPrice = GlobalConstantClass.saudiRyal_Price;
                break;
            case "NorwegianKr":
                Notes = GlobalConstantClass.norwegianKorana;
                NotesPrice = GlobalConstantClass.norwegianKorana_Price;
                break;
            case "UAEdirham":
                Notes = GlobalConstantClass.uaeDarham;
                NotesPrice = GlobalConstantClass.uaeDarham_Price;
                break;
            case "Pound£":
                Notes = GlobalConstantClass.sterlingPound;
                NotesPrice = GlobalConstantClass.sterlingPound_Price;
                break;
            case "Mexican$":
                Notes = GlobalConstantClass.mexicanPesos;
                NotesPrice = GlobalConstantClass.mexicanPesos_Price;
                break;
            case "Singapore$":
                Notes = GlobalConstantClass.singaporDollar;
                NotesPrice = GlobalConstantClass.singaporDollar_Price;
                break;
            case "HongKong$":
                Notes = GlobalConstantClass.honkongDollar;
                NotesPrice = GlobalConstantClass.honkongDollar_Price;
                break;
            case "RussianRubel":
                Notes = GlobalConstantClass.russianRubbles;
                NotesPrice = GlobalConstantClass.russianRubbles_Price;
                break;
            case "Turkishlira":
                Notes = GlobalConstantClass.turkishLirasi;
                NotesPrice = GlobalConstantClass.turkishLirasi_Price;
                break;
            default:
                Notes = GlobalConstantClass.pakistaniRupee;
                NotesPrice = GlobalConstantClass.pakistaniRupee_price;
                break;
        }

    }


    // Recomputes the total amount and the number of notes whenever the adapter reports a change
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The amount sent with the broadcast is kept only in AllReceivedValues; the displayed
            // total is rebuilt from the adapter's static arrays instead.
            Double mark = intent.getExtras().getDouble("intkey");
            AllReceivedValues.add(mark);
            double [] rowValues ;
            double total = 0, notesCount;
            // The total is the sum of every entry in possibleNumbers, presumably one per row. For
            // example, entries 500, 200 and 0 give 700.0. Because total is a double, the text
            // shows "700.0", not "700".
            rowValues = CustomAdapter.possibleNumbers;
            for (double value : rowValues) {
                total = total + value;
            }

            Tvresult.setText(total + "");
            Tvresultwords.setText(EnglishNumberToWords.convert(total));


            notesCount = 0;
            // The note count is summed the same way from possibleInputs, so counts 2, 1 and 0
            // display as "3.0".
            double[] rowCounts = CustomAdapter.possibleInputs;
            for (double value : rowCounts) {
                notesCount = notesCount + value;
            }
            Tvinput_notes.setText(notesCount + "");

        }
    };



    /***********************screenShot***********************************/
    private void takeScreenshot() {

        // The file name is the formatted date, with no spaces or colons, which some storage
        // refuses.
        Date now = new Date();
        CharSequence name = android.text.format.DateFormat.format("yyyy-MM-dd_HH-mm-ss", now);

        try {
            // The image goes straight into the root of external storage, named after the
            // timestamp, so two saves within the same second reuse the same path and the second
            // overwrites the first.
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + name + ".jpg";
            // The decor view's root covers the whole window, so the capture includes the toolbar
            // as well as the list.
            View v1 = getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            // The cached drawing is copied into a new bitmap before the cache is disabled on the
            // next line, because disabling the cache releases the bitmap it returned.
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // 100 is the highest JPEG quality, giving the largest file with the least compression
            // loss.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            // Runs only after the file has been written and closed, so the preview reads a
            // complete image.
            openScreenshot(imageFile);
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(this, "Screenshot not saved", Toast.LENGTH_SHORT).show();
        }
    }

    private void openScreenshot(File imageFile) {
        intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // A file scheme URI for the saved image; the preview and the share intent both use this
        // same field.
        uri = Uri.fromFile(imageFile);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("image", imageFile);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the layout's own root sizes the dialog content that setView
        // and setContentView install.
        final View dialogImage = inflater.inflate(R.layout.imagedialoglayout, null);
        alertDialogBuilder.setView(dialogImage);
        ImageView img = dialogImage.findViewById(R.id.image);
        ImageView share = dialogImage.findViewById(R.id.share);

        img.setImageURI(uri);


        alertDialog = alertDialogBuilder.create();
        // Asks for a title-less window, so only the inflated image and share views appear.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(dialogImage);

        // A transparent decor background drops the default dialog frame, so only the inflated
        // layout's own background shows.
        alertDialog.getWindow().getDecorView().setBackgroundResource(
                android.R.color.transparent);


        alertDialog.show();
        // The share listener is attached after show, which still works because a click can only
        // arrive once the dialog is on screen.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                // Shares the same file URI shown in the preview; the chooser lets the user pick
                // the receiving app each time.
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                startActivity(Intent.createChooser(shareIntent, "Share image"));
            }
        });

        final Handler handler = new Handler();
        // After 2000 ms the posted runnable only queries isShowing. The dismiss listener below
        // removes it from the handler's queue, so it never runs once the dialog has been closed.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {

                alertDialog.isShowing();

            }
        };
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.removeCallbacks(runnable);
            }
        });

        handler.postDelayed(runnable, 2000);

    }

}
