/*
 * Plays a course's videos in a JzvdStd player, with an introduction tab and a directory tab,
 * loading the video list and then each video's playback details through the presenter. A repeating
 * timer task uploads watch progress at completion or every 40 ticks. Every other tick it checks
 * whether playback sits at a sign-in checkpoint; if so it pauses the video and opens a countdown
 * dialog driven by Handler messages. Sign-in results go to the presenter, and signVideoSuccess
 * rewinds the player to the start when valid sign-ins fall below the video's minimum. The timer
 * and UI paths share currentVideoItemBean and currentVideoBean under opsLock, and
 * getVideoPathAndPlay clears currentVideoBean so nothing is checked or uploaded until
 * getVideoPathSuccess installs the details for the same item.
 */
package com.health.healthGuest.activity.edu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.TimerTaskImp;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.app.baseui.widget.ViewPagerScroller;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.activity.order.GetCertPayOrderAct;
import com.health.healthGuest.contract.edu.CourseVideoDetailContract;
import com.health.healthGuest.databinding.ActivityCourseVideoDetailBinding;
import com.health.healthGuest.databinding.ConfirmVideoSignDialogLayoutBinding;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CourseVideoBean;
import com.health.healthGuest.entity.CourseVideoListBean;
import com.health.healthGuest.entity.LoginBean;
import com.health.healthGuest.entity.VideoPlaySignBean;
import com.health.healthGuest.fragment.CourseVideoDetailDirectoryFragment;
import com.health.healthGuest.fragment.CourseVideoDetailIntroductionFragment;
import com.health.healthGuest.presenter.CourseVideoDetailPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.TimerTask;

/**
 * description：课程视频详情
 */
