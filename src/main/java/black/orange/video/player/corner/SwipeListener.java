/*
 * Receives one direction code for each recognized swipe.
 */
package black.orange.video.player.corner;

interface SwipeListener {
	public void onSwipe(int direction);
}
