/*
 * Plays the video whose path arrives in the videofilename extra, and shows the durations extra on
 * screen. onCreate binds every control view and attaches a listener object to each control,
 * passing this activity to all of them. It seeds the brightness and volume bars from system
 * settings and starts playback. It then starts a position update after 100 ms and a timer that
 * drives a PagerAutoScrollTask every two seconds. All touches pass through dispatchTouchEvent to
 * the tap, pinch and swipe detectors, and a swipe reveals the controls unless they are locked.
 * Back pauses playback and asks before leaving.
 */
package black.orange.video.player.corner;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

/**
 * The player.
 */
public class Videoview extends Activity implements SwipeListener {
    /**
     * These static fields are shared by every Videoview instance and survive the activity being
     * recreated, unlike the instance fields below.
     */
    static int fullscreenState;
    static int seekBarInitialized;

    VideoView player;
    SeekBar videoSeekBar, brightnessBar, volumeBar, leftSeekBar, rightSeekBar;
    TextView timeText, brightnessText, volumeText, zoomLabel;
    View controlsLayout, titleBar, completionView;
    View playButton, pauseButton, previousButton, nextButton, landscapeButton, portraitButton;
    View lockButton, unlockButton, cropIndicator, fitIndicator, fullWidthIndicator;
    ImageView zoomImage;
    ViewPager viewPager;
    /**
     * pageCount is taken from this array's length, so adding a drawable here also lengthens the
     * pager.
     */
    int[] images = {R.drawable.pager1, R.drawable.pager2, R.drawable.pager3};
    int currentPage, pageCount;
    InterstitialAd interstitialAd;
    AudioManager audioManager;
    ContentResolver contentResolver;
    Window window;
    boolean controlsEnabled = true;
    boolean locked;
    // Playback paused by the Back dialog, to resume when the user stays.
    boolean resumeOnConfirm;
    int brightness, seekPosition;
    int volumeStep = 1;
    double duration, currentPosition, playbackPosition;
    String leftTag, rightTag;
    Handler positionHandler = new Handler();
    Handler progressHandler = new Handler();
    Runnable progressRunnable = new ProgressUpdater(this);
    /**
     * This timer is cancelled in onDestroy; without that, its thread keeps running the scheduled
     * task after the activity is gone.
     */
    Timer timer = new Timer();
    SwipeGestureFilter swipeFilter;
    GestureDetector gestureDetector;
    ScaleGestureDetector scaleDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        window = getWindow();
        contentResolver = getContentResolver();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        player = (VideoView) findViewById(R.id.videoView);
        videoSeekBar = (SeekBar) findViewById(R.id.seekbar_vplay);
        timeText = (TextView) findViewById(R.id.time_text);
        brightnessBar = (SeekBar) findViewById(R.id.brightbar);
        brightnessText = (TextView) findViewById(R.id.textbrightness);
        volumeBar = (SeekBar) findViewById(R.id.volumebar);
        volumeText = (TextView) findViewById(R.id.textvolume);
        leftSeekBar = (SeekBar) findViewById(R.id.left_press);
        rightSeekBar = (SeekBar) findViewById(R.id.right_press);
        playButton = findViewById(R.id.play_btn);
        pauseButton = findViewById(R.id.pause_btn);
        completionView = findViewById(R.id.play_button);
        previousButton = findViewById(R.id.rewind_btn);
        nextButton = findViewById(R.id.forward_btn);
        lockButton = findViewById(R.id.lock);
        unlockButton = findViewById(R.id.locked);
        landscapeButton = findViewById(R.id.landscape);
        portraitButton = findViewById(R.id.portrate);
        zoomLabel = (TextView) findViewById(R.id.screen_sizes);
        cropIndicator = findViewById(R.id.size_screen);
        fitIndicator = findViewById(R.id.size_screenback);
        fullWidthIndicator = findViewById(R.id.hundred_screensize);
        zoomImage = (ImageView) findViewById(R.id.ivg);
        controlsLayout = findViewById(R.id.music_controls);
        titleBar = findViewById(R.id.rel_bar);
        viewPager = (ViewPager) findViewById(R.id.pager);

