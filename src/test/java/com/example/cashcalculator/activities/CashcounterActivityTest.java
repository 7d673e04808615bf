/*
 * Drives CashcounterActivity under Robolectric through typed note counts and the resulting total,
 * words and note count. It also covers a currency picked on SettingsActivity reaching the counter,
 * a JPEG screenshot being saved and shared, the converter opening, back closing the screen, and
 * DialogActivity showing a given image. launch saves the currency to preferences before building
 * the activity. Every count change is followed by idling the main looper so that posted work and
 * broadcasts have run before the asserts.
 */
package com.example.cashcalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.cashcalculator.R;
import com.example.cashcalculator.Utils.SharedPreferencesValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The 1000dp-tall screen lets the RecyclerView lay out enough rows that
 * findViewHolderForAdapterPosition finds a holder for row 6 instead of null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CashcounterActivityTest {

    private ActivityController<CashcounterActivity> controller;

    private CashcounterActivity launch(String currency) {
        // The currency is saved before the activity is built, so it is already in preferences when
        // setup runs onCreate.
        new SharedPreferencesValues(RuntimeEnvironment.getApplication()).setCurrency(currency);
        controller = Robolectric.buildActivity(CashcounterActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void typeCount(CashcounterActivity activity, int row, String count) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        ((EditText) recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.note_count)).setText(count);
        // Setting the text fires the row's TextWatcher, which stores the count and broadcasts the
        // row's value. Idling delivers that broadcast before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CashcounterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsShowTotalWordsAndNotes() {
        CashcounterActivity activity = launch("USA$");
        // The cleared step below shows row 2 is worth 5 a note. So 2 × 5 + 1 × 100 = 110 from 3
        // notes, and the totals are shown as doubles, such as "110.0".
        typeCount(activity, 2, "2");
        typeCount(activity, 6, "1");
        assertEquals("110.0", text(activity, R.id.tv_result));
        assertEquals("one hundred ten", text(activity, R.id.tv_result_word));
        assertEquals("3.0", text(activity, R.id.tv_notescount));

        // An empty field counts as 0, so clearing row 6 removes its 100 and its one note, leaving
        // 10 from 2.
        typeCount(activity, 6, "");
        assertEquals("10.0", text(activity, R.id.tv_result));
        assertEquals("ten", text(activity, R.id.tv_result_word));
        assertEquals("2.0", text(activity, R.id.tv_notescount));
    }

    @Test
    public void currencyPickedOnHomeScreenGivesItsNotes() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((Spinner) settings.findViewById(R.id.spinnerCustom)).setSelection(11);
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.tv_done).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();

        // The counter is built from the very intent that the home screen's done button started.
        CashcounterActivity activity = Robolectric.buildActivity(CashcounterActivity.class, intent).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        assertEquals(4, recyclerView.getAdapter().getItemCount());
        TextView firstPrice = recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_price);
        assertEquals("5", firstPrice.getText().toString());
    }

    @Test
    public void saveWritesScreenshotAndShares() {
        CashcounterActivity activity = launch("Euro€");
        activity.findViewById(R.id.tv_save).performClick();
        // The screenshot is looked for only at the top level of external storage as a .jpg file.
        // Exactly one must exist, and it must not be empty.
        File[] shots = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, shots.length);
        assertTrue(shots[0].length() > 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The dialog's share button starts a chooser that wraps an ACTION_SEND intent whose stream
        // is the saved file's URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(shots[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void convertOpensConverterAndBackCloses() {
        CashcounterActivity activity = launch("USA$");
        activity.findViewById(R.id.tv_Convert).performClick();
        assertEquals(CurrencyConverter.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ivback).performClick();
        assertTrue(activity.isFinishing());
        // The empty receiver list after destroy shows the counter has unregistered its broadcast
        // receiver by then.
        controller.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void dialogActivityShowsGivenImage() throws Exception {
        // A real 4×4 JPEG in the cache directory gives DialogActivity a file it can decode. The
        // file's URI string goes in the "image" extra.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class)
                .putExtra("image", Uri.fromFile(file).toString());
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());
    }
}
