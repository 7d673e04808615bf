/*
 * Runs CurrencyConverter against RateServer, which is started on a free port and set as the
 * JVM-wide HTTP proxy, so plain-HTTP requests go to that local server. pick replays the round trip
 * through Activity_conversion_listview: tap a side, build the list from the started intent, click
 * a row, then pause and resume the converter so its onResume sees the pick. A result can appear
 * after the click returns, so result polls the text view while idling the main looper.
 */
package com.example.cashcalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.cashcalculator.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import rateservice.RateServer;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterTest {

    private HttpServer rateServer;
    private ActivityController<CurrencyConverter> controller;
    private CurrencyConverter converter;

    @Before
    public void setUp() throws Exception {
        // The rate service's stand-in, reached as the proxy of every http request
        rateServer = RateServer.start(0);
        // Port 0 lets the system pick a free port. The proxy properties then route every http URL
        // to it, whatever host the URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(rateServer.getAddress().getPort()));
        controller = Robolectric.buildActivity(CurrencyConverter.class).setup();
        converter = controller.get();
    }

    @After
    public void tearDown() {
        // Clearing the properties keeps later tests in the same JVM from sending requests through
        // a proxy that has been stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        rateServer.stop(0);
    }

    private void pick(int field, int position) {
        pick(field, position, Duration.ZERO);
    }

    /** Taps a side, picks the currency at that position on the list screen after a wait and comes back. */
    private void pick(int field, int position, Duration wait) {
        converter.findViewById(field).performClick();
        // The list is built from the intent the converter started, just as the real screen change
        // would deliver it.
        Activity_conversion_listview list = Robolectric.buildActivity(Activity_conversion_listview.class,
                shadowOf(converter).getNextStartedActivity()).setup().get();
        // idleFor moves the main looper's clock ahead by the wait, running anything posted for
        // that span while the list is still in front.
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        ListView listView = list.findViewById(R.id.currency_list);
        // performItemClick needs a row view, and getView with a null convertView makes a fresh
        // one.
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
        assertTrue(list.isFinishing());
        // Pausing and then resuming replays the return from the list, so the converter reads the
        // new pick in onResume.
        controller.pause().resume();
    }

    private void typeAmount(String amount) {
        ((EditText) converter.findViewById(R.id.first_country_edittext)).setText(amount);
    }

    /** Waits until the result shown is no longer the given one. */
    private String result(String shown) throws InterruptedException {
        TextView result = converter.findViewById(R.id.text_result);
        // Polls at most 200 times at 25 ms, about five seconds, idling each time so that posts
        // from a background fetch run. It then returns whatever is shown, so a timeout fails on
        // the assert rather than hanging.
        for (int i = 0; i < 200 && result.getText().toString().equals(shown); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getText().toString();
    }

    @Test
    public void toFieldConvertsWithRateFetchedAfterPick() throws Exception {
        // USD is position 21 and EUR is position 4, so 100 × 0.92 = 92.
        typeAmount("100");
        pick(R.id.from_field, 21);
        // the list screen stays in front for four seconds before the pick
        pick(R.id.to_field, 4, Duration.ofSeconds(4));
        assertEquals("Euro€", ((TextView) converter.findViewById(R.id.second_country_name)).getText().toString());
        // the stand-in's USD_EUR rate is 0.92
        assertEquals("92", result(""));
    }

    @Test
    public void convertButtonConvertsAtOnceAndResetClears() throws Exception {
        typeAmount("100");
        pick(R.id.from_field, 21);
        pick(R.id.to_field, 4);

        converter.findViewById(R.id.button_convert).performClick();
        assertEquals("92", result(""));

        // Reset must clear both the typed amount and the shown result.
        converter.findViewById(R.id.tv_reset).performClick();
        assertEquals("", ((EditText) converter.findViewById(R.id.first_country_edittext)).getText().toString());
        assertEquals("", ((TextView) converter.findViewById(R.id.text_result)).getText().toString());
    }

    @Test
    public void errorPaths() throws Exception {
        // With no amount typed, tapping a side only shows a toast and starts no list screen.
        converter.findViewById(R.id.to_field).performClick();
        assertEquals("Enter value to convert first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(converter).getNextStartedActivity());

        typeAmount("100");
        // Position 11 is GBP. The to side also holds GBP here, as the later 79 shows, so convert
        // refuses the pair.
        pick(R.id.from_field, 11);
        converter.findViewById(R.id.button_convert).performClick();
        assertEquals("Select Different countries", ShadowToast.getTextOfLatestToast());

        pick(R.id.from_field, 21);
        ConnectivityManager connectivity = (ConnectivityManager) converter.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, convert reports the missing connection in a dialog instead of
        // fetching. The saved NetworkInfo is restored afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        converter.findViewById(R.id.button_convert).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please check your internet connection", message.getText().toString());

        // a rate service that can't be reached clears the earlier result
        shadowOf(connectivity).setActiveNetworkInfo(network);
        converter.findViewById(R.id.button_convert).performClick();
        // From USD to GBP: 100 × 0.79 = 79.
        assertEquals("79", result(""));
        // Once the server stops, the next fetch fails. result waits until 79 changes, and then
        // expects an empty field and a toast.
        rateServer.stop(0);
        converter.findViewById(R.id.button_convert).performClick();
        assertEquals("", result("79"));
        assertEquals("Could not get the exchange rate", ShadowToast.getTextOfLatestToast());
    }
}
