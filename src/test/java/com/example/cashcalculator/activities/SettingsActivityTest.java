package com.example.cashcalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import com.example.cashcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void launchShowsTitleAndCurrencies() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Cash Calculator", ((TextView) activity.findViewById(R.id.tv_activity_name)).getText().toString());
        assertEquals(22, ((Spinner) activity.findViewById(R.id.spinnerCustom)).getAdapter().getCount());
    }
}
