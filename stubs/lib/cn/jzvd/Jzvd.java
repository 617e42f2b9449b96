package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.Locale;

/**
 * Stand-in for cn.jzvd:jiaozivideoplayer. The app uses a modified player (it has ProgressMode and
 * setProgressMode), which no registry serves, so the whole player is written here from the app's
 * calls. A FrameLayout built in code (no resources): a SurfaceView fed by android.media.MediaPlayer,
 * a play/pause button, a loading spinner, an error text, and a bottom bar with time texts and a
 * SeekBar. JzvdStd adds the poster, title and battery/time views.
 *
 * States: NORMAL (set up, not started) -> PREPARING -> PLAYING <-> PAUSE -> AUTO_COMPLETE; any
 * failure -> ERROR. Only one player plays at a time (the "current" one, which the static methods
 * act on). There is no fullscreen mode: screen keeps what setUp was given.
 */
public class Jzvd extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    // The app compares state with the literal 7 for "completed"
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    /** How the user may seek. noForwardNotPlayed: not past the furthest point played so far. */
    public enum ProgressMode {
        normal, noForwardNotPlayed
    }

    // The player that last started; the static methods act on it
    private static Jzvd currentJzvd;

    private static final int PROGRESS_INTERVAL_MS = 300;

    // Read from other threads (the app polls it from a timer)
    public volatile int state = STATE_NORMAL;
    public int screen = SCREEN_NORMAL;
    /** Position (ms) to start from on the next start; used up when playback starts. */
    public long seekToInAdvance = 0;

    protected String url;
    protected String title;

    protected SurfaceView surfaceView;
    protected ImageView startButton;
    protected ProgressBar loadingProgressBar;
    protected TextView errorTextView;
    protected LinearLayout bottomContainer;
    protected TextView currentTimeTextView;
    protected SeekBar progressBar;
    protected TextView totalTimeTextView;

    private volatile MediaPlayer mediaPlayer;
    private ProgressMode progressMode = ProgressMode.normal;
    // Furthest position (ms) reached in playback since setUp, the limit under noForwardNotPlayed
    private long maxPlayedPosition;
    private boolean trackingSeekBar;
    private int videoWidth;
    private int videoHeight;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (state == STATE_PLAYING) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int buttonSize = dp(56);
        startButton = new ImageView(context);
        startButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == STATE_PLAYING) {
                    pause();
                } else {
                    startVideo();
                }
            }
        });
        addView(startButton, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

        loadingProgressBar = new ProgressBar(context);
        addView(loadingProgressBar, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

        errorTextView = new TextView(context);
        errorTextView.setTextColor(Color.WHITE);
        errorTextView.setText("视频加载失败，点击重试");
        LayoutParams errorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        errorParams.topMargin = buttonSize + dp(8);
        addView(errorTextView, errorParams);

        bottomContainer = new LinearLayout(context);
        bottomContainer.setOrientation(LinearLayout.HORIZONTAL);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        bottomContainer.setBackgroundColor(0x66000000);
        bottomContainer.setPadding(dp(8), 0, dp(8), 0);
        currentTimeTextView = newTimeText(context);
        bottomContainer.addView(currentTimeTextView);
        progressBar = new SeekBar(context);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    currentTimeTextView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                trackingSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trackingSeekBar = false;
                seekTo(seekBar.getProgress());
            }
        });
        bottomContainer.addView(progressBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        totalTimeTextView = newTimeText(context);
        bottomContainer.addView(totalTimeTextView);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));

        resetProgress();
        updateUi();
    }

    private TextView newTimeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return text;
    }

    protected int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Prepares the player for url without starting it; screen is SCREEN_NORMAL or SCREEN_FULLSCREEN. */
    public void setUp(String url, String title, int screen) {
        if (currentJzvd == this) {
            releaseAllVideos();
        } else {
            releasePlayer();
        }
        this.url = url;
        this.title = title;
        this.screen = screen;
        maxPlayedPosition = 0;
        resetProgress();
        setState(STATE_NORMAL);
    }

    public void setProgressMode(ProgressMode mode) {
        progressMode = mode;
    }

    /**
     * Starts playback from the beginning (or seekToInAdvance); from PAUSE it resumes. While
     * preparing or playing it does nothing.
     */
    public void startVideo() {
        if (state == STATE_PAUSE && mediaPlayer != null) {
            resume();
            return;
        }
        if (state == STATE_PREPARING || state == STATE_PLAYING) {
            return;
        }
        if (currentJzvd != null && currentJzvd != this) {
            releaseAllVideos();
        }
        currentJzvd = this;
        releasePlayer();

        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    handlePrepared();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    handleCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    handleError();
                }
                // Handled: no completion call follows
                return true;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                videoWidth = width;
                videoHeight = height;
                fitSurface();
            }
        });
        setState(STATE_PREPARING);
        try {
            player.setDataSource(url);
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                player.setDisplay(holder);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // Bad or unsupported url (also Robolectric's player for unknown sources)
            handleError();
        }
    }

    private void handlePrepared() {
        MediaPlayer player = mediaPlayer;
        int duration = player.getDuration();
        progressBar.setMax(Math.max(duration, 0));
        totalTimeTextView.setText(formatTime(duration));
        if (seekToInAdvance > 0) {
            // A saved position counts as played, so seeking back up to it stays allowed
            maxPlayedPosition = Math.max(maxPlayedPosition, seekToInAdvance);
            player.seekTo((int) seekToInAdvance);
            seekToInAdvance = 0;
        }
        player.start();
        setState(STATE_PLAYING);
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);
    }

    private void handleCompletion() {
        handler.removeCallbacks(progressTicker);
        maxPlayedPosition = Math.max(maxPlayedPosition, progressBar.getMax());
        progressBar.setProgress(progressBar.getMax());
        currentTimeTextView.setText(formatTime(progressBar.getMax()));
        seekToInAdvance = 0;
        setState(STATE_AUTO_COMPLETE);
    }

    private void handleError() {
        handler.removeCallbacks(progressTicker);
        releasePlayer();
        setState(STATE_ERROR);
    }

    private void pause() {
        if (state != STATE_PLAYING) {
            return;
        }
        MediaPlayer player = mediaPlayer;
        player.pause();
        handler.removeCallbacks(progressTicker);
        updateProgress();
        setState(STATE_PAUSE);
    }

    private void resume() {
        if (state != STATE_PAUSE) {
            return;
        }
        mediaPlayer.start();
        setState(STATE_PLAYING);
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);
    }

    /**
     * Seeks while playing or paused. Under ProgressMode.noForwardNotPlayed a target past the
     * furthest point played so far is refused and the SeekBar snaps back.
     */
    public void seekTo(long ms) {
        MediaPlayer player = mediaPlayer;
        if (player == null || (state != STATE_PLAYING && state != STATE_PAUSE)) {
            updateProgress();
            return;
        }
        if (progressMode == ProgressMode.noForwardNotPlayed && ms > maxPlayedPosition) {
            updateProgress();
            return;
        }
        player.seekTo((int) ms);
        progressBar.setProgress((int) ms);
        currentTimeTextView.setText(formatTime(ms));
    }

    /** Position in ms while playing or paused, else 0. Safe to call from any thread. */
    public long getCurrentPositionWhenPlaying() {
        MediaPlayer player = mediaPlayer;
        if (player == null || (state != STATE_PLAYING && state != STATE_PAUSE)) {
            return 0;
        }
        try {
            return player.getCurrentPosition();
        } catch (IllegalStateException e) {
            // Released by the main thread meanwhile
            return 0;
        }
    }

    private void updateProgress() {
        long position = getCurrentPositionWhenPlaying();
        if (state == STATE_PLAYING) {
            maxPlayedPosition = Math.max(maxPlayedPosition, position);
        }
        if (!trackingSeekBar) {
            progressBar.setProgress((int) position);
            currentTimeTextView.setText(formatTime(position));
        }
    }

    private void resetProgress() {
        progressBar.setProgress(0);
        progressBar.setMax(0);
        currentTimeTextView.setText(formatTime(0));
        totalTimeTextView.setText(formatTime(0));
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTicker);
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            player.release();
        }
        videoWidth = 0;
        videoHeight = 0;
    }

    protected void setState(int newState) {
        state = newState;
        updateUi();
    }

    /** Shows the controls that fit the state; subclasses add their own views. */
    protected void updateUi() {
        startButton.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setVisibility(state == STATE_PREPARING ? INVISIBLE : VISIBLE);
        loadingProgressBar.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
        errorTextView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
    }

    /** Sizes the surface to the video's aspect ratio inside this view. */
    private void fitSurface() {
        int width = getWidth();
        int height = getHeight();
        LayoutParams params = (LayoutParams) surfaceView.getLayoutParams();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
        } else {
            float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
            params.width = Math.round(videoWidth * scale);
            params.height = Math.round(videoHeight * scale);
        }
        surfaceView.setLayoutParams(params);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Not during layout: changing layout params there would be lost
        post(new Runnable() {
            @Override
            public void run() {
                fitSurface();
            }
        });
    }

    private static String formatTime(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Stops and releases the current player; it goes back to NORMAL, keeping its url. */
    public static void releaseAllVideos() {
        Jzvd jzvd = currentJzvd;
        currentJzvd = null;
        if (jzvd != null) {
            jzvd.releasePlayer();
            jzvd.resetProgress();
            jzvd.setState(STATE_NORMAL);
        }
    }

    /** Pauses the current player if it is playing. */
    public static void goOnPlayOnPause() {
        if (currentJzvd != null) {
            currentJzvd.pause();
        }
    }

    /** Resumes the current player if it is paused. */
    public static void goOnPlayOnResume() {
        if (currentJzvd != null) {
            currentJzvd.resume();
        }
    }

    /**
     * Whether the player consumed a back press. There is no fullscreen mode to leave in this
     * stand-in, so it never does.
     */
    public static boolean backPress() {
        return false;
    }
}