        playButton.setOnClickListener(new PlayClickListener(this));
        pauseButton.setOnClickListener(new PauseClickListener(this));
        completionView.setOnClickListener(new PlayPauseClickListener(this));
        previousButton.setOnClickListener(new RewindClickListener(this));
        nextButton.setOnClickListener(new ForwardClickListener(this));
        lockButton.setOnClickListener(new LockControlsClickListener(this));
        unlockButton.setOnClickListener(new UnlockControlsClickListener(this));
        landscapeButton.setOnClickListener(new LandscapeClickListener(this));
        portraitButton.setOnClickListener(new PortraitClickListener(this));
        // Each zoom button stands for its mode and switches to the next: crop -> fit -> 100%.
        cropIndicator.setOnClickListener(new FitScreenClickListener(this));
        fitIndicator.setOnClickListener(new FullWidthClickListener(this));
        fullWidthIndicator.setOnClickListener(new CropClickListener(this));
        videoSeekBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
        // Reads the system brightness setting directly and falls back to 255 when it is absent;
        // the platform stores it in the range 0 to 255.
        brightnessBar.setProgress(Settings.System.getInt(contentResolver, "screen_brightness", 255));
        brightnessBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        // The max is set before the progress, so the bar's units are the music stream's volume
        // steps. A progress set first would be clamped to the default max.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

        // The listeners are attached before the path is set and playback starts, so this video's
        // prepared and completion callbacks reach them.
        player.setOnPreparedListener(new VideoPreparedListener(this));
        player.setOnCompletionListener(new CompletionListener(this));
        player.setOnTouchListener(new FullscreenTouchListener(this));
        player.setOnClickListener(new ShowControlsClickListener(this));
        player.setVideoPath(getIntent().getStringExtra("videofilename"));
        ((TextView) findViewById(R.id.durationss)).setText(getIntent().getStringExtra("durations"));
        // Calling start before preparation finishes is allowed for VideoView: it records the
        // request and begins playing once the video is prepared.
        player.start();
        // Schedules the first position update 100 ms from now on the main thread.
        positionHandler.postDelayed(new PositionUpdater(this), 100);

        pageCount = images.length;
        viewPager.setAdapter(new VideoImagePagerAdapter(this, this));
        // Timer runs its tasks on a background thread, so the pager task is passed along with a
        // Handler created here, on the main looper. The first run is immediate, and later runs
        // come every 2000 ms.
        timer.schedule(new HandlerPostTask(this, new Handler(), new PagerAutoScrollTask(this)), 0, 2000);

        // The swipe filter reports back to this activity through the SwipeListener callback,
        // onSwipe.
        swipeFilter = new SwipeGestureFilter(this, this);
        gestureDetector = new GestureDetector(this, new VideoGestureListener(this));
        scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdStateListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detectors see the event before the swipe filter may turn it into a cancel.
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        swipeFilter.processTouch(event);
        // The event is always passed on after the detectors see it, so child views such as the
        // buttons still receive their taps.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onSwipe(int direction) {
        // While the controls are locked, a swipe does not reveal the panel.
        if (!locked) {
            controlsLayout.setVisibility(View.VISIBLE);
            // Each swipe posts its own HidePanelRunnable seven seconds out; runnables already
            // pending are not removed.
            controlsLayout.postDelayed(new HidePanelRunnable(this), 7000);
        }
    }

    @Override
    public void onBackPressed() {
        // This is recorded before pausing, because isPlaying is false afterwards.
        // onDialogConfirmed uses it so that it resumes only a video that was playing.
        resumeOnConfirm = player.isPlaying();
        player.pause();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        // Both dialog listeners receive this activity and the dialog they belong to.
        dialog.findViewById(R.id.btn_yes).setOnClickListener(new ExitDismissListener(this, dialog));
        dialog.findViewById(R.id.btn_no).setOnClickListener(new ConfirmDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Resumes only when the video was playing as Back was pressed, so a video the user had paused
     * stays paused.
     */
    void onDialogConfirmed() {
        if (resumeOnConfirm) {
            player.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer's thread and its pager task. A cancelled Timer cannot be
        // scheduled again, which matches one timer per activity instance.
        timer.cancel();
        super.onDestroy();
    }
}
