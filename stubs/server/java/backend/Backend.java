// Stands in for the app's shop/food backend, which can't be had here. Listens on ports 80 and 443
// of the address the hosts file gives localhost (127.0.0.1), answers /api/<path> with stubs/server/data/<path>.json (any host) and records each request.
// See stubs/server/README.md.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    /**
     * System property holding the request log. Robolectric loads this class once per sandbox class
     * loader, so the log and the "started" mark live in the JVM's properties, as JDK types only.
     */
    private static final String LOG = "backend.requests";
    private static final char[] PASSWORD = "changeit".toCharArray();

    /** One recorded request. Header names are in lower case; query is decoded, body is raw. */
    public static final class Request {
        public final String method, host, path, query, body;
        public final Map<String, String> headers;
        /** Whether it came in on the TLS port. */
        public final boolean secure;

        @SuppressWarnings("unchecked")
        Request(Map<String, Object> r) {
            method = (String) r.get("method");
            host = (String) r.get("host");
            path = (String) r.get("path");
            query = (String) r.get("query");
            body = (String) r.get("body");
            headers = (Map<String, String>) r.get("headers");
            secure = (Boolean) r.get("secure");
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        @Override
        public String toString() {
            return method + " " + host + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private Backend() {
    }

    /** Starts the stand-in once per JVM; later calls (from any class loader) do nothing. */
    public static void start() {
        Properties properties = System.getProperties();
        synchronized (properties) {
            if (properties.get(LOG) != null) return;
            File dir = new File(System.getProperty("javax.net.ssl.trustStore", "stubs/server/server.p12")).getParentFile();
            final File data = new File(dir, "data");
            final List<Map<String, Object>> log = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
            try {
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
                    keys.load(in, PASSWORD);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                kmf.init(keys, PASSWORD);
                SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
                ssl.init(kmf.getKeyManagers(), null, null);
                final HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 80), 0);
                final HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                for (HttpServer server : new HttpServer[]{http, https}) {
                    server.createContext("/", exchange -> answer(exchange, data, log));
                }
                // Started from a daemon thread, so the servers' threads are daemons too and don't
                // keep the JVM alive.
                Thread starter = new Thread(() -> {
                    http.start();
                    https.start();
                });
                starter.setDaemon(true);
                starter.start();
                starter.join();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            properties.put(LOG, log);
        }
    }

    /** The requests recorded since the start or the last clear(), oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Request> requests() {
        List<Request> requests = new ArrayList<>();
        List<Map<String, Object>> log = (List<Map<String, Object>>) System.getProperties().get(LOG);
        if (log != null) {
            synchronized (log) {
                for (Map<String, Object> r : log) requests.add(new Request(r));
            }
        }
        return requests;
    }

    @SuppressWarnings("unchecked")
    public static void clear() {
        List<Map<String, Object>> log = (List<Map<String, Object>>) System.getProperties().get(LOG);
        if (log != null) log.clear();
    }

    private static void answer(HttpExchange exchange, File data, List<Map<String, Object>> log) throws IOException {
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), String.join(",", values)));
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> r = new HashMap<>();
        r.put("method", exchange.getRequestMethod());
        r.put("host", headers.getOrDefault("host", "").replaceFirst(":\\d+$", ""));
        r.put("path", path);
        r.put("query", exchange.getRequestURI().getQuery());
        r.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        r.put("headers", headers);
        r.put("secure", exchange instanceof HttpsExchange);
        log.add(r);

        File file = path.startsWith("/api/") && !path.contains("..") ? new File(data, path.substring(5) + ".json") : null;
        byte[] out = file != null && file.isFile() ? Files.readAllBytes(file.toPath())
                : "{\"code\":404,\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }
}
