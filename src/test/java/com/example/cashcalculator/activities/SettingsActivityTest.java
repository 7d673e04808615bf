/*
 * Tests SettingsActivity under Robolectric. It checks the title and the 22 spinner entries, and
 * that the picked currency is saved to preferences and reselected on the next launch. It also
 * covers Dexter's permission request after a denial, the done button opening CashcounterActivity,
 * the back dialog whose negative button closes the screen, and the rate button's store intent.
 * launch idles the main looper after setup so that posted work has run.
 */
package com.example.cashcalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.cashcalculator.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity launch() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launchShowsTitleAndCurrencies() {
        SettingsActivity activity = launch();
        assertEquals("Cash Calculator", ((TextView) activity.findViewById(R.id.tv_activity_name)).getText().toString());
        // 22 matches the length of currency_ids and of RateServer's table.
        assertEquals(22, ((Spinner) activity.findViewById(R.id.spinnerCustom)).getAdapter().getCount());
    }

    @Test
    public void spinnerPickIsSavedAndSelectedOnNextStart() {
        SettingsActivity activity = launch();
        ((Spinner) activity.findViewById(R.id.spinnerCustom)).setSelection(4);
        // The spinner's selection listener runs from the looper, so it must be idled before
        // tvspinner and preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Euro€", ((TextView) activity.findViewById(R.id.tvspinner)).getText().toString());
        assertEquals("Euro€", activity.sharedPreferencesValues.getCurrency());

        // A fresh instance reads the saved currency back, so position 4 is selected again.
        SettingsActivity again = launch();
        assertEquals(4, ((Spinner) again.findViewById(R.id.spinnerCustom)).getSelectedItemPosition());
        assertEquals("Euro€", ((TextView) again.findViewById(R.id.tvspinner)).getText().toString());
    }

    @Test
    public void permissionsAreAskedAgainAfterADenial() throws Exception {
        // Dexter keeps its state in a static instance, which outlives each test's application
        Field instance = Dexter.class.getDeclaredField("instance");
        // The field is private, so it is opened by reflection and set to null, which drops the
        // earlier instance before launch.
        instance.setAccessible(true);
        instance.set(null, null);
        // A rationale flag for CAMERA is how Android reports that the user has already denied that
        // permission once.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        SettingsActivity activity = launch();
        // Dexter asks for permissions from its own DexterActivity, so that activity is built from
        // the intent SettingsActivity started.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertNotNull(shadowOf(dexter).getLastRequestedPermission());
    }

    @Test
    public void doneOpensCashCounter() {
        SettingsActivity activity = launch();
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(CashcounterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksForRatingAndNoCloses() {
        SettingsActivity activity = launch();
        // Back shows a rating dialog instead of closing. Its negative button finishes the activity
        // once the looper has run.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensStorePage() {
        SettingsActivity activity = launch();
        activity.findViewById(R.id.ivrate).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected URI is the one rateUs builds from this app's package name.
        assertEquals("market://details?id=com.example.cashcalculator", intent.getDataString());
    }
}
