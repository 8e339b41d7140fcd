// Stand-in back-end server for local runs and tests: one HTTPS port on 127.0.0.1 serving the admin,
// handweave, incidents, content, translation and sign-in hosts that the app calls, kept in memory
// and seeded from stubs/seed.json.
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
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
        return server.getAddress().getPort();
    }

    /** Stops the server; the store is dropped, so the next start begins again from the seed. */
    public static synchronized void stop() {
        if (server != null) {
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

    private static SSLContext sslContext() throws Exception {
        File keys = keyStore();
        char[] pass = storePass().toCharArray();
        if (!keys.exists()) {
            keys.getAbsoluteFile().getParentFile().mkdirs();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost,dns:cdn.apihost.example",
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
