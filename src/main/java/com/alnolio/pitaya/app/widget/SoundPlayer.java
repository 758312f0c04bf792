/*
 * Shows a hidden bottom bar that plays one audio URL through the static MediaManager, with a
 * course name, a cover image and a time label. setData reveals the bar, loads the cover with
 * Glide, pauses whatever MediaManager was playing and starts the new URL. When playback completes,
 * a 200 ms timer writes the player's current position into the label as mm:ss. Taps on the play
 * area switch between pausing and playing the stored url again. The close icon and detaching from
 * the window both dispose the pending timer and pause and release MediaManager. The url field and
 * the single mSubscription are the state these paths share.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unicorn.wmzx.com.unicornlib.audio.MediaManager;

/**
 * 音频播放控件
 */
public class SoundPlayer extends RelativeLayout {
    /**
     * Kept for inflating the layout and for the Glide load in setData.
     */
    private final Context mContext;
    /**
     * The one pending label timer; scheduleLayout disposes the old one before storing a new one,
     * so at most one is live.
     */
    private Disposable mSubscription;
    /**
     * These view fields are filled by SoundPlayer_ViewBinding when onCreate calls
     * ButterKnife.bind, and set back to null by its unbind.
     */
    @BindView(R.id.close_icon)
    ImageView mCloseIcon;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.course_progress)
    TextView mCourseProgress;
    @BindView(R.id.center_al)
    AutoLinearLayout mCenterAl;
    @BindView(R.id.play_button)
    ImageView mPlayButton;
    @BindView(R.id.play_fl)
    AutoFrameLayout mPlayFl;
    /**
     * Last audioUrl given to setData; while it is null, a tap on the play area does nothing when
     * playback is stopped.
     */
    private String url;

    /**
     * Every constructor stores the context before onCreate, because onCreate inflates with it.
     */
    public SoundPlayer(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public SoundPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public SoundPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    private void onCreate() {
        // Inflating with this as root adds the layout as children of this view, so the view itself
        // is the binding source.
        ButterKnife.bind(this, LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_special_audio, this));
        //默认隐藏
        this.setVisibility(GONE);
    }

    /**
     * 设置一些数据
     */
    public void setData(String audioUrl, String courseName, String bigImgUrl) {
        // Shown on every call, even when audioUrl is null and nothing will play.
        this.setVisibility(VISIBLE);
        mCourseName.setText(courseName);
        url = audioUrl;
        GlideArms.with(mContext)
                .load(StringUtils.null2EmptyStr(bigImgUrl))
                .placeholder(R.mipmap.place_holder_loading)
                .into(mIvAvatar);
        // Pausing first stops any sound still playing before the new URL starts.
        MediaManager.pause();
        if (url != null) {  //播放声音
            MediaManager.playSound(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    scheduleLayout();
                }
            });

        }
    }


    /**
     * The play area decides from MediaManager.isPlaying rather than a local flag, so it follows
     * MediaManager's own state at the moment of the tap.
     */
    @OnClick({R.id.play_fl, R.id.close_icon})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.play_fl:
                if (!MediaManager.isPlaying()) {
                    if (url != null) {  //播放声音
                        MediaManager.playSound(url, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                scheduleLayout();
                            }
                        });
                    }
                } else {
                    MediaManager.pause();
                }

                break;
            case R.id.close_icon:
                // The timer is disposed before release so its callback cannot update the label
                // once the bar is closed.
                unSubscribe(mSubscription);
                MediaManager.pause();
                MediaManager.release();
                this.setVisibility(GONE);
                break;
        }
    }

    /**
     * Waits 200 ms and then shows MediaManager's current position with the "时长" prefix;
     * DefaultTransformer.io_main() is applied before the label is touched.
     */
    private void scheduleLayout() {
        unSubscribe(mSubscription);
        mSubscription = Observable
                .timer(200, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    mCourseProgress.setText("时长" + getTotalTime(MediaManager.getCurPosition()));
                });
    }


    /**
     * Converts milliseconds to zero-padded minutes and seconds, and minutes are not capped at 59.
     * For example, 125000 gives second 125 % 60 = 5 and minute 2, so "02:05"; 3723000 gives
     * "62:03".
     */
    public String getTotalTime(int mms) {
        int second = (mms / 1000) % 60;
        int minute = mms / 60 / 1000;

        String minuteStr;
        String secondStr;

        if (minute < 10)    //分钟补0
            minuteStr = "0" + minute;
        else
            minuteStr = "" + minute;

        if (second < 10)    //秒补0
            secondStr = "0" + second;
        else
            secondStr = "" + second;

        return minuteStr + ":" + secondStr;

    }

    /**
     * Accepts null and already disposed handles, so callers can use it without checking first.
     */
    public void unSubscribe(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Same cleanup as the close icon, so sound stops when the view leaves the window; super
        // runs last.
        unSubscribe(mSubscription);
        MediaManager.pause();
        MediaManager.release();
        super.onDetachedFromWindow();
    }
}
