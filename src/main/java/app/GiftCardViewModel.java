/*
 * Keeps two LiveData values that initialize() must create before getLoading, getResponse or
 * loadCards is used. loadCards sets loading with setValue, so it must run on the main thread. It
 * then starts a plain Thread that fetches the URL and posts loading false and the reply text.
 * Observers get the body even for HTTP error codes, and null when an IOException occurs.
 */
package app;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import o.OrderApiClient;

/**
 * Loads the e-gift card catalogue for app.EGiftCardActivity: loadCards(type) asks the loyalty
 * service for the cards of that type off the main thread; getLoading tells when a request runs,
 * getResponse hands on the reply's text (null when the service could not be reached).
 */
public class GiftCardViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> loading;
    private MutableLiveData<String> response;

    public GiftCardViewModel(Application application) {
        super(application);
    }

    public void initialize() {
        // The guard keeps the existing LiveData, with its observers and last value, when
        // initialize is called again.
        if (loading == null) {
            loading = new MutableLiveData<>();
            response = new MutableLiveData<>();
        }
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<String> getResponse() {
        return response;
    }

    public void loadCards(String type) {
        // setValue works only on the main thread; the worker below uses postValue instead.
        loading.setValue(true);
        final String url = OrderApiClient.serverUrl(getApplication()) + "loyalty/egiftcards?type="
                + URLEncoder.encode(String.valueOf(type), StandardCharsets.UTF_8);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    text = get(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Both updates go through postValue, so observers receive them on the main thread
                // after this worker posts them.
                loading.postValue(false);
                // text stays null when get throws, and that null is how a failed request reaches
                // observers.
                response.postValue(text);
            }
        }).start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Allows 15 s for connecting and 15 s for each read; a timeout arrives as an IOException,
        // which the worker catches.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // For a code of 400 or more the error stream is read, so an error body is returned
            // just as a success body would be. getErrorStream may return null, and the loop's null
            // check then yields an empty string.
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies 4096 bytes at a time until read returns -1.
            for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decodes the whole body as UTF-8, whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            // Runs in finally, so the connection is released even when reading throws.
            connection.disconnect();
        }
    }
}
