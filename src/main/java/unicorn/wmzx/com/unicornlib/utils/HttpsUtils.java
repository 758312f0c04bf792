/*
 * Builds a TLS SSLContext from optional certificate streams and an optional BKS client key store.
 * It returns the socket factory together with the trust manager inside it, since OkHttp's
 * sslSocketFactory setter takes both. trustManager loads every certificate into one in-memory key
 * store, and keyManagers loads the client key. Any security or I/O failure along the way ends as
 * an IllegalStateException.
 */
package unicorn.wmzx.com.unicornlib.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for OkHttp: trusts the given certificates (PEM or DER streams), or the system's
 * trusted certificates when the streams hold none; presents the client key from a BKS key store
 * when one is given.
 */
public class HttpsUtils {
    private HttpsUtils() {
    }

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        try {
            X509TrustManager trustManager = trustManager(certificates);
            KeyManager[] keyManagers = keyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // keyManagers is null without a key store, and null arguments make init use its
            // defaults for those parts, including the random source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("TLS set-up failed", e);
        }
    }

    private static X509TrustManager trustManager(InputStream... certificates) throws GeneralSecurityException, IOException {
        KeyStore keyStore = null;
        if (certificates != null) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            int index = 0;
            for (InputStream in : certificates) {
                // Null streams are skipped, and so are streams that report no available bytes;
                // those are still closed by the try block.
                if (in == null) {
                    continue;
                }
                try (InputStream stream = in) {
                    if (stream.available() == 0) {
                        continue;
                    }
                    Collection<? extends Certificate> certs = factory.generateCertificates(stream);
                    for (Certificate cert : certs) {
                        if (keyStore == null) {
                            // Created on the first certificate read; load(null, null) gives an
                            // empty store ready for entries.
                            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                            keyStore.load(null, null);
                        }
                        // index runs across all streams, so aliases stay unique: two streams with
                        // 2 and 1 certificates give cert0, cert1 and cert2.
                        keyStore.setCertificateEntry("cert" + index++, cert);
                    }
                }
            }
        }
        // Without any certificate given, keyStore stays null and the system trust store is used.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        // The first X509TrustManager offered is returned; the exception below is wrapped by
        // getSslSocketFactory.
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new GeneralSecurityException("no X509TrustManager");
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws GeneralSecurityException, IOException {
        // A client key needs both the store and its password, and the same password opens the
        // store and its keys.
        if (bksFile == null || password == null) {
            return null;
        }
        try (InputStream in = bksFile) {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(in, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(clientKeyStore, password.toCharArray());
            return kmf.getKeyManagers();
        }
    }
}
