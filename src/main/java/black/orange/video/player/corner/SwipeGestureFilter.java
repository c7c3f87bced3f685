/*
 * Turns raw touch events into swipe directions for a SwipeListener and rewrites each event's
 * action in place. The owner passes every event to processTouch, which feeds a GestureDetector
 * built around this same object; the detector then calls onFling and onSingleTapConfirmed here. A
 * confirmed tap is sent back through the activity tagged with TAP_ACTION, so processTouch can turn
 * it back into an up event.
 */
package black.orange.video.player.corner;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureFilter extends GestureDetector.SimpleOnGestureListener {

	/**
	 * Direction codes for SwipeListener.onSwipe; they reuse the values of the touch-mode codes
	 * below but form a separate set.
	 */
	public static final int SWIPE_UP = 1;
	public static final int SWIPE_DOWN = 2;
	public static final int SWIPE_LEFT = 3;
	public static final int SWIPE_RIGHT = 4;
	
	public static final int SWIPE_HORIZONTAL = 1;
	public static final int SWIPE_VERTICAL = 2;
	
	/**
	 * Negative so it cannot clash with the MotionEvent action constants it is compared against.
	 */
	private static final int TAP_ACTION = -13;
	private Activity activity;
	private GestureDetector gestureDetector;
	private SwipeListener callback;
	private int minSwipeDistance = 50; 
	private int maxSwipeDistance = 350; 
	private int minSwipeVelocity = 100;
	private int touchMode = SWIPE_VERTICAL;
	private boolean enabled = true;
	private boolean downSent = false;
	
	public SwipeGestureFilter(Activity activity, SwipeListener callback) {
		this.activity = activity;
		this.gestureDetector = new GestureDetector(activity, this);
		this.callback = callback;
	}

	/**
	 * The action is changed on the caller's event object, so any later handler of it sees
	 * ACTION_CANCEL after a detected gesture, and for every event in horizontal mode.
	 */
	public void processTouch(MotionEvent event) {
		if (enabled) {
			boolean gestureDetected = gestureDetector.onTouchEvent(event);
			if (touchMode == SWIPE_HORIZONTAL) {
				event.setAction(MotionEvent.ACTION_CANCEL);
			} else if (touchMode == SWIPE_VERTICAL) {
				// a confirmed single tap was re-dispatched with TAP_ACTION; turn it back into an up event
				if (event.getAction() == TAP_ACTION)
					event.setAction(MotionEvent.ACTION_UP);
				else {
					if (gestureDetected)
						event.setAction(MotionEvent.ACTION_CANCEL);
					else {
						if (downSent) {
							event.setAction(MotionEvent.ACTION_DOWN);
							downSent = false;
						}	
					}
				}
			} 
		}
	}
	
	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2, 
			float velocityX, float velocityY) {

		float deltaX = Math.abs(event1.getX() - event2.getX());
		float deltaY = Math.abs(event1.getY() - event2.getY());
		
		// Drags longer than maxSwipeDistance on either axis are not swipes; with the defaults a
		// 400-pixel move returns false however fast it is.
		if (deltaX > maxSwipeDistance || deltaY > maxSwipeDistance)
			return false;
		
		velocityX = Math.abs(velocityX);
		velocityY = Math.abs(velocityY);
		boolean result = false;

		// Horizontal is checked first: with deltaX 120, deltaY 80 and both velocities above 100,
		// only LEFT or RIGHT is reported.
		if (velocityX > minSwipeVelocity && deltaX > minSwipeDistance) {
			// Moving from right to left reports SWIPE_LEFT, and moving upward reports SWIPE_UP.
			if (event1.getX() > event2.getX()) {
				callback.onSwipe(SWIPE_LEFT); 
			} else {
				callback.onSwipe(SWIPE_RIGHT);
			}
			result = true;
		}
		else if (velocityY > minSwipeVelocity && deltaY > minSwipeDistance) {
			if (event1.getY() > event2.getY()) { 
				callback.onSwipe(SWIPE_UP);
			} else {
				callback.onSwipe(SWIPE_DOWN);
			}
			result = true;
		} 
		// True makes the detector's onTouchEvent return true for the up event, which processTouch
		// turns into ACTION_CANCEL in vertical mode.
		return result;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (touchMode == SWIPE_VERTICAL) {
			e.setAction(TAP_ACTION);
			activity.dispatchTouchEvent(e);
		}
		return false;
	}
}
