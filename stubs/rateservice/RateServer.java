package rateservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the currency rate service, which can't be reached from here. An HTTP server on
 * 127.0.0.1 that answers convert?q=FROM_TO for the app's 22 currencies in the service's shape,
 * {"results":{"USD_GBP":{"id":"USD_GBP","val":0.79,"to":"GBP","fr":"USD"}}}, with the rate worked
 * out from its own table. Requests reach it as a proxy (http.proxyHost and http.proxyPort), so it
 * answers whatever host they name.
 * Run: java stubs/rateservice/RateServer.java PORT
 */
public class RateServer {

    /**
     * How much of each currency one US dollar buys.
     */
    static final Map<String, Double> perDollar = new HashMap<>();

    static {
        String[] table = {"AUD 1.5", "BRL 5", "CAD 1.35", "CNY 7.2", "EUR 0.92", "HKD 7.8", "INR 83",
                "JPY 150", "MXN 17", "NOK 10.5", "PKR 280", "GBP 0.79", "RUB 90", "SAR 3.75", "SGD 1.35",
                "ZAR 18.5", "KRW 1350", "SEK 10.5", "CHF 0.88", "TRY 32", "AED 3.67", "USD 1"};
        for (String row : table) {
            String[] parts = row.split(" ");
            perDollar.put(parts[0], Double.valueOf(parts[1]));
        }
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                String[] pair = query == null || !query.startsWith("q=") ? new String[0] : query.substring(2).split("_");
                boolean known = exchange.getRequestURI().getPath().endsWith("/convert") && pair.length == 2
                        && perDollar.containsKey(pair[0]) && perDollar.containsKey(pair[1]);
                String body = known
                        ? "{\"results\":{\"" + pair[0] + "_" + pair[1] + "\":{\"id\":\"" + pair[0] + "_" + pair[1]
                        + "\",\"val\":" + perDollar.get(pair[1]) / perDollar.get(pair[0])
                        + ",\"to\":\"" + pair[1] + "\",\"fr\":\"" + pair[0] + "\"}}}"
                        : "{\"status\":400,\"error\":\"unknown currency pair\"}";
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(known ? 200 : 400, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Rate service stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }
}
