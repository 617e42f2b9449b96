package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

/**
 * Stand-in for cn.jzvd:jiaozivideoplayer's standard player (see Jzvd for why). Adds to Jzvd,
 * all built in code: a poster image shown until the video plays (tap it to start), and a top bar
 * with the title and a battery/time view (here the time of day only).
 */
public class JzvdStd extends Jzvd {
    public ImageView posterImageView;
    public TextView titleTextView;
    public LinearLayout batteryTimeLayout;
    protected TextView videoCurrentTime;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);

        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        posterImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideo();
            }
        });
        // Above the surface, below the controls
        addView(posterImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topContainer = new LinearLayout(context);
        topContainer.setOrientation(LinearLayout.HORIZONTAL);
        topContainer.setGravity(Gravity.CENTER_VERTICAL);
        topContainer.setPadding(dp(8), dp(4), dp(8), dp(4));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        topContainer.addView(titleTextView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        batteryTimeLayout = new LinearLayout(context);
        videoCurrentTime = new TextView(context);
        videoCurrentTime.setTextColor(Color.WHITE);
        batteryTimeLayout.addView(videoCurrentTime);
        topContainer.addView(batteryTimeLayout);
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        updateUi();
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        titleTextView.setText(title);
        videoCurrentTime.setText(DateFormat.format("HH:mm", new Date()));
    }

    @Override
    protected void updateUi() {
        super.updateUi();
        // Called once from Jzvd's constructor, before the poster exists
        if (posterImageView != null) {
            posterImageView.setVisibility(state == STATE_NORMAL || state == STATE_PREPARING
                    || state == STATE_ERROR ? VISIBLE : GONE);
        }
    }
}
