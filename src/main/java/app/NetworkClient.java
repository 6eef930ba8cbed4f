/*
 * Reports whether the device has a connected active network and opens HTTP connections with fixed
 * settings, reading a response body fully into memory. The socket factory chosen once in the
 * constructor is applied to every HTTPS connection opened. isNetworkConnected checks
 * initialization before querying the system.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkClient extends BaseComponent {
    private final SSLSocketFactory sslSocketFactory;

    public NetworkClient(ComponentHost backend) {
        super(backend);
        // A custom socket factory is only used below API level 19
        this.sslSocketFactory = (Build.VERSION.SDK_INT < 19) ? new LegacySslSocketFactory() : null;
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        NetworkInfo networkInfo = null;
        // A SecurityException, such as one from a missing network-state permission, is swallowed
        // and leaves networkInfo null, so the method reports false.
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            connected = true;
        }
        return connected;
    }

    private static byte[] readBytes(HttpURLConnection urlConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream contentStream = new ByteArrayOutputStream();
            inputStream = urlConnection.getInputStream();
            byte[] buffer = new byte[1024];
            // Reads up to 1024 bytes at a time until read returns -1 at the end of the stream. The
            // finally block closes the stream even when a read throws.
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    contentStream.write(buffer, 0, read);
                } else {
                    return contentStream.toByteArray();
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    protected final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection urlConnection = url.openConnection();
        if (urlConnection instanceof HttpURLConnection) {
            if (this.sslSocketFactory != null && (urlConnection instanceof HttpsURLConnection)) {
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(this.sslSocketFactory);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // Connect timeout of 60000 ms and read timeout of 61000 ms. Redirects are not
            // followed, so a 3xx response reaches the caller as it is.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        // Reached for a URL whose scheme yields a connection that is not HTTP, such as file.
        throw new IOException("Failed to obtain HTTP connection");
    }

    static byte[] readResponseBody(NetworkClient client, HttpURLConnection urlConnection) throws IOException {
        return readBytes(urlConnection);
    }

    /**
     * Reports false from the initialization hook.
     */
    @Override
    protected final boolean onInitialize() {
        return false;
    }
}
