/*
 * Robolectric tests that drive the Videoview player screen through clicks, seek bar drags,
 * synthetic touch gestures and dialog buttons, then check the views, the VideoView shadow, the
 * window flags and the audio stream. Each test gets a fresh activity launched with a file path and
 * a duration string, and the activity is torn down afterwards. Time-based behaviour such as
 * auto-hiding bars is tested by advancing the paused main looper with idle(). The pager test is
 * the exception: its timer runs on its own thread, so that test sleeps in real time.
 */
package black.orange.video.player.corner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoviewTest {
    private ActivityController<Videoview> controller;
    private Videoview screen;

    @Before
    public void open() {
        // The field is static, so it outlives each activity; resetting it keeps a fullscreen
        // toggle from an earlier test from changing this one.
        Videoview.fullscreenState = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Videoview.class)
                .putExtra("videofilename", "/sdcard/Movies/a.mp4").putExtra("durations", "01:05");
        // setup() runs the activity through create, start, resume and visible, so playback and
        // listeners are already wired when a test starts.
        controller = Robolectric.buildActivity(Videoview.class, intent).setup();
        screen = controller.get();
        // Runs only the main-looper tasks that are already due, without moving the clock, so
        // delayed hides stay pending for the tests to time.
        idle(0);
    }

    @After
    public void close() {
        // Drives the remaining lifecycle so handlers and listeners tied to the activity are
        // released before the next test builds a new one.
        controller.pause().stop().destroy();
    }

    private static void idle(long millis) {
        // The main looper is paused, so posted and delayed work runs only when a test advances the
        // clock here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The shadow exposes what the real view hides: the set path, a settable duration, the
     * registered listeners and the play state.
     */
    private ShadowVideoView video() {
        return shadowOf(screen.player);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sends one down, three moves and an up, each a quarter of the way along, 10 ms apart. For
     * example, fling(250, 240, 50, 240) steps x through 200, 150, 100 and 50, a fast 200 px
     * leftward swipe.
     */
    private void fling(float x1, float y1, float x2, float y2) {
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 4; i++) {
            int action = i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            screen.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action,
                    x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4, 0));
        }
    }

    /** A touch that lifts at the given fraction of the bar's track. */
    private void drag(SeekBar bar, float fraction) {
        // Maps the fraction onto the track between the paddings. With width 300 and padding 20 on
        // each side, 0.5 gives x = 20 + 0.5 * 260 = 150.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // All three events share one point, so the bar jumps straight to that position, as a tap
        // does.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
    }

    private int musicVolume() {
        // Reads through the activity's own AudioManager, so the value is the same stream the
        // volume bar and flings change.
        return screen.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Test
    public void playPauseAndTheCentreToggle() {
        assertEquals("/sdcard/Movies/a.mp4", video().getVideoPath());
        assertEquals("01:05", text(R.id.durationss));
        assertTrue(screen.player.isPlaying());

        click(R.id.pause_btn);
        assertFalse(screen.player.isPlaying());
        assertEquals(View.VISIBLE, visibility(R.id.pager));
        assertEquals(View.VISIBLE, visibility(R.id.play_btn));
        click(R.id.play_btn);
        assertTrue(screen.player.isPlaying());
        assertEquals(View.GONE, visibility(R.id.pager));

        // Calling the completion listener directly mimics the end of the video, which Robolectric
        // never reaches on its own.
        video().getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, visibility(R.id.play_btn));
        assertEquals(View.VISIBLE, visibility(R.id.play_button));

        click(R.id.pause_btn);
        // A duration is set first because the tests expect play_button to copy it into the seek
        // bar's maximum.
        video().setDuration(60000);
        click(R.id.play_button);
        assertTrue(screen.player.isPlaying());
        assertEquals(View.GONE, visibility(R.id.play_button));
        assertEquals(60000, screen.videoSeekBar.getMax());
        // The queued progress runnable is what keeps the seek bar and time text updating while
        // playing.
        assertTrue(screen.progressHandler.hasCallbacks(screen.progressRunnable));
        click(R.id.play_button);
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
    }

    @Test
    public void seekButtonsAndSeekBarMoveThePlaybackAndTheTimeShows() {
        // Each button moves the position by 10000 ms, so forward and then rewind return to 0.
        click(R.id.forward_btn);
        assertEquals(10000, screen.player.getCurrentPosition());
        click(R.id.rewind_btn);
        assertEquals(0, screen.player.getCurrentPosition());
        video().setDuration(3725000);
        // Firing onPrepared again makes the activity re-read the new duration into the seek bar.
        video().getOnPreparedListener().onPrepared(null);
        assertEquals(3725000, screen.videoSeekBar.getMax());
        drag(screen.videoSeekBar, 0.5f);
        assertEquals(screen.videoSeekBar.getProgress(), screen.player.getCurrentPosition());
        // The tolerance is 1% of the maximum, to absorb the rounding of a pixel position to
        // progress.
        assertEquals(1862500, screen.player.getCurrentPosition(), 37250);
        drag(screen.videoSeekBar, 1);
        idle(100);
        // 3725000 ms is expected as 62 minutes and 5 seconds: minutes are not split into hours and
        // seconds carry no leading zero.
        assertEquals("62:5", text(R.id.time_text));
    }

    @Test
    public void thePausedPagerScrollsByItselfAndWrapsToTheFirstPage() throws Exception {
        click(R.id.pause_btn);
        // The timer's thread posts a page every 2 s, the first at once.
        for (int i = 0; i < 50 && screen.viewPager.getCurrentItem() == 0; i++) {
            Thread.sleep(100);
            idle(0);
        }
        assertEquals(1, screen.viewPager.getCurrentItem());

        // Starting the task from the last page checks the wrap: one run shows page 2, the next
        // returns to page 0.
        screen.currentPage = screen.pageCount - 1;
        new PagerAutoScrollTask(screen).run();
        assertEquals(2, screen.viewPager.getCurrentItem());
        new PagerAutoScrollTask(screen).run();
        assertEquals(0, screen.viewPager.getCurrentItem());
    }

    @Test
    public void brightnessAndVolumeBarsApplyShowAndHide() throws Exception {
        screen.brightnessBar.setProgress(128);
        // The listener is called directly because setProgress does not stop a touch; the stop is
        // what applies the window and system brightness.
        shadowOf(screen.brightnessBar).getOnSeekBarChangeListener().onStopTrackingTouch(screen.brightnessBar);
        // Window brightness is a fraction, so progress 128 becomes 128 / 255, about 0.502.
        assertEquals(128 / 255.0f, screen.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(128, Settings.System.getInt(screen.getContentResolver(), "screen_brightness"));
        assertEquals("128", text(R.id.textbrightness));
        assertEquals(View.VISIBLE, visibility(R.id.brightbar));
        idle(2000);
        assertEquals(View.INVISIBLE, visibility(R.id.brightbar));

        screen.brightnessBar.setProgress(3);
        // Progress 3 is expected to be raised to 10, a lower limit on brightness.
        assertEquals(10, screen.brightness);
        assertEquals("10", text(R.id.textbrightness));

        screen.volumeBar.setProgress(5);
        assertEquals(5, musicVolume());
        assertEquals("5", text(R.id.textvolume));
        assertEquals(View.VISIBLE, visibility(R.id.volumebar));
        // The bar stays up for the 2000 ms that idle() advances here, then hides.
        idle(2000);
        assertEquals(View.INVISIBLE, visibility(R.id.volumebar));
    }

    @Test
    public void lockHidesTheControlsAndBlocksTouchAndSeekUntilUnlocked() {
        click(R.id.lock);
        assertEquals(View.INVISIBLE, visibility(R.id.music_controls));
        assertEquals(View.VISIBLE, visibility(R.id.locked));
        assertFalse(screen.findViewById(R.id.seekbar_vplay).isEnabled());
        screen.player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // While locked, a touch on the video must leave the fullscreen state and the
        // FLAG_FULLSCREEN bit (1024) unchanged.
        assertEquals(0, Videoview.fullscreenState);
        assertEquals(0, screen.getWindow().getAttributes().flags & 1024);
        // A leftward fling that would seek back 10 s must not move the position or show the
        // controls while locked.
        fling(250, 240, 50, 240);
        assertEquals(0, screen.player.getCurrentPosition());
        assertEquals(View.INVISIBLE, visibility(R.id.music_controls));

        click(R.id.locked);
        assertEquals(View.VISIBLE, visibility(R.id.music_controls));
        assertEquals(View.VISIBLE, visibility(R.id.pause_btn));
        assertEquals(View.INVISIBLE, visibility(R.id.play_btn));
        assertTrue(screen.findViewById(R.id.seekbar_vplay).isEnabled());
    }

    @Test
    public void orientationButtonsRequestAndSwap() {
        click(R.id.landscape);
        // 0 and 1 are the platform constants for landscape and portrait requests.
        assertEquals(0, screen.getRequestedOrientation());
        assertEquals(View.VISIBLE, visibility(R.id.portrate));
        assertEquals(View.INVISIBLE, visibility(R.id.landscape));
        click(R.id.portrate);
        assertEquals(1, screen.getRequestedOrientation());
        assertEquals(View.VISIBLE, visibility(R.id.landscape));
    }

    @Test
    public void zoomButtonsCycleAndAPinchScalesWithinBounds() {
        float density = screen.getResources().getDisplayMetrics().density;
        // The three buttons form a cycle: 1000 dp wide at 100%, then 300 dp high, then the full
        // screen width, each click showing the next button.
        click(R.id.size_screenback);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) screen.player.getLayoutParams();
        assertEquals((int) (1000 * density), params.width);
        assertEquals("100%", text(R.id.screen_sizes));
        assertEquals(View.VISIBLE, visibility(R.id.hundred_screensize));
        idle(2000);
        assertEquals(View.INVISIBLE, visibility(R.id.screen_sizes));
        click(R.id.hundred_screensize);
        // params is the same LayoutParams object the player uses, so later clicks are read from it
        // without fetching it again.
        assertEquals((int) (300 * density), params.height);
        assertEquals(View.VISIBLE, visibility(R.id.size_screen));
        click(R.id.size_screen);
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels, params.width);
        assertEquals(View.VISIBLE, visibility(R.id.size_screenback));

        // The expected scale after this pinch is 2.
        pinch(200, 300, 400, 600);
        assertEquals(2.0f, zoom(), 0.01f);
        // The spans grow twelvefold, but the scale is expected to stop at 5, the upper limit of
        // the pinch.
        pinch(200, 300, 600, 1200, 2400);
        assertEquals(5.0f, zoom(), 0.01f);
    }

    private float zoom() {
        float[] values = new float[9];
        screen.zoomImage.getImageMatrix().getValues(values);
        // With no rotation, MSCALE_X is the zoom factor of the image.
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers spreading through the given spans, one move each. */
    private void pinch(float... spans) {
        // The first finger lands alone, at the left end of the first span.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160 - spans[0] / 2, 240, 0));
        for (int i = 0; i < spans.length; i++) {
            // The second finger arrives as pointer index 1, packed into the action bits; later
            // events move both fingers.
            int action = i == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
            for (int p = 0; p < 2; p++) {
                props[p] = new MotionEvent.PointerProperties();
                props[p].id = p;
                props[p].toolType = MotionEvent.TOOL_TYPE_FINGER;
                coords[p] = new MotionEvent.PointerCoords();
                // Both fingers sit on y = 240, spanning evenly around x = 160; with span 200 they
                // are at 60 and 260.
                coords[p].x = 160 + (p == 0 ? -spans[i] : spans[i]) / 2;
                coords[p].y = 240;
            }
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 10 + i * 10, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void flingsSeekAndChangeVolumeAndSwipesShowTheControls() {
        screen.player.seekTo(30000);
        screen.controlsLayout.setVisibility(View.INVISIBLE);
        fling(250, 240, 50, 240);
        // A leftward fling seeks back 10 s from 30000 and shows the controls, which hide again
        // after 7000 ms.
        assertEquals(20000, screen.player.getCurrentPosition());
        assertEquals(View.VISIBLE, visibility(R.id.music_controls));
        idle(7000);
        assertEquals(View.INVISIBLE, visibility(R.id.music_controls));
        fling(50, 240, 250, 240);
        assertEquals(30000, screen.player.getCurrentPosition());

        int volume = musicVolume();
        // A 200 px upward fling raises the music volume by one step; the downward one lowers it
        // back.
        fling(160, 300, 160, 100);
        assertEquals(volume + 1, musicVolume());
        fling(160, 100, 160, 300);
        assertEquals(volume, musicVolume());

        // A 15 px move is below the swipe threshold, so the position stays put.
        fling(160, 240, 145, 240);
        assertEquals(30000, screen.player.getCurrentPosition());
    }

    @Test
    public void swipeFilterReportsEachDirection() {
        List<Integer> seen = new ArrayList<>();
        // seen::add records the direction codes in the order the filter reports them.
        SwipeGestureFilter filter = new SwipeGestureFilter(screen, seen::add);
        float[][] moves = {{200, 100, 100, 100}, {100, 100, 200, 100}, {100, 200, 100, 100}, {100, 100, 100, 200}};
        for (float[] m : moves) {
            // Each pair moves 100 px in 40 ms at a velocity of 2500, enough to count as a swipe on
            // either axis.
            filter.onFling(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, m[0], m[1], 0),
                    MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, m[2], m[3], 0), 2500, 2500);
        }
        assertEquals(List.of(SwipeGestureFilter.SWIPE_LEFT, SwipeGestureFilter.SWIPE_RIGHT,
                SwipeGestureFilter.SWIPE_UP, SwipeGestureFilter.SWIPE_DOWN), seen);
    }

    @Test
    public void aTouchTogglesFullscreenAndAClickShowsTheControls() {
        screen.controlsLayout.setVisibility(View.INVISIBLE);
        screen.player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The first touch sets FLAG_FULLSCREEN (1024); the second clears it and sets
        // FLAG_FORCE_NOT_FULLSCREEN (2048).
        assertEquals(1024, screen.getWindow().getAttributes().flags & 1024);
        assertEquals(View.VISIBLE, visibility(R.id.music_controls));
        idle(7000);
        assertEquals(View.INVISIBLE, visibility(R.id.music_controls));
        screen.player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(0, screen.getWindow().getAttributes().flags & 1024);
        assertEquals(2048, screen.getWindow().getAttributes().flags & 2048);

        idle(7000);
        // A click, unlike a touch, brings back the controls that the 7000 ms timeout hid.
        screen.player.performClick();
        assertEquals(View.VISIBLE, visibility(R.id.music_controls));
    }

    @Test
    public void backPausesAndAsksNoResumesYesLeaves() {
        // Back pauses playback before the dialog asks; "no" resumes and dismisses, "yes" finishes
        // the activity.
        screen.onBackPressed();
        assertFalse(screen.player.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        assertTrue(screen.player.isPlaying());
        assertFalse(dialog.isShowing());

        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLoadedInterstitialIsShown() {
        // The stand-in's isLoaded() stays true until the loaded ad is shown.
        assertFalse(screen.interstitialAd.isLoaded());
    }
}
