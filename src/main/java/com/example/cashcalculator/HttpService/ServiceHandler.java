/*
 * Fetches a URL's response body as a UTF-8 string using HttpURLConnection. Any IOException is
 * logged and turns into a null result, so callers must check for null.
 */
package com.example.cashcalculator.HttpService;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServiceHandler {

    public final static int GET = 1;

    /**
     * Sends the request and returns the response's body, or null when it fails.
     */
    public String makeServiceCall(String url, int method) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any other method value leaves HttpURLConnection at its default request method, which
            // is GET.
            if (method == GET) {
                connection.setRequestMethod("GET");
            }
            // getInputStream throws for an HTTP error status such as 400, so error replies also
            // end as null rather than as their body.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1 at end of stream, so an
            // empty body gives an empty string.
            for (int read; (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            Log.e("ServiceHandler", "request failed " + e);
            return null;
        }
    }
}
