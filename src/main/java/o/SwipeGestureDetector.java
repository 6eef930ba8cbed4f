/*
 * Turns touch events into swipe callbacks. handleTouch feeds each event to a GestureDetector that
 * uses this object as its listener, and onFling reports a direction when a stroke is long and fast
 * enough. In dynamic mode, handleTouch also rewrites each event's action: gestures become cancels,
 * confirmed single taps become ACTION_UP, and the event after a tap-up becomes ACTION_DOWN.
 */
package o;

import android.app.Activity;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
	
	private int maxDistance = 1000; // Max distance a stroke is allowed for swipe detection
	private int minDistance;	// Min distance a stroke is required for swipe detection
	private int minVelocity = 200;	// Min velocity a stroke has to have for swipe detection
	
	private int mode = MODE_DYNAMIC;
	private boolean enabled = true;
	private boolean tapPending = false;
	
	private final static int MODE_SOLID = 1;
	private final static int MODE_DYNAMIC = 2;
	
	final static int SWIPE_LEFT = 3;
	final static int SWIPE_RIGHT = 4;
	final static int SWIPE_UP = 1;
	final static int SWIPE_DOWN = 2;
	private GestureDetector gestureDetector;
	private Activity activity;
	private OnSwipeListener listener;
	
	public SwipeGestureDetector(Activity activity, OnSwipeListener listener) {
		this.activity = activity;
	    gestureDetector = new GestureDetector(activity, this);
	    this.listener = listener;
        
	    if ( Build.VERSION.SDK_INT <= 11) // Build.VERSION_CODES.HONEYCOMB
	    	minDistance = 10;
	    else
	    	minDistance = 100;
	    
	}
	
	public void handleTouch(MotionEvent event) {
		if ( !enabled )
			return;
		
		// The detector must see every event in order to pair downs with ups; the action is
		// rewritten only after it has read the event.
		boolean isGesture = gestureDetector.onTouchEvent(event);
		if ( mode == MODE_SOLID ) {
			// solid mode cancels every event
			event.setAction(MotionEvent.ACTION_CANCEL);
		} else if ( mode == MODE_DYNAMIC ) {
			// -13 only comes from onSingleTapConfirmed below, and it reaches this point only if
			// the activity passes the re-dispatched event back in here.
			if ( event.getAction() == -13 ) // marker for a confirmed single tap
				event.setAction(MotionEvent.ACTION_UP);
			else if ( isGesture )
				event.setAction(MotionEvent.ACTION_CANCEL);
			else if ( tapPending ) {
				event.setAction(MotionEvent.ACTION_DOWN);
				tapPending = false;
			}
		}
	}
	
	public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
		float xDistance = Math.abs(event1.getX()-event2.getX());
		float yDistance = Math.abs(event1.getY()-event2.getY());
		if ( xDistance > maxDistance || yDistance > maxDistance )
	    	return false;

		velocityX = Math.abs(velocityX);
		velocityY = Math.abs(velocityY);
		boolean result = false;

		// Horizontal is checked first and wins when both axes qualify; e.g. with minDistance 100,
		// a fling from x=500 to x=300 at 800 px/s gives xDistance 200 and reports SWIPE_LEFT.
		if ( velocityX > minVelocity && xDistance > minDistance ) {
			if ( event1.getX() > event2.getX() ) // right to left swipe
				listener.onSwipe(SWIPE_LEFT);
			else
				listener.onSwipe(SWIPE_RIGHT);
		    result = true;
		} else if ( velocityY > minVelocity && yDistance > minDistance ) {
		    if ( event1.getY() > event2.getY() ) // bottom to up swipe
		    	listener.onSwipe(SWIPE_UP);
		    else
		    	listener.onSwipe(SWIPE_DOWN);
		    result = true;
		}
		return result;
	}
	
    /**
     * Consuming double taps makes the detector report them as gestures, so handleTouch cancels
     * those events in dynamic mode.
     */
    public boolean onDoubleTap(MotionEvent event){
    	return true;
    }

    public boolean onDoubleTapEvent(MotionEvent event){
    	return true;
    }

    public boolean onSingleTapConfirmed(MotionEvent event){
    	if ( mode == MODE_DYNAMIC ) {
    		event.setAction(-13); // marker for a confirmed single tap
            activity.dispatchTouchEvent(event);
    	}
        return false;
    }

    public boolean onSingleTapUp(MotionEvent event) {
    	// The flag is cleared by the next non-gesture event that handleTouch processes in dynamic
    	// mode.
    	tapPending = true;
    	return false;
    }

    interface OnSwipeListener {
		void onSwipe(int direction);
	}
}
