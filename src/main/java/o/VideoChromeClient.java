/*
 * A WebChromeClient that shows fullscreen WebView video by hiding the content view and placing the
 * page's custom view into a container. It restores both when the video ends or the page leaves
 * fullscreen. It listens to the player of a VideoView found inside that custom view, so that a
 * loading view can be hidden once playback is prepared and the end of playback can close
 * fullscreen. File chooser and permission requests go to optional listeners, and a fullscreen
 * listener hears each switch.
 */
package o;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class VideoChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private View contentView;
    private FrameLayout fullscreenContainer;
    private ViewGroup containerView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FullscreenListener fullscreenListener;
    private FileChooserListener fileChooserListener;
    private PermissionListener permissionListener;
    private View loadingView;
    private WebView webView;

    private boolean inFullscreen;


    /**
     * Leaves every view field null. onShowCustomView dereferences those views, so fullscreen
     * handling needs the four-argument constructor.
     */
    public VideoChromeClient(){
        super();
    }

    public VideoChromeClient(View contentView, ViewGroup containerView, View loadingView, WebView webView) {
        this.contentView = contentView;
        this.containerView = containerView;
        this.loadingView = loadingView;
        this.webView = webView;
        this.inFullscreen = false;
    }

    public void setFullscreenListener(FullscreenListener fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }

    public void setFileChooserListener(FileChooserListener fileChooserListener){
        this.fileChooserListener = fileChooserListener;
    }
    public void setPermissionListener(PermissionListener permissionListener){
        this.permissionListener = permissionListener;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only a FrameLayout custom view is handled; any other view is ignored, and fullscreen is
        // not entered.
        if (view instanceof FrameLayout) {
            FrameLayout frame = (FrameLayout) view;
            // The frame's focused child is the candidate VideoView whose player events are wired
            // below.
            View focusedChild = frame.getFocusedChild();

            this.inFullscreen = true;
            this.fullscreenContainer = frame;
            this.customViewCallback = callback;
            this.contentView.setVisibility(View.INVISIBLE);
            // The frame fills the container, which is made visible. The content view is hidden but
            // keeps its layout space.
            this.containerView.addView(fullscreenContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.containerView.setVisibility(View.VISIBLE);

            if (focusedChild instanceof VideoView) {
                VideoView videoView = (VideoView) focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            }

            if (fullscreenListener != null) {
                this.fullscreenListener.onFullscreenChanged(true);
            }
        }
    }

    @Override
    public void onHideCustomView() {
        // The flag guards this method, so a second hide does nothing, for example onCompletion
        // followed by the WebView's own call.
        if (this.inFullscreen) {
            this.containerView.setVisibility(View.INVISIBLE);
            // The frame is removed before the WebView is told that the custom view is hidden. The
            // fields are then cleared so the next show starts fresh.
            this.containerView.removeView(fullscreenContainer);
            this.contentView.setVisibility(View.VISIBLE);
            if (this.customViewCallback != null) {
                this.customViewCallback.onCustomViewHidden();
            }
            this.inFullscreen = false;
            this.fullscreenContainer = null;
            this.customViewCallback = null;

            if (fullscreenListener != null) {
                this.fullscreenListener.onFullscreenChanged(false);
            }
        }
    }
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
            // Without a permission listener the default handling applies. The listener decides
            // whether to grant or deny the request.
            if (permissionListener != null) {
                permissionListener.onRequest(request);
            } else {
                super.onPermissionRequest(request);
            }
    }
    @Override
    public View getVideoLoadingProgressView() {
        // The loading view is made visible each time the WebView asks for it, and it is hidden
        // again in onPrepared. Without a loading view, the default progress view is used.
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.VISIBLE);
            return this.loadingView;
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When playback reaches its end, fullscreen is left the same way it is when the page asks
        // for it.
        onHideCustomView();
    }

    @Override
    public boolean onShowFileChooser(final WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returns true even when no listener is set, telling the WebView that the request is taken
        // over; the listener must then complete filePathCallback.
        if(fileChooserListener != null){
            fileChooserListener.onFileChooser(mWebView,filePathCallback,fileChooserParams);
        }
        return true;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false marks the error as unhandled, so the media player's own error handling
        // stays in place.
        return false;
    }

    /**
     * Called with true on entering fullscreen and with false on leaving it.
     */
    public interface FullscreenListener {
        void onFullscreenChanged(boolean fullscreen);
    }
    public interface FileChooserListener{
        void onFileChooser(final WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }
    public interface PermissionListener{
        void onRequest(PermissionRequest request);
    }
}
