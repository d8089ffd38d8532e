package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the servers that the app's fixed URLs name, which cannot be had here (not the real
 * services): the NCERT chapter file hosts (http files.example, downloads.example,
 * storage.example/studyapp; https storage.googleapis.com/example-bucket) and the referral counter
 * (http www.referral-server.example, see {@link ReferralCounter}). It listens on 127.0.0.1, http and
 * https; the JVM setting -Djdk.net.hosts.file=stubs/server/hosts points those names here, and
 * -Djavax.net.ssl.trustStore=stubs/server/truststore.p12 trusts its self-signed certificate
 * (stubs/server/server.p12). Requests are routed by scheme, Host header and path.
 *
 * A chapter is served from the files folder: files/chapters.txt lists each URL the app asks for with
 * the name its click listener checks; the answer is files/&lt;name&gt;.pdf with
 * {@code Content-Disposition: attachment; filename="<name>"}. Anything else gets 404.
 */
public final class Servers {
    static final String FOLDER = "stubs/server";
    static final String PASSWORD = "changeit";
    static final String REFERRAL_URL = "http://www.referral-server.example/static/increment.php";

    private final Map<String, String> chapterNames = new HashMap<>();
    private final File files;
    private final HttpServer http;
    private final HttpsServer https;

    private Servers(int httpPort, int httpsPort, File files) throws IOException {
        this.files = files;
        File list = new File(files, "chapters.txt");
        if (list.exists())
            for (String line : Files.readAllLines(list.toPath(), StandardCharsets.UTF_8))
                if (!line.isEmpty() && !line.startsWith("#"))
                    chapterNames.put(key(URI.create(line.substring(0, line.indexOf(' ')))),
                            line.substring(line.indexOf(' ') + 1));
        SSLContext ssl = sslContext();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", exchange -> answer(exchange, "http"));
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", exchange -> answer(exchange, "https"));
        http.start();
        https.start();
    }

    /** Starts both servers on ports 80 and 443, serving the chapters of stubs/server/files. */
    public static Servers start() throws IOException {
        return start(80, 443, new File(FOLDER, "files"));
    }

    /** Starts both servers on the given ports, serving the chapters held in the folder files. */
    public static Servers start(int httpPort, int httpsPort, File files) throws IOException {
        return new Servers(httpPort, httpsPort, files);
    }

    /** Stops both servers at once; later requests find nothing listening. */
    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    /** Command line: [httpPort httpsPort [filesFolder]], run from the project root. */
    public static void main(String[] args) throws IOException {
        Servers servers = args.length < 2 ? start() : start(Integer.parseInt(args[0]),
                Integer.parseInt(args[1]), new File(args.length > 2 ? args[2] : FOLDER + "/files"));
        System.out.println("Serving " + servers.chapterNames.size() + " chapters and the referral counter on "
                + servers.http.getAddress() + " (http) and " + servers.https.getAddress() + " (https)");
    }

    private static String key(URI uri) {
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = new FileInputStream(new File(FOLDER, "server.p12"))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private void answer(HttpExchange exchange, String scheme) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String url = scheme + "://" + host.toLowerCase() + exchange.getRequestURI().getPath();
        byte[] body = null;
        if (url.equals(REFERRAL_URL)) {
            body = ReferralCounter.answer(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        } else {
            String name = chapterNames.get(url);
            File file = new File(files, name + ".pdf");
            if (name != null && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null)
                out.write(body);
        }
    }
}
