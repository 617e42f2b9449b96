/*
 * Builds the TLS pieces for OkHttp once per instance: the default X509 trust manager and a TLS
 * socket factory initialised with that same manager, so the factory and the manager handed to
 * OkHttp agree.
 */
package com.app.baseui.base;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS setup for BaseApi's OkHttp client: the platform's default trust store and OkHttp's own
 * hostname check (certificates are verified, not trusted blindly).
 */
public class SSLSocketClient {

    private final X509TrustManager trustManager;
    private final SSLSocketFactory socketFactory;

    public SSLSocketClient() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust anchors.
            factory.init((KeyStore) null);
            X509TrustManager x509 = null;
            // Takes the first X509TrustManager among the factory's managers, because the getter
            // must return that type.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    x509 = (X509TrustManager) tm;
                    break;
                }
            }
            if (x509 == null) {
                throw new IllegalStateException("No X509TrustManager");
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null SecureRandom fall back to the installed providers'
            // defaults.
            sslContext.init(null, new TrustManager[]{x509}, null);
            trustManager = x509;
            socketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A missing algorithm or a failed init becomes an unchecked exception, so construction
            // either sets both fields or throws.
            throw new IllegalStateException(e);
        }
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return socketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return trustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        return OkHostnameVerifier.INSTANCE;
    }
}
