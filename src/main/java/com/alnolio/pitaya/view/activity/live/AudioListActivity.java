/*
 * Shows the audio lessons of one course and drives their playback through AudioPlayerService.
 * onCreate reads the course from the intent and binds the service. Once it connects, AudioHelper
 * is asked for the lesson list, which fills the adapter and sets the player controls. A one-second
 * Rx poll reads duration and position from the service binder and moves the time label and
 * progress bar, and the mIsMoving flag pauses that poll while the user drags the label or a new
 * lesson is starting. Service callbacks such as onNext, onLast, onStartPlay and onAllCompletePlay
 * keep the selected row, mAudioBean and the control buttons in step with the binder's index.
 */
package com.alnolio.pitaya.view.activity.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.bean.course.AudioListBean;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.utils.ConvertUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.internal.di.component.live.DaggerCourseComponent;
import com.alnolio.pitaya.internal.di.module.live.CourseModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TouchTextView;
import com.alnolio.pitaya.view.activity.audio.AudioPlayerService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.CourseAudioAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.AudioView;
import com.alnolio.pitaya.view.activity.live.presenter.AudioHelper;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.wangyuwei.loadingview.LoadingView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 音频列表详情页
 */
public class AudioListActivity extends BaseActivity implements AudioView, TouchTextView.OnTouchMoveListener {

    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.include_loading)
    View mIncludeLoading;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.audio_last)
    ImageView mAudioLast;
    @BindView(R.id.audio_next)
    ImageView mAudioNext;
    @BindView(R.id.audio_play)
    ImageView mAudioPlay;
    @BindView(R.id.audio_fall_back)
    ImageView mAudioFallBack;
    @BindView(R.id.audio_speed_up)
    ImageView mAudioSpeedUp;
    @BindView(R.id.seek_text)
    TouchTextView mSeekText;
    @BindView(R.id.audio_last_fl)
    AutoFrameLayout mAudioLastFl;
    @BindView(R.id.audio_next_fl)
    AutoFrameLayout mAudioNextFl;
    @BindView(R.id.audio_play_fl)
    AutoFrameLayout mAudioPlayFl;
    @BindView(R.id.audio_fall_back_fl)
    AutoFrameLayout mAudioFallBackFl;
    @BindView(R.id.audio_speed_up_fl)
    AutoFrameLayout mAudioSpeedUpFl;
    @BindView(R.id.progress_bar)
    View mProgressbar;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout mLyRootView;

    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;


    @Inject
    CourseAudioAdapter mCourseAudioAdapter;
    @Inject
    AudioHelper mAudioHelper;


    /**
     * Created in initListener from the inflated header layout; initHeaderView fills it, so it must
     * exist before that call.
     */
    private HeaderViewHolder mHeaderViewHolder;
    private CourseIntroResponse mCourseIntroResponse;
    private CourseBean mCourseDetail;
    private AudioBean mAudioBean;
    private String mCourseCode;

    //播放的时候是否正在移动进度条
    private boolean mIsMoving = false;
    // 是否从主页面进入
    private boolean mIsFromMain = false;

    /**
     * Created and bound in initDatas; onDestroy unbinds it only when it has been set.
     */
    private ServiceConnection mAudioConnection;

    private FrameLayout.LayoutParams mLp;

    /**
     * Stays null until onServiceConnected runs, so methods that can run before the connection
     * check it before use.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;

    //Rx轮询
    private Subscription mSubscription;

    //ProgressBar进度和动画
    private ObjectAnimator mObjectAnimator;
    private AnimatorSet mAnimatorSet;
    /**
     * Layout params of mProgressbar, fetched again on every poll tick in setProgressText and
     * reused by the list click handler to reset the bar width.
     */
    private ViewGroup.LayoutParams params;


    /**
     * 获取音频列表intent
     *
     * @param context
     * @return
     */
    public static Intent getAudioListAcitivty(Context context, CourseIntroResponse bean) {
        // The course is stored under course_bean, which initDatas requires; both booleans it reads
        // then default to false.
        Intent in = new Intent(context, AudioListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_bean", bean);
        in.putExtras(bundle);
        return in;
    }

    /**
     * 获取继续播放音频列表intent
     *
     * @param context
     * @return
     */
    public static Intent getAudioNeedContinueActivity(Context context, CourseIntroResponse bean) {
        // Same as getAudioListAcitivty plus IS_NEED_CONTINUE, which makes the list callback
        // restore the service's current lesson instead of resetting playback.
        Intent in = new Intent(context, AudioListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_bean", bean);
        bundle.putBoolean("IS_NEED_CONTINUE", true);
        in.putExtras(bundle);
        return in;
    }

    public static Intent fromMainActivity(Context context, CourseIntroResponse bean) {
        // Sets both flags: playback continues as with getAudioNeedContinueActivity, and
        // IS_FROM_MAIN makes the header's go_video open VideoLiveActivity instead of just closing
        // this screen.
        Intent in = new Intent(context, AudioListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("course_bean", bean);
        bundle.putBoolean("IS_FROM_MAIN", true);
        bundle.putBoolean("IS_NEED_CONTINUE", true);
        in.putExtras(bundle);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_audio_list holds mvp.ui.activity.AudioListActivity's views; this screen binds its own.
        setContentView(R.layout.activity_audio_list_old);
        // Order matters: views are bound first, injection supplies the adapter and helper that
        // initViews uses, initDatas sets the mCourseDetail that initHeaderView reads, and
        // initViews creates mHeaderViewHolder before initHeaderView fills it.
        ButterKnife.bind(this);
        initInjector();
        initViews();
        initDatas();
        initHeaderView();
        initProgressbar();
    }

    /**
     * 初始化headerView
     */
    private void initHeaderView() {
        //glide加载圆形的ImageView
        Glide.with(this)
                .load(mCourseDetail.teacherAvatar)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(mHeaderViewHolder.mIvAvatar);
        mHeaderViewHolder.mCourseName.setText(mCourseDetail.courseName);
        mHeaderViewHolder.mTeacherName.setText(mCourseDetail.teacherName);
    }

    /**
     * 转移，使用属性动画
     *
     * @param nextX
     */
    private void setTextX(float nextX) {
        // A zero-duration animator moves the label's x at once from its current position to nextX;
        // each call replaces the previous animator and set.
        mObjectAnimator = ObjectAnimator.ofFloat(mSeekText, "x", mSeekText.getX(), nextX);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(mObjectAnimator);
        mAnimatorSet.setDuration(0);
        mAnimatorSet.start();

    }

    /**
     * 初始化连接Service的数据
     */
    private void initDatas() {
        // Resets the static mIsClosed flag on AudioPlayerService before the service is started and
        // bound below.
        AudioPlayerService.mIsClosed = false;
        // The extras must exist and carry course_bean, as the three intent factories above
        // provide; a missing course would fail on the next lines.
        mCourseIntroResponse = getIntent().getExtras().getParcelable("course_bean");
        mIsFromMain = getIntent().getExtras().getBoolean("IS_FROM_MAIN", false);
        mIsNeedContinue = getIntent().getExtras().getBoolean("IS_NEED_CONTINUE", false);
        mCourseDetail = mCourseIntroResponse.courseDetail;
        mCourseCode = mCourseDetail.courseCode;
        mTvCourseName.setText(mCourseDetail.courseName);
        // 设置讲师id
        if (mPlayerBinder != null) {
            if (mPlayerBinder.getTeacherId() != null){
                if (!mPlayerBinder.getTeacherId().equals(mCourseDetail.teacherId)){
                    mPlayerBinder.setTeacherId(mCourseDetail.teacherId);
                }
            }else{
                mPlayerBinder.setTeacherId(mCourseDetail.teacherId);
            }
        }
        /**
         * 链接Sevice
         */
        mAudioConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // Hands this activity to the binder as its AudioView, passes it the course
                // response, then starts the lesson request whose outcome is expected in
                // getAudioByLessonByCourseCodeSuccess or getAudioFail.
                mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) iBinder;
                mPlayerBinder.setAudioView(AudioListActivity.this);
                // 设置课程封面，courseIntroBean对象
                mPlayerBinder.setCourseIntroBean(mCourseIntroResponse);
                mAudioHelper.getAudioByLessonByCourseCode(mCourseCode);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        // The service is started as well as bound, so Android keeps it running after onDestroy
        // unbinds; BIND_AUTO_CREATE creates it if it is not running yet.
        Intent intent = new Intent(this, AudioPlayerService.class);
        startService(intent);
        bindService(intent, mAudioConnection, BIND_AUTO_CREATE);

    }

    private void initViews() {
        initRecyclerview();
        initListener();
        mLoadingView.start();
        // Drag events on the time label come back through onTouchStart, onTouchMove and onTouchEnd
        // below.
        mSeekText.setOnTouchMoveListener(this);

        //获取屏幕宽度
        mWindowWidth = getResources().getDisplayMetrics().widthPixels;
        //获取一半textview的偏移量
        mShadowWidth = ConvertUtils.dp2pxFloat(this, 1.5f);
    }

    /**
     * Screen width in pixels, set in initViews and used by mTotalWidth for the track length.
     */
    private float mWindowWidth;
    /**
     * Offset of 1.5dp used to pull the time label left of the track start and to trim its end
     * position.
     */
    private float mShadowWidth;

    private void initListener() {
        // The header and empty views are inflated without a parent and handed to the adapter,
        // which shows them around or instead of the lesson rows.
        ViewGroup emptyView = (ViewGroup) View.inflate(this, R.layout.view_list_empty, null);
        ViewGroup headView = (ViewGroup) View.inflate(this, R.layout.view_audio_header, null);
        mHeaderViewHolder = new HeaderViewHolder(headView);
        emptyView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView tv_empty_tips = (TextView) emptyView.findViewById(R.id.tv_empty_tips);
        tv_empty_tips.setText(ResUtils.getString(R.string.label_no_any_audio));
        mCourseAudioAdapter.setEmptyView(emptyView);
        mCourseAudioAdapter.addHeaderView(headView);
        mCourseAudioAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a row other than the current lesson does anything; tapping the lesson that is
            // already current is ignored.
            if (mAudioBean == null || !mAudioBean.id.equals(mCourseAudioAdapter.getData().get(position).id)) {
                mAudioBean = mCourseAudioAdapter.getData().get(position);
                // With the service connected, this starts the chosen lesson from position 0,
                // fetches its details and updates the controls for this row.
                if (mPlayerBinder != null && mAudioBean != null) {
                    mSeekText.enableTouch();
                    mPlayerBinder.sendStartReciver();
                    mAudioHelper.getSpecificLesson(mAudioBean.lessonId, mAudioBean.serialNumber + "");
                    mPlayerBinder.start(mAudioBean.id, 0, mAudioBean.url);
                    dealPlayControllerView(position);
                }

                // Exactly one row ends up selected, and the whole list is redrawn afterwards.
                for (AudioBean bean : mCourseAudioAdapter.getData()) {
                    bean.isSelected = false;
                }
                mCourseAudioAdapter.getData().get(position).isSelected = true;
                mCourseAudioAdapter.notifyDataSetChanged();
                //设置进度条
                unsubscribe(mSubscription);
                if (mPlayerBinder != null) {
                    mSeekText.setText(getTimeText(mPlayerBinder.getDuration(), 0));
                }
                //设置最开始的宽度
                params.width = mSeekText.getWidth() / 2;
                //恢复seektext的位置
                mSeekText.setX(-mShadowWidth);
                //设置ProgressBar
                mProgressbar.setLayoutParams(params);
                mIsMoving = true;

            }

        });

    }

    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCourseAudioAdapter);
    }

    private void initInjector() {
        DaggerCourseComponent.builder().
                applicationComponent(getApplicationComponent())
                .courseModule(new CourseModule())
                .build().inject(this);
        // Gives the helper this activity as its view for result callbacks.
        mAudioHelper.setBaseView(this);
    }

    /**
     * 初始化ProgressBar加载进度条
     */
    private void initProgressbar() {
        //初始化ProgressBar加载进度
        mLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Starts the one-second poll right away even though the binder is still null; until the
        // service connects, ticks only refresh params.
        updateProgressbar();
    }

    /**
     * 设置加载进度条和textview
     *
     */
    public void setProgressText() {
        //不断更新params
        params = mProgressbar.getLayoutParams();
        // Shows the position one second ahead, capped at the duration, as a fraction of the track.
        // Example: duration 60000 and position 29000 give pos 30000 and ratio 0.5. With a 1080 px
        // screen, a 200 px label and a 3 px shadow, the track is 886 px, so the label moves to 443
        // - 1.5 = 441.5 and the bar becomes (int)(100 + 441.5) = 541 px wide.
        if (mPlayerBinder != null) {
            final int duration = mPlayerBinder.getDuration();
            final int currentPosition = mPlayerBinder.getCurrentPosition();
            int pos = currentPosition + 1000;
            if (pos >= duration + 1000) {
                pos = duration;
            }
            //XProgressBar的精度
            float ratio = (float) pos / (float) duration;
            //textview的偏移量
            float width = 0;

            // Near the start, where the scaled offset is under the shadow width, the label is
            // pulled left by that offset instead of moved right.
            if (mTotalWidth() * ratio < mShadowWidth) {
                width = -mTotalWidth() * ratio;
            } else {
                width = mTotalWidth() * ratio - mShadowWidth / 2;
            }
            // Under one second of progress only the text and the params width change; the label is
            // moved and the bar re-laid out only from 1000 ms on.
            if (currentPosition != 0) {
                mSeekText.setText(getTimeText(duration, currentPosition));
                params.width = (int) (mSeekText.getWidth() / 2 + width);
                if (currentPosition >= 1000) {
                    setTextX(width);
                    mProgressbar.setLayoutParams(params);
                }

            } else {
                // At position 0 the bar is reset to half the label width and the label to x =
                // -mShadowWidth.
                mSeekText.setText(getTimeText(duration, currentPosition));
                params.width = mSeekText.getWidth() / 2;
                setTextX(-mShadowWidth);
                mProgressbar.setLayoutParams(params);
            }
        }
    }

    /**
     * 通过X值去计算progressbar
     *
     * @param pos
     */
    public void setProgressTextMove(float width, int pos) {
        // Used while dragging: width is the touch offset itself, and the bar's width follows it
        // with half the label width added, as in setProgressText.
        ViewGroup.LayoutParams params = mProgressbar.getLayoutParams();
        if (mPlayerBinder != null) {
            final int duration = mPlayerBinder.getDuration();
            mSeekText.setText(getTimeText(duration, pos));
        }
        params.width = (int) (mSeekText.getWidth() / 2 + width);
        mProgressbar.setLayoutParams(params);
    }

    @NonNull
    private String getTimeText(int duration, int pos) {
        // Clamps pos into 0..duration, with 0 shown as 00:00. Example: getTimeText(125000, 0)
        // gives 00:00/02:05, and a negative pos is treated as 0.
        if (pos > duration) {
            pos = duration;
        }
        if (pos < 0) {
            pos = 0;
        }
        return pos == 0 ? "00:00/" + getTotalTime(duration) : getTotalTime(pos) + "/" + getTotalTime(duration);
    }

    /**
     * 返回textview显示的总时间
     *
     * @return
     */
    public String getTotalTime(int duration) {
        // Splits milliseconds into minutes and seconds, each padded to two digits. Example: 125000
        // gives first = 125000 / 60 / 1000 = 2 and second = 125 % 60 = 5, so the result is 02:05.
        int first = (duration / 60) / 1000;
        int second = (duration / 1000) % 60;
        String min = "";
        String seconds = "";
        if (first < 10) {
            min = "0" + first;
        } else {
            min = "" + first;
        }
        if (second < 10) {
            seconds = "0" + second;
        } else {
            seconds = "" + second;
        }
        // More than 1000 minutes is shown as 00:00.
        if (Integer.valueOf(min) > 1000) {
            min = "00";
            seconds = "00";
        }
        return min + ":" + seconds;
    }


    /**
     * 关闭加载动画，加载界面，ProgressBar，RecyclerView显示
     */
    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 处理获取的数据（数据为点击进来的），无任何子view变化的时候
     *
     * @param bean
     */
    private void dealList(AudioListBean bean) {
        // Stamps the course's teacher name on every item and selects only the first; an empty list
        // leaves nothing selected.
        for (AudioBean item : bean.getList()) {
            item.isSelected = false;
            item.mTeacherName = mCourseDetail.teacherName;
        }
        if (bean.getList().size() > 0) {
            bean.getList().get(0).isSelected = true;
        }
    }

    /**
     * 处理获取继续播放的列表
     *
     * @param bean
     */
    private void dealContinueList(AudioListBean bean) {
        for (AudioBean item : bean.getList()) {
            item.isSelected = false;
            item.mTeacherName = mCourseDetail.teacherName;
        }
        if (bean.getList().size() > 0) {
            // Selects the row at the binder's current index, so the binder must be connected and
            // its index must fall within this list.
            bean.getList().get(mPlayerBinder.getIndex()).isSelected = true;
        }
    }


    /**
     * 播放控制器点击事件
     *
     * @param v
     */
    @OnClick({R.id.audio_play_fl, R.id.audio_next_fl, R.id.audio_last_fl, R.id.audio_fall_back_fl, R.id.audio_speed_up_fl})
    public void playController(View v) {
        switch (v.getId()) {
            case R.id.audio_play_fl:
                // While playing, the button stops playback and broadcasts a pause. Otherwise a
                // position above zero resumes, while zero starts mAudioBean afresh, which needs
                // the list to have loaded first.
                if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                    mPlayerBinder.stop();
                    dealPlayControllerView(mPlayerBinder.getIndex());
                    mPlayerBinder.sendPauseReceiver();
                } else if (mPlayerBinder != null) {
                    mSeekText.enableTouch();
                    if (mPlayerBinder.getCurrentPosition() > 0) {
                        mPlayerBinder.resume();
                        mPlayerBinder.sendResumeReciver();
                    } else {
                        mAudioHelper.getSpecificLesson(mAudioBean.lessonId, mAudioBean.serialNumber + "");
                        mPlayerBinder.start(mAudioBean.id, mPlayerBinder.getCurrentPosition(), mAudioBean.url);
                        mPlayerBinder.sendStartReciver();
                    }
                    dealPlayControllerView(mPlayerBinder.getIndex());
                }
                break;
            case R.id.audio_next_fl:
                nextAudio();
                break;
            case R.id.audio_last_fl:
                lastAudio();
                break;
            case R.id.audio_fall_back_fl:
                //快退15秒
                if (mPlayerBinder != null) {
                    // Rewinds 15 seconds, floored at 0; from 10000 ms the target -5000 becomes 0.
                    int pos = mPlayerBinder.getCurrentPosition() - 15 * 1000;
                    if (pos <= 0) {
                        mPlayerBinder.seekTo(0);
                    } else {
                        mPlayerBinder.seekTo(pos);
                    }
                }
                break;
            case R.id.audio_speed_up_fl:
                //快进15秒
                if (mPlayerBinder != null) {
                    // Skips forward 15 seconds, capped at the duration; with 50000 of 60000 ms
                    // played, the target 65000 becomes 60000.
                    int pos1 = mPlayerBinder.getCurrentPosition() + 15 * 1000;
                    if (pos1 >= mPlayerBinder.getDuration()) {
                        mPlayerBinder.seekTo(mPlayerBinder.getDuration());
                    } else {
                        mPlayerBinder.seekTo(pos1);
                    }
                }
                break;
        }
    }

    /**
     * 播放下一个音频
     */
    private void nextAudio() {
        if (mPlayerBinder != null) {
            // mIsMoving keeps the poll from moving the label until onStartPlay reports that the
            // next lesson has started.
            mIsMoving = true;
            //初始化进度
            mPlayerBinder.nextAudio();
        }
    }

    /**
     * 播放上一个音频
     */
    private void lastAudio() {
        if (mPlayerBinder != null) {
            //初始化进度
            mIsMoving = true;
            mPlayerBinder.lastAudio();
        }

    }

    /**
     * 处理播放状态按钮之间转换时的界面样式
     *
     * @param position
     */
    private void dealPlayControllerView(int position) {
        // With no rows nothing changes. The play icon and the two seek buttons follow the binder's
        // playing state, and the previous and next buttons follow the position within the list.
        if (mCourseAudioAdapter.getData().size() > 0) {
            if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                mAudioPlay.setImageResource(R.mipmap.audio_play_big);
                mAudioFallBackFl.setVisibility(View.VISIBLE);
                mAudioSpeedUpFl.setVisibility(View.VISIBLE);
            } else {
                mAudioPlay.setImageResource(R.mipmap.audio_stop_big);
                mAudioFallBackFl.setVisibility(View.GONE);
                mAudioSpeedUpFl.setVisibility(View.GONE);
            }

            if (mPlayerBinder != null) {
                // Example with three rows: position 1 enables both previous and next, 0 disables
                // previous, and 2 disables next.
                if (mPlayerBinder.getPlayList().size() > 1) {
                    // 播放的列表大于1并且播放到中间的处理
                    if (position < mCourseAudioAdapter.getData().size() - 1 && position > 0) {
                        mAudioNext.setImageResource(R.mipmap.next_sec);
                        mAudioLast.setImageResource(R.mipmap.last_sec_able);
                        mAudioNextFl.setClickable(true);
                        mAudioLastFl.setClickable(true);
                        //播放列表大于1并且播放到最开头的处理
                    } else if (position == 0) {
                        mAudioNext.setImageResource(R.mipmap.next_sec);
                        mAudioLast.setImageResource(R.mipmap.last_sec_unable);
                        mAudioNextFl.setClickable(true);
                        mAudioLastFl.setClickable(false);
                        //播放列表大于1并且播放到最后的处理
                    } else if (position == mCourseAudioAdapter.getData().size() - 1) {
                        mAudioNext.setImageResource(R.mipmap.next_sec_unable);
                        mAudioLast.setImageResource(R.mipmap.last_sec_able);
                        mAudioNextFl.setClickable(false);
                        mAudioLastFl.setClickable(true);
                    }
                    //播放列表等于1的时候禁用上一个和下一个
                } else if (mPlayerBinder.getPlayList().size() == 1) {
                    mAudioNext.setImageResource(R.mipmap.next_sec_unable);
                    mAudioLast.setImageResource(R.mipmap.last_sec_unable);
                    mAudioNextFl.setClickable(false);
                    mAudioLastFl.setClickable(false);
                    // 播放列表为0时禁用所有控制按钮
                } else {
                    // An empty play list disables every control, including play and both seek
                    // buttons.
                    mAudioFallBackFl.setClickable(false);
                    mAudioSpeedUpFl.setClickable(false);
                    mAudioPlayFl.setClickable(false);
                    mAudioNextFl.setClickable(false);
                    mAudioLastFl.setClickable(false);
                    mAudioNext.setImageResource(R.mipmap.next_sec_unable);
                    mAudioLast.setImageResource(R.mipmap.last_sec_unable);
                }
            }

        }

    }

    @Override
    public void getAudioByLessonByLessonIdSuccess(AudioBean bean) {
    }

    /**
     * Read from IS_NEED_CONTINUE in initDatas; it decides whether the arriving list resets
     * playback or resumes the service's current lesson.
     */
    private boolean mIsNeedContinue;

    /**
     * 正常获取播放列表的数据并进行初始化处理
     *
     * @param bean
     */
    @Override
    public void getAudioByLessonByCourseCodeSuccess(AudioListBean bean) {
        // Fresh entry: the binder gets the new list and its player is stopped and released, the
        // first lesson becomes mAudioBean, and the controls show the stopped state.
        if (!mIsNeedContinue) {
            if (mPlayerBinder != null) {
                mPlayerBinder.setPlayList(bean.getList());
                mPlayerBinder.stop();
                mPlayerBinder.release();
            }
            dealList(bean);
            mCourseAudioAdapter.setNewData(bean.getList());
            // The listener count is shown only when it is above 10.
            if (bean.getCount() > 10) {
                mHeaderViewHolder.mPlayPeopleNum.setVisibility(View.VISIBLE);
                mHeaderViewHolder.mPlayPeopleNum.setText(bean.getCount() + "人已收听");
            }

            //处理下播放按钮
            if (bean.getList().size() > 0) {
                mAudioBean = bean.getList().get(0);
            }
            if (!mIsNeedContinue) {
                dealPlayControllerView(0);
                //初始化播放器和进度条状态
                mAudioPlay.setImageResource(R.mipmap.audio_stop_big);
                mAudioFallBackFl.setVisibility(View.GONE);
                mAudioSpeedUpFl.setVisibility(View.GONE);
            }
            closeLoadingAnimAndLayout();
        } else {
            // Continue entry: the lesson, selected row and controls come from the binder's index,
            // and polling restarts so the bar shows the current position; this branch expects the
            // binder to be connected.
            mSeekText.enableTouch();
            dealContinueList(bean);
            mCourseAudioAdapter.setNewData(bean.getList());
            if (bean.getCount() > 10) {
                mHeaderViewHolder.mPlayPeopleNum.setVisibility(View.VISIBLE);
                mHeaderViewHolder.mPlayPeopleNum.setText(bean.getCount() + "人已收听");
            }
            mAudioBean = mPlayerBinder.getPlayList().get(mPlayerBinder.getIndex());
            dealPlayControllerView(mPlayerBinder.getIndex());
            closeLoadingAnimAndLayout();
            updateProgressbar();
        }
    }

    @Override
    public void getSpecificLessonsSuccess(AudioBean bean) {
    }

    @Override
    public void getAudioFail(String msg) {
        // The loading screen closes on failure too, so the list area is revealed instead of a
        // spinner.
        ToastUtils.showShortToast(msg);
        closeLoadingAnimAndLayout();
    }

    @Override
    public void onStartPlay() {
        // A started lesson ends any drag or track-change pause and restarts the poll with an
        // immediate tick.
        mIsMoving = false;
        updateProgressbar();
    }

    /**
     * 根据时间更新，更新进度条的状态
     */
    private void updateProgressbar() {
        // Cancels the earlier subscription so only one poll runs. Ticks come at once and then
        // every 1000 ms on the main thread, and they are skipped while mIsMoving is set.
        unsubscribe(mSubscription);
        mSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!mIsMoving) {
                        setProgressText();
                    }
                });
    }

    @Override
    public void onAllCompletePlay() {
        if (mPlayerBinder != null) {
            // After the whole list finishes, playback is stopped and dragging the label is
            // disabled until a lesson is started again.
            mPlayerBinder.stop();
            mSeekText.disableTouch();
            dealPlayControllerView(mPlayerBinder.getIndex());
        }
    }

    @Override
    public void onLast() {
        if (mPlayerBinder != null) {
            // Syncs mAudioBean and the selected row with the binder's index after it moves to the
            // previous lesson.
            mPlayerBinder.sendLastReciver();
            mAudioBean = mCourseAudioAdapter.getItem(mPlayerBinder.getIndex());
            notifyListView(mPlayerBinder.getIndex());
            Logger.wtf("当前播放位置onLast" + mPlayerBinder.getIndex());
        }

    }

    private void notifyListView(int position) {
        // Position must be a valid adapter index; exactly one row is selected and the controls are
        // updated for it.
        for (AudioBean bean : mCourseAudioAdapter.getData()) {
            bean.isSelected = false;
        }
        mCourseAudioAdapter.getData().get(position).isSelected = true;
        mCourseAudioAdapter.notifyDataSetChanged();
        dealPlayControllerView(position);
    }

    @Override
    public void onNext() {
        if (mPlayerBinder != null) {
            mAudioBean = mCourseAudioAdapter.getItem(mPlayerBinder.getIndex());
            notifyListView(mPlayerBinder.getIndex());
            //发送播放进度的广播
            Logger.wtf("当前播放位置onNext" + mPlayerBinder.getIndex());
            mPlayerBinder.sendNextReciver();
        }
    }


    /**
     * 关闭该activity
     */
    @OnClick(R.id.ib_back)
    public void closeActivity() {
        notifyPlayState();
        finish();
    }

    private void notifyPlayState() {
    }

    @Override
    public void onBackPressed() {
        notifyPlayState();
        finish();
    }

    @Override
    public void onTouchStart() {
        // Pauses the poll so it does not move the label while the user is dragging it.
        mIsMoving = true;
    }

    @Override
    public void onTouchMove(float tranX) {
        if (mPlayerBinder != null && mAudioBean != null) {
            // Maps the drag offset to milliseconds, rounded up, and shows that time while the bar
            // follows the finger. Example: with an 886 px track and 60000 ms, 443 px gives 30000.
            int du = (int) Math.ceil(widthToProgess(tranX));
            setProgressTextMove(tranX, du);
        }
    }

    @Override
    public void onTouchEnd(float tranX) {
        if (mPlayerBinder != null && mAudioBean != null) {
            // Seeks to the mapped time plus one second, after which the poll resumes.
            int du = (int) (widthToProgess(tranX) + 1000);
            mPlayerBinder.seekTo(du);
        }
        mIsMoving = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll, unbinds from the service and calls the helper's onDestroy.
        unsubscribe(mSubscription);
        if (mAudioConnection != null) {
            unbindService(mAudioConnection);
        }
        mAudioHelper.onDestroy();
    }

    private float progressToWidth() {
        float width = 0;
        if (mPlayerBinder != null) {
            final int duration = mPlayerBinder.getDuration();
            final int currentPosition = mPlayerBinder.getCurrentPosition();
            int pos = currentPosition + 1000;
            if (pos >= duration + 1000) {
                pos = duration;
            }
            //XProgressBar的精度
            float ratio = (float) pos / (float) duration;
            if (mTotalWidth() * ratio < mShadowWidth) {
                width = -mTotalWidth() * ratio;
            } else {
                width = mTotalWidth() * ratio - mShadowWidth;
            }
        } else {
            width = -mShadowWidth;
        }
        return width;
    }

    private float mTotalWidth() {
        // Track length is the screen width minus the label width plus two shadow widths; for
        // example 1080 - 200 + 6 = 886 px.
        return mWindowWidth - mSeekText.getWidth() + 2 * mShadowWidth;
    }


    private float widthToProgess(float width) {
        // Reverses the ratio in setProgressText by dividing the offset by the track length and
        // multiplying by the duration; it returns 0 with no binder.
        float ratio = width / mTotalWidth();
        return mPlayerBinder != null ? mPlayerBinder.getDuration() * ratio : 0;
    }


    /**
     * Holds the views bound from view_audio_header; as an inner class it reads the activity's
     * flags and course.
     */
    class HeaderViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.course_name)
        TextView mCourseName;
        @BindView(R.id.teacher_name)
        TextView mTeacherName;
        @BindView(R.id.play_people_num)
        TextView mPlayPeopleNum;
        @BindView(R.id.go_video)
        AutoLinearLayout mGoVideo;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.go_video)
        public void goVideo() {
            // When not opened from the main screen, the video button just closes this screen; when
            // opened from the main screen, it starts VideoLiveActivity for the course id.
            if (!mIsFromMain) {
                notifyPlayState();
                finish();
            } else {
                startActivity(VideoLiveActivity.getCourseIntroIntent(AudioListActivity.this, mCourseIntroResponse.courseDetail.courseId));
            }
        }
    }
}
