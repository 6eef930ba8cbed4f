package app;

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

/**
 * All connections from openConnection share one set of timeouts and redirect rules.
 */
public final class NetworkClient extends HostedComponent {
    /**
     * Below API 19, HTTPS connections get LegacySslSocketFactory. On 19 and later this field is
     * null and connections keep the platform default factory.
     */
    private final SSLSocketFactory sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new LegacySslSocketFactory() : null;

    NetworkClient(ComponentHost host) {
        super(host);
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        NetworkInfo networkInfo = null;
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without the network state permission the device is treated as offline.
        }
        // With no active network, networkInfo is null and the result is false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Buffers the whole body in memory, 1024 bytes per read, until read returns end of stream. The
     * input stream is closed even when reading throws.
     */
    private static byte[] readStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int length = inputStream.read(buffer);
                if (length <= 0) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, length);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    protected final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        if (openConnection instanceof HttpURLConnection) {
            SSLSocketFactory socketFactory = this.sslSocketFactory;
            // The custom factory is set only when one exists and the connection is HTTPS. Plain
            // HTTP is left untouched.
            if (!(socketFactory == null || !(openConnection instanceof HttpsURLConnection))) {
                ((HttpsURLConnection) openConnection).setSSLSocketFactory(socketFactory);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            httpURLConnection.setConnectTimeout(60000);
            // The read timeout is one second longer than the 60 s connect timeout.
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so callers receive 3xx responses themselves.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        // Reached for non-HTTP schemes such as file: URLs.
        throw new IOException("Failed to obtain HTTP connection");
    }

    static byte[] readResponse(NetworkClient client, HttpURLConnection connection) throws IOException {
        return readStream(connection);
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }
}
