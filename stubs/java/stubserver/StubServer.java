// Stand-in back-end server for local runs and tests: one HTTPS port on 127.0.0.1 serving the admin,
// handweave, incidents, content, translation and sign-in hosts that the app calls, kept in memory
// and seeded from stubs/seed.json, and a tunnel to it for the hosts that the app's code names itself
// (the update check's CDN, the analytics collector).
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts and stops the server. The key store (system property stubserver.keystore, default
 * target/stubserver/keystore.p12) is made by the JDK's keytool when missing, and the trust store
 * for the client JVM (stubserver.truststore, default truststore.p12 beside it) holds its
 * certificate; both use the password of stubserver.storepass (default "changeit").
 */
public final class StubServer {
    private static HttpsServer server;
    private static ExecutorService executor;
    private static Store store;
    private static ServerSocket tunnel;

    /** The hosts that the app's code names itself (no setting points them elsewhere): served here too. */
    static final List<String> HARD_WIRED_HOSTS = List.of("cdn.apihost.example", "insights-collector.newrelic.com");

    private StubServer() {
    }

    /**
     * The port to listen on (0 picks a free one); prints the address and runs until SIGTERM, or
     * until stdin closes when it is not /dev/null.
     */
    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("stubserver listening on https://127.0.0.1:" + port);
        System.out.println("trust store: " + trustStore().getAbsolutePath() + " (password " + storePass() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        if (new File("/proc/self/fd/0").getCanonicalPath().equals("/dev/null")) {
            Thread.currentThread().join(); // started with no input: runs until SIGTERM
        }
        while (System.in.read() >= 0) {
            // runs until stdin closes
        }
        stop();
    }

    /**
     * Starts the server on 127.0.0.1 and returns its port. Unless already set, the trust store
     * properties of this JVM (javax.net.ssl.trustStore and -Password) are pointed at the server's
     * trust store, so an in-process client trusts it if nothing made an SSL context before.
     */
    public static synchronized int start(int port) throws Exception {
        if (server != null) {
            return server.getAddress().getPort();
        }
        SSLContext ssl = sslContext();
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", trustStore().getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", storePass());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        store = Store.load(seedFile());
        Router router = new Router(store);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", router);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        int httpsPort = server.getAddress().getPort();
        ServerSocket listening = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        tunnel = listening;
        executor.execute(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket client = listening.accept();
                    executor.execute(() -> join(client, httpsPort));
                } catch (IOException e) {
                    return; // closed by stop()
                }
            }
        });
        routeHardWiredHosts();
        return httpsPort;
    }

    /**
     * Plays the network's part for the hard-wired hosts, as DNS and their port 443 would: from now on
     * this JVM's default proxy selector sends their connections to the running server's tunnel (a
     * client reads the selector when it is made, so a test calls this before the app makes its
     * clients). Other hosts go the way they went.
     */
    public static synchronized void routeHardWiredHosts() {
        ProxySelector system = ProxySelector.getDefault();
        if (system instanceof HardWiredHosts) {
            return;
        }
        ProxySelector.setDefault(new HardWiredHosts(system));
    }

    private static final class HardWiredHosts extends ProxySelector {
        private final ProxySelector system;

        HardWiredHosts(ProxySelector system) {
            this.system = system;
        }

        @Override
        public List<Proxy> select(URI uri) {
            ServerSocket t = tunnel;
            return t != null && HARD_WIRED_HOSTS.contains(uri.getHost())
                    ? List.of(new Proxy(Proxy.Type.HTTP, t.getLocalSocketAddress()))
                    : system.select(uri);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            system.connectFailed(uri, address, e);
        }
    }

    /** Answers one CONNECT to a hard-wired host and joins the connection to the HTTPS port. */
    private static void join(Socket client, int httpsPort) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), httpsPort)) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            String[] request = head.toString().split(" ", 3);
            boolean known = request[0].equals("CONNECT") && request.length > 1
                    && HARD_WIRED_HOSTS.contains(request[1].replaceFirst(":443$", ""));
            OutputStream out = client.getOutputStream();
            out.write((known ? "HTTP/1.1 200 Connection established\r\n\r\n" : "HTTP/1.1 403 Forbidden\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            if (known) {
                executor.execute(() -> {
                    try {
                        in.transferTo(server.getOutputStream());
                        server.shutdownOutput();
                    } catch (IOException ignored) {
                        // the other side closed
                    }
                });
                server.getInputStream().transferTo(out);
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** Stops the server; the store is dropped, so the next start begins again from the seed. */
    public static synchronized void stop() {
        if (server != null) {
            try {
                tunnel.close();
            } catch (IOException ignored) {
                // already closed
            }
            tunnel = null;
            server.stop(0);
            executor.shutdownNow();
            server = null;
            store = null;
        }
    }

    /** The in-memory store of the running server, or null when stopped. */
    public static synchronized Store store() {
        return store;
    }

    static File seedFile() {
        String path = System.getProperty("stubserver.seed");
        if (path != null) {
            return new File(path);
        }
        File file = new File("stubs/seed.json");
        return file.exists() ? file : new File("../stubs/seed.json");
    }

    static String storePass() {
        return System.getProperty("stubserver.storepass", "changeit");
    }

    static File keyStore() {
        return new File(System.getProperty("stubserver.keystore", "target/stubserver/keystore.p12"));
    }

    /** The client JVM's trust store, holding the server certificate only. */
    public static File trustStore() {
        String path = System.getProperty("stubserver.truststore");
        return path != null ? new File(path) : new File(keyStore().getAbsoluteFile().getParentFile(), "truststore.p12");
    }

    /** Whether the certificate in the key store names every hard-wired host (one made before may not). */
    private static boolean namesEveryHost(File keys, char[] pass) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, pass);
        }
        String names = String.valueOf(((X509Certificate) ks.getCertificate("stubserver")).getSubjectAlternativeNames());
        return HARD_WIRED_HOSTS.stream().allMatch(names::contains);
    }

    private static SSLContext sslContext() throws Exception {
        File keys = keyStore();
        char[] pass = storePass().toCharArray();
        if (!keys.exists() || !namesEveryHost(keys, pass)) {
            keys.delete();
            keys.getAbsoluteFile().getParentFile().mkdirs();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost,dns:" + String.join(",dns:", HARD_WIRED_HOSTS),
                    "-storetype", "PKCS12", "-keystore", keys.getAbsolutePath(),
                    "-storepass", storePass(), "-keypass", storePass())
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed: " + out);
            }
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, pass);
        }
        File trust = trustStore();
        if (!trust.exists() || trust.lastModified() < keys.lastModified()) {
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, pass);
            ts.setCertificateEntry("stubserver", ks.getCertificate("stubserver"));
            trust.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(trust)) {
                ts.store(out, pass);
            }
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }
}