public class CourseVideoDetailActivity extends BaseActivity<CourseVideoDetailContract.View, CourseVideoDetailContract.Presenter>
        implements CourseVideoDetailContract.View, ViewPager.OnPageChangeListener {

    private ActivityCourseVideoDetailBinding binding;
    private FmPagerAdapter adapter;
    private AlertDialog signConfirmDialog;
    private ConfirmVideoSignDialogLayoutBinding confirmBinding;
    private LoginBean loginBean;
    private CourseInfoBean courseInfoBean;
    private List<CourseVideoListBean> videoList;
    private CourseVideoDetailIntroductionFragment introductionFragment;
    private CourseVideoDetailDirectoryFragment videoDirectoryFragment;
    /**
     * Directory entry being played; its signStatus list gains one entry per answered checkpoint
     * and its uploadTime holds the highest second already stored or sent.
     */
    private CourseVideoListBean currentVideoItemBean = null;
    /**
     * Playback details for currentVideoItemBean (path, play id, duration, sign interval,
     * countdown, minimum); null from a switch until the matching getVideoPathSuccess arrives.
     */
    private CourseVideoBean currentVideoBean = null;
    /**
     * The timer task calls checkSign directly, not via runOnUiThread, so the current video fields
     * are read and written under this lock.
     */
    private final Object opsLock = new Object();
    private TimerTaskImp timerTaskImp;

    /**
     * Seconds left in the open sign-in dialog; a tap while it is above zero counts as success, and
     * after expiry it stays 0 so the button only closes the dialog.
     */
    private int signCountDown = 0;
    /**
     * Delivers countdown ticks; nulled in onDestroy after its pending messages are removed.
     */
    private Handler handler;
    private static final int REFRESH_SIGN_COUNT_DOWN = 101;

    public CourseVideoDetailActivity() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // A playing video is paused when the activity leaves the foreground; signVideoSuccess can
        // later resume it with goOnPlayOnResume.
        if (binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
            Jzvd.goOnPlayOnPause();
        }

        // Progress of a playing or paused video is saved on pause; uploadVideoPlayProgress skips
        // it when the current second was already sent.
        if (binding.jzvdStd.state == Jzvd.STATE_PLAYING ||
                binding.jzvdStd.state == Jzvd.STATE_PAUSE) {
            uploadVideoPlayProgress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing pending countdown ticks first keeps handleMessage from running after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        handler = null;

        JzvdStd.releaseAllVideos();

        // timerTaskImp is null when init returned early for a missing login or course, hence the
        // check.
        if (timerTaskImp != null) {
            timerTaskImp.stop();
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityCourseVideoDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public CourseVideoDetailContract.Presenter createPresenter() {
        return new CourseVideoDetailPresenter(this);
    }

    /**
     * Only the course bean is replaced; the list, fragments and player set up in init are not
     * reloaded here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            courseInfoBean = (CourseInfoBean) intent.getSerializableExtra("bean");
        }
    }

    /**
     * Finishes the activity when there is no stored login or no course bean, before the timer,
     * list request and handler are created; onDestroy copes with those left null.
     */
    @Override
    public void init() {
        // The login is stored as a JSON string and mapped to LoginBean with fastjson.
        String userLoginBeanString = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(userLoginBeanString)) {
            JSONObject jsonObject = JSONObject.parseObject(userLoginBeanString);
            loginBean = jsonObject.toJavaObject(LoginBean.class);
        }

        if (loginBean == null) {
            finish();
            return;
        }

        courseInfoBean = (CourseInfoBean) getIntent().getSerializableExtra("bean");

        binding.toolBar.tvTitle.setText(getString(R.string.course_video));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        if (courseInfoBean == null) {
            finish();
            return;
        }

        // The course poster shows until refreshJzVideo loads the selected video's own poster.
        Glide.with(this)
                .load(courseInfoBean.getLitpic())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.jzvdStd.posterImageView);

        adapter = new FmPagerAdapter(this, getSupportFragmentManager());

        introductionFragment = new CourseVideoDetailIntroductionFragment(courseInfoBean);
        adapter.addFragment(introductionFragment, "简介");

        videoDirectoryFragment = new CourseVideoDetailDirectoryFragment(courseInfoBean);
        adapter.addFragment(videoDirectoryFragment, getString(R.string.directory));

        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(500);
        scroller.initViewPagerScroll(binding.contentViewpager);

        // With two pages, a limit of 2 keeps both fragments alive while the other tab is shown.
        binding.contentViewpager.setOffscreenPageLimit(2);
        binding.contentViewpager.addOnPageChangeListener(this);

        // setupWithViewPager runs before setAdapter; TabLayout listens for the adapter change and
        // builds its tabs from the page titles once the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.contentViewpager);
        binding.contentViewpager.setAdapter(adapter);

        // Each run is one tick: uploads are posted through runOnUiThread, while checkSign takes
        // opsLock itself and posts only the dialog step.
        timerTaskImp = new TimerTaskImp(new TimerTask() {
            private int count = 0;

            @Override
            public void run() {
                // playback completed
                if (binding.jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadVideoPlayProgress();
                        }
                    });
                } else if (count >= 40) {
                    // count climbs 0..40 before the first reset, then 1..40, so a periodic upload
                    // is attempted every 40 ticks and sent only when the position has advanced.
                    count = 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadVideoPlayProgress();
                        }
                    });
                }

                // Even counts only, so the checkpoint test runs every second tick; the reset to 0
                // above also triggers one.
                if (count % 2 == 0) {
                    checkSign();
                }

                count++;
            }
        }, 1000L, 500L);
        timerTaskImp.start();

        // The reply arrives in getCourseVideoListSuccess, which picks a default video and loads
        // it.
        getPresenter().getCourseVideoList(courseInfoBean.getId(), loginBean.getUserid());

        // Counts the sign-in dialog down one step per message, and each message queues the next
        // one 1000 ms later.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == REFRESH_SIGN_COUNT_DOWN) {
                    // Dropping any other queued tick keeps a single countdown chain, even if
                    // showSignConfirmDialog queued one as well.
                    CourseVideoDetailActivity.this.handler.removeMessages(REFRESH_SIGN_COUNT_DOWN);
                    // A dismissed dialog ends the chain; tapping sign dismisses it before the next
                    // tick can arrive.
                    if (signConfirmDialog == null || !signConfirmDialog.isShowing()) {
                        return;
                    }

                    // Example: a countdown of 10 first shows 10秒, then 9秒 after the first message,
                    // and the tenth message reaches 0 and fails the sign-in.
                    signCountDown--;
                    if (signCountDown > 0) {
                        CourseVideoDetailActivity.this.handler.sendEmptyMessageDelayed(REFRESH_SIGN_COUNT_DOWN, 1000L);

                        if (confirmBinding != null) {
                            confirmBinding.tvSignCountDown.setText(signCountDown + "秒");
                            confirmBinding.tvSignCountDown.setVisibility(View.VISIBLE);
                            confirmBinding.ivSignFail.setVisibility(View.GONE);
                            confirmBinding.tvSignTips.setVisibility(View.INVISIBLE);
                            confirmBinding.tvSign.setText("签到");
                        }
                    } else {
                        // On expiry the dialog stays open with failure text and a close button,
                        // and the failure is recorded at once; signCountDown stays 0, so the later
                        // tap does not also commit a success.
                        if (confirmBinding != null) {
                            confirmBinding.tvSign.setText("我知道了");
                            confirmBinding.tvSignContent.setText("本次签到失败，请主动点击视频继续观看");
                            confirmBinding.tvSignCountDown.setVisibility(View.GONE);
                            confirmBinding.ivSignFail.setVisibility(View.VISIBLE);
                            confirmBinding.tvSignTips.setVisibility(View.VISIBLE);
                        }

                        commitSign(false);
                    }
                }
            }
        };
    }

    /**
     * 检测是否需要签到
     */
    private void checkSign() {
        // Holding the lock for the whole check stops a concurrent video switch from changing the
        // fields midway.
        synchronized (opsLock) {
            if (currentVideoBean == null || currentVideoItemBean == null) {
                return;
            }

            // Videos with status 1, which uploadVideoPlayProgress sets at completion, get no
            // sign-in checks.
            if (currentVideoItemBean.getStatus() == 1) {
                return;
            }

            // The player position is in milliseconds and is truncated to whole seconds to compare
            // with the interval.
            long currentPlayTime = binding.jzvdStd.getCurrentPositionWhenPlaying() / 1000;
            int signTime = currentVideoBean.getSignintime();
            long totalTime = currentVideoBean.getDuration();

            // A video no longer than one interval, or without an interval, has no sign-in point.
            if (signTime <= 0 || totalTime <= signTime) {
                return;
            }

            // Checkpoints sit at each multiple of signTime up to the duration: signTime 300 with
            // duration 1000 gives 1000 / 300 = 3 checkpoints, at 300, 600 and 900 s. A position of
            // second or second + 1 counts as being at that checkpoint.
            for (int i = 0; i < totalTime / signTime; i++) {
                int second = signTime * (i + 1);
                if (currentPlayTime < second || currentPlayTime > second + 1) {
                    continue;
                }

                // The dialog appears while fewer answers exist than checkpoints reached: at i = 1
                // it shows for sizes 0 or 1 and stops once the size is 2.
                if (currentVideoItemBean.getSignStatus().size() < i + 1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog step runs on the UI thread. Repeated matches while the
                            // video stays paused hit showSignConfirmDialog's early return for an
                            // already open dialog.
                            if (binding.jzvdStd.state == Jzvd.STATE_PLAYING) {
                                Jzvd.goOnPlayOnPause();
                            }

                            showSignConfirmDialog();
                        }
                    });
                }

                // Only the first checkpoint in the window is considered.
                break;
            }
        }
    }

    /**
     * 提交签到
     */
    private void commitSign(boolean success) {
        // The result is appended under opsLock before the request, so checkSign stops prompting
        // for this checkpoint at once. A missing video or login drops the result.
        String courseDetailId;
        String playId;
        String userId;
        synchronized (opsLock) {
            if (currentVideoItemBean == null || currentVideoBean == null || loginBean == null) {
                return;
            }

            currentVideoItemBean.getSignStatus().add(success);

            courseDetailId = currentVideoItemBean.getId();
            playId = currentVideoBean.getPlayid();
            userId = loginBean.getUserid();

            getPresenter().signVideo(userId, courseDetailId, playId, success);
        }
    }

    private void showSignConfirmDialog() {
        // One dialog at a time: the dismiss listener below nulls the field, which lets the next
        // checkpoint open a new one.
        if (signConfirmDialog != null) {
            return;
        }

        if (currentVideoBean == null) {
            return;
        }

        // The countdown length comes from the video details and seeds signCountDown once the
        // dialog is shown.
        int signCountDownTime = currentVideoBean.getCountdown();

        signConfirmDialog = new AlertDialog.Builder(this).create();

        confirmBinding = ConfirmVideoSignDialogLayoutBinding.inflate(getLayoutInflater());
        confirmBinding.tvSign.setOnClickListener(this::onClick);
        confirmBinding.tvSign.setText("签到");
        confirmBinding.tvSignContent.setText("各位同学开始签到了");
        confirmBinding.tvSignCountDown.setText(signCountDownTime + "秒");
        confirmBinding.tvSignTips.setVisibility(View.INVISIBLE);

        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(SizeUtils.dp2px(20f))
                .solid(R.color.color_52AF69)
                .into(confirmBinding.tvSign);

        signConfirmDialog.setView(confirmBinding.getRoot());
        // Neither back nor an outside tap closes the dialog, so it ends only through the sign
        // button.
        signConfirmDialog.setCancelable(false);
        signConfirmDialog.setCanceledOnTouchOutside(false);
        signConfirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        // Clearing both fields lets handleMessage stop the countdown and lets
        // showSignConfirmDialog build a fresh dialog.
        signConfirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CourseVideoDetailActivity.this.signConfirmDialog = null;
                confirmBinding = null;
            }
        });
        signConfirmDialog.show();

        signCountDown = signCountDownTime;

        // Starts the countdown chain that handleMessage continues.
        handler.removeMessages(REFRESH_SIGN_COUNT_DOWN);
        handler.sendEmptyMessageDelayed(REFRESH_SIGN_COUNT_DOWN, 1000L);

        int screenWidth;
        // In fullscreen the app screen height is the width base; otherwise the screen width is
        // used.
        if (binding.jzvdStd.screen == Jzvd.SCREEN_FULLSCREEN) {
            screenWidth = ScreenUtils.getAppScreenHeight();
        } else {
            screenWidth = ScreenUtils.getScreenWidth();
        }

        // The dialog takes 76% of that width using integer math, for example 1080 * 76 / 100 = 820
        // px.
        int dialogWidth = screenWidth * 76 / 100;

        Window dialogWindow = signConfirmDialog.getWindow();
        if (dialogWindow == null) {
            return;
        }

        // Clearing the window background leaves only the inflated layout visible.
        dialogWindow.setBackgroundDrawable(null);

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = dialogWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Presenter streams composed with this transformer end at onStop, so replies arriving
        // after the activity stops are not delivered.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_sign) {
            // Dismissing first runs the dismiss listener, which nulls the dialog and its binding
            // before the result is committed.
            if (signConfirmDialog != null) {
                signConfirmDialog.dismiss();
            }

            // Success counts only while the countdown is above zero; after expiry, handleMessage
            // has already committed a failure.
            if (signCountDown > 0) {
                commitSign(true);
            }
        }
    }

    @Override
    public void getCourseVideoListSuccess(List<CourseVideoListBean> list) {
        videoList = list;

        // The default is the first unfinished video already partly watched, else the first
        // unfinished one not yet started, else the first in the list. Example: entries with
        // (status, paytime) of (1, 300), (0, 0), (0, 120) select the third.
        CourseVideoListBean defaultVideoItem = null;
        if (videoList != null && videoList.size() > 0) {
            for (CourseVideoListBean item : videoList) {
                if (item.getStatus() == 0 && item.getPaytime() > 0) {
                    defaultVideoItem = item;
                    break;
                }
            }

            if (defaultVideoItem == null) {
                for (CourseVideoListBean item : videoList) {
                    if (item.getStatus() == 0 && item.getPaytime() == 0) {
                        defaultVideoItem = item;
                        break;
                    }
                }
            }

            if (defaultVideoItem == null) {
                defaultVideoItem = videoList.get(0);
            }

            // Loaded as not user-initiated but with autoplay, so getVideoPathSuccess starts it.
            getVideoPathAndPlay(defaultVideoItem, false, true);
        }

        // Called even for an empty or null list, with a null selection.
        videoDirectoryFragment.refreshList(list, defaultVideoItem);
    }

    @Override
    public void getCourseVideoListError(String errorMsg) {

    }

    @Override
    public void getVideoPathSuccess(CourseVideoBean bean, boolean needPlay) {
        if (bean == null) {
            return;
        }

        synchronized (opsLock) {
            // A late reply for a video the user has since switched away from is dropped.
            if (currentVideoItemBean == null || !TextUtils.equals(bean.getId(), currentVideoItemBean.getId())) {
                return;
            }
            currentVideoBean = bean;
        }
        // refreshJzVideo runs outside the lock; needPlay is the value passed to getVideoPath for
        // this request.
        refreshJzVideo(bean, currentVideoItemBean, needPlay);
    }

    @Override
    public void getVideoPathError(String errorCode) {
    }

    @Override
    public void playVideo(int pos) {
        if (videoList == null || pos >= videoList.size()) {
            return;
        }

        CourseVideoListBean videoItemBean = videoList.get(pos);
        // Picking the entry already loaded only restarts a stopped player; any other entry is
        // switched to as a user action with autoplay.
        if (currentVideoItemBean == videoItemBean) {
            if (binding.jzvdStd.state != Jzvd.STATE_PLAYING) {
                binding.jzvdStd.startVideo();
            }
            return;
        }

        getVideoPathAndPlay(videoItemBean, true, true);
    }

    @Override
    public void uploadVideoPlayProgressSuccess() {
        // For a course without an exam, finishing the last list entry opens GetCertPayOrderAct
        // with the course id. At completion uploadVideoPlayProgress sets paytime to the duration,
        // which is the equality checked here.
        if (courseInfoBean.getIs_exam() == 0) {
            if (videoList != null && videoList.size() > 0 && currentVideoItemBean != null && currentVideoBean != null) {
                if (currentVideoBean.getDuration() == currentVideoItemBean.getPaytime() &&
                        TextUtils.equals(videoList.get(videoList.size() - 1).getId(), currentVideoBean.getId())) {
                    Intent intent = new Intent(this, GetCertPayOrderAct.class);
                    intent.putExtra("id", courseInfoBean.getId());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void signVideoSuccess(VideoPlaySignBean bean, String playId, boolean needPlay) {
        if (bean == null) {
            return;
        }

        int minNum;
        synchronized (opsLock) {
            if (currentVideoBean == null) {
                return;
            }

            // Replies for a play id other than the current video's are ignored.
            if (!TextUtils.equals(playId, currentVideoBean.getPlayid())) {
                return;
            }

            minNum = currentVideoBean.getMinnum();
        }

        // Example: count 5, signinCount 3 and successSigninCount 1 give 5 - 3 + 1 = 3 valid
        // sign-ins; with a minimum of 4 the player is reset.
        int validSignCount = bean.getCount() - bean.getSigninCount() + bean.getSuccessSigninCount();
        if (validSignCount < minNum) {
            synchronized (opsLock) {
                if (currentVideoBean == null) {
                    return;
                }

                // The player is rebuilt on the same path and screen mode with no start offset and
                // left unstarted at position 0.
                int currentScreen = binding.jzvdStd.screen;
                JzvdStd.releaseAllVideos();
                binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
                binding.jzvdStd.titleTextView.setVisibility(View.GONE);
                binding.jzvdStd.setUp(currentVideoBean.getPath(), "", currentScreen);
                binding.jzvdStd.seekToInAdvance = 0;
            }
        } else {
            // Enough sign-ins resume the video paused for the dialog, but only in the foreground
            // and when needPlay is set.
            if (isForeground() && needPlay) {
                Jzvd.goOnPlayOnResume();
            }
        }
    }

    /**
     * 获取视频地址，并播放视频
     *
     * @param videoItemBean
     */
    private void getVideoPathAndPlay(CourseVideoListBean videoItemBean, boolean isFromUser, boolean needPlay) {
        // The outgoing video's progress is uploaded first, because once the fields below change,
        // currentVideoBean is null and the upload would be skipped.
        uploadVideoPlayProgress();

        synchronized (opsLock) {
            currentVideoItemBean = videoItemBean;
            // Seeding uploadTime with the stored paytime means only positions past it are uploaded
            // again.
            currentVideoItemBean.setUploadTime(videoItemBean.getPaytime());
            // Clearing the details idles checkSign and uploads until getVideoPathSuccess installs
            // the new ones.
            currentVideoBean = null;
        }

        // The old player is released and any pending start offset is reset before the request goes
        // out.
        JzvdStd.releaseAllVideos();
        binding.jzvdStd.seekToInAdvance = 0;

        // The presenter hands its 3rd argument back to getVideoPathSuccess and shows loading on the 4th
        getPresenter().getVideoPath(loginBean.getUserid(), videoItemBean.getId(), needPlay, isFromUser);
    }

    /**
     * 上传视频播放进度
     */
    private void uploadVideoPlayProgress() {
        synchronized (opsLock) {
            // Returns early for a missing video or login, or for an already completed video, so
            // completion is uploaded once.
            if (currentVideoItemBean == null || currentVideoBean == null || loginBean == null) {
                return;
            }

            if (currentVideoItemBean.getStatus() == 1) {
                return;
            }

            // playback completed
            if (binding.jzvdStd.state == Jzvd.STATE_AUTO_COMPLETE) {
                // Completion marks the entry done, records the full duration as watched and
                // switches the player to normal progress mode.
                currentVideoItemBean.setStatus(1);
                currentVideoItemBean.setPaytime(currentVideoBean.getDuration());
                // the end uploads the whole duration, not the last second uploaded before it
                currentVideoItemBean.setUploadTime(currentVideoBean.getDuration());
                binding.jzvdStd.setProgressMode(Jzvd.ProgressMode.normal);
            } else {
                // Otherwise the position is truncated to seconds and sent only when it passes
                // uploadTime. With uploadTime 120, 120.9 s gives 120 and is skipped, while 121.2 s
                // gives 121 and is sent.
                long second = binding.jzvdStd.getCurrentPositionWhenPlaying() / 1000;
                if (currentVideoItemBean.getUploadTime() >= second) {
                    Log.d("uploadVideoPlayProgress", "上传过该进度了，不需要上传");
                    return;
                }

                currentVideoItemBean.setUploadTime(second);
                // The directory is refreshed with the new uploadTime before the upload request
                // goes out.
                videoDirectoryFragment.refreshList(videoList, currentVideoItemBean);
            }

            getPresenter().uploadVideoPlayProgress(courseInfoBean.getSignupId(),
                    currentVideoBean.getPlayid(),
                    currentVideoItemBean.getUploadTime(),
                    loginBean.getUserid());
        }
    }

    @Override
    public void onBackPressed() {
        // backPress returning true means the player handled the press, such as by leaving
        // fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public CourseVideoDetailContract.View createView() {
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void refreshJzVideo(CourseVideoBean videoBean, CourseVideoListBean videoItemBean, boolean needPlay) {
        if (videoBean == null || videoItemBean == null) {
            return;
        }

        introductionFragment.refreshLecturerInfo(videoItemBean.getLecturer(), videoItemBean.getLecturerintro());
        binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
        binding.jzvdStd.titleTextView.setVisibility(View.GONE);
        // The player is always set up in normal screen mode here, with the battery/time and title
        // views hidden beforehand.
        binding.jzvdStd.setUp(videoBean.getPath(), "", Jzvd.SCREEN_NORMAL);

        // An unfinished video resumes from its stored paytime in milliseconds (paytime 95 gives
        // 95000); a finished one starts at 0; other statuses keep the 0 set by
        // getVideoPathAndPlay.
        if (videoItemBean.getStatus() == 0) {
            binding.jzvdStd.seekToInAdvance = videoItemBean.getPaytime() * 1000;
        } else if (videoItemBean.getStatus() == 1) {
            binding.jzvdStd.seekToInAdvance = 0;
        }

        // Only finished videos get the normal progress mode; every other status uses
        // noForwardNotPlayed.
        if (videoItemBean.getStatus() == 1) {
            binding.jzvdStd.setProgressMode(Jzvd.ProgressMode.normal);
        } else {
            binding.jzvdStd.setProgressMode(Jzvd.ProgressMode.noForwardNotPlayed);
        }

        if (needPlay) {
            binding.jzvdStd.startVideo();
        }

        Glide.with(this)
                .load(StringUtils.isEmptyToNull(videoBean.getLitpic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.jzvdStd.posterImageView);
    }
}
