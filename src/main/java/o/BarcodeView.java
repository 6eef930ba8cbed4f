/*
 * Camera preview that, once decodeSingle is called, starts a DecoderThread over the camera frames
 * as soon as the preview is active, and turns that thread's Handler messages into BarcodeCallback
 * calls. scanMode and callback are the shared state: decodeSingle sets them, cancelDecode clears
 * them, and the result handler reads them before it delivers anything. startDecoding runs from
 * both decodeSingle and previewStarted, so whichever comes later creates the session; pause and
 * cancelDecode stop it.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderFactory;
import com.journeyapps.barcodescanner.DecoderResultPointCallback;
import com.journeyapps.barcodescanner.DecoderThread;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.Util;
import com.journeyapps.barcodescanner.camera.CameraInstance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Preview view that runs at most one decode session, in SINGLE or CONTINUOUS mode, and posts
 * results to a callback.
 */
public class BarcodeView extends com.journeyapps.barcodescanner.CameraPreview {
    enum ScanMode {
        NONE, SINGLE, CONTINUOUS
    }

    private DecoderFactory decoderFactory;

    /**
     * NONE means no decode is wanted; startDecoding refuses to create a session in that mode.
     */
    private ScanMode scanMode = ScanMode.NONE;
    /**
     * The running decoder thread, or null; stopDecoding is the only place shown that clears it,
     * right after stopping it.
     */
    private DecoderThread decodeSession;
    private BarcodeCallback callback = null;
    private Handler resultHandler;


    public BarcodeView(Context context) {
        super(context);
        initialize();
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        decoderFactory = new DefaultDecoderFactory();
        // The handler is built on the thread that constructs the view, so results are delivered on
        // that thread.
        resultHandler = new Handler(resultCallback);
    }

    public void setDecoderFactory(DecoderFactory factory) {
        // Must be called on the main thread. A running session gets a decoder from the new factory
        // at once.
        Util.validateMainThread();
        decoderFactory = factory;
        if(decodeSession != null) {
            decodeSession.setDecoder(createDecoder());
        }
    }

    private Decoder createDecoder() {
        if(decoderFactory == null) {
            // A null factory, for example after setDecoderFactory(null), is replaced here by
            // createDecoderFactory().
            decoderFactory = createDecoderFactory();
        }
        // The holder goes into the hints before the decoder exists, so it is given the decoder
        // afterwards.
        DecoderResultPointCallback holder = new DecoderResultPointCallback();
        Map<DecodeHintType,Object> hints = new HashMap<>();
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, holder);
        Decoder decoder = decoderFactory.createDecoder(hints);
        holder.setDecoder(decoder);
        return decoder;
    }

    public void decodeSingle(BarcodeCallback callback) {
        this.scanMode = ScanMode.SINGLE;
        this.callback = callback;
        startDecoding();
    }

    /**
     * Cancel a decoding job triggered with
     * {@link #decodeSingle(BarcodeCallback)}
     */
    public void cancelDecode() {
        this.scanMode = ScanMode.NONE;
        this.callback = null;
        stopDecoding();
    }

    protected DecoderFactory createDecoderFactory() {
        return new DefaultDecoderFactory();
    }

    private void startDecoding() {
        // Any earlier session is stopped first, so two sessions never run at once.
        stopDecoding();
        // If the preview is not ready yet, previewStarted calls this again.
        if(scanMode == ScanMode.NONE || !isPreviewActive()) {
            return;
        }
        CameraInstance cameraManager = getCameraInstance();
        // The session reads frames from the current camera instance and posts its messages to
        // resultHandler, so results come back on the view's thread.
        decodeSession =new DecoderThread(cameraManager, createDecoder(), resultHandler);
        // The crop rect is taken once, when the session starts; a framing rect that changes later
        // is not passed on to this session.
        decodeSession.setCropRect(getFramingRect());

        decodeSession.start();

    }

    @Override
    protected void previewStarted(){
        super.previewStarted();
        // Starts a decode that was requested before the surface was ready.
        startDecoding();
    }


    private void stopDecoding() {
        // properly shut down any existing decode session
        if(decodeSession != null) {
            decodeSession.stop();
            decodeSession = null;
        }
    }

    @Override
    public void pause() {
        // The session is stopped before the base class pauses.
        stopDecoding();
        // The session is stopped while the camera instance still exists, before the base class
        // pauses the camera.
        super.pause();
    }

    private final Handler.Callback resultCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == R.id.zxing_decode_succeeded) {
                BarcodeResult result = (BarcodeResult) message.obj;
                // Results that arrive after cancelDecode are dropped, because the mode is NONE and
                // the callback is null.
                if (result != null && callback != null && scanMode != ScanMode.NONE) {
                    callback.barcodeResult(result);

                    // After cancelDecode, scanMode is NONE and callback is null, so frames still
                    // queued from the stopped thread are dropped by the check above.
                    if (scanMode == ScanMode.SINGLE) {
                        // SINGLE mode ends after the first delivered result.
                        cancelDecode();
                    }
                }
                return true;
            } else if (message.what == R.id.zxing_decode_failed) {
                //There is no valid result in this frame, skipped it
                return true;
            } else if (message.what == R.id.zxing_possible_result_points) {
                // Possible result points are forwarded only while a decode is wanted; they are not
                // checked for null the way decode results are.
                List result = (List) message.obj;
                if (callback != null && scanMode != ScanMode.NONE) {
                    callback.possibleResultPoints(result);
                }
                return true;
            }
            // Unknown messages return false, so the Handler passes them on to its own
            // handleMessage.
            return false;
        }
    };

}
