/*
 * Lesson list for one course, shown in a RecyclerView inside VideoLiveActivity, which the play
 * code casts getActivity() to. The course and its lessons arrive as a CourseIntroResponse, either
 * through the arguments or through setData, and setupData marks the first lesson selected and
 * switches to it. Each switch, automatic or from a click, stores the lesson and its position in
 * mLessonHourBean and mPosition. Depending on isOnClass, it then either shows a no-play UI on the
 * activity or asks UrlHelper for a live, look-back or recorded URL. The UrlView callbacks read
 * that stored lesson to post a ChangeLessonEvent, hand the result to the activity and move the
 * selection highlight.
 */
package com.alnolio.pitaya.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.support.eventbus.ChangeLessonEvent;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.live.modelview.UrlView;
import com.alnolio.pitaya.view.activity.live.presenter.UrlHelper;
import com.alnolio.pitaya.view.fragment.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.wxapi.WXEntryActivity;

import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

import org.greenrobot.eventbus.EventBus;

public class CourseCatalogFragment extends BaseLazyFragment implements UrlView {

    @BindView(R.id.recycler_course_catalog)
    RecyclerView mRecyclerRank1;

    /**
     * Course data currently shown; set from the arguments in initViews or replaced by setData.
     */
    CourseIntroResponse mCourseIntroResponse;

    @BindView(R.id.loading_view)
    LoadingView mLoadingView;

    @BindView(R.id.include_loading)
    View mIncludeLoading;

    @Inject
    UrlHelper mUrlHelper;

    CourseCatalogAdapter mLessonAdapter;
    private CourseBean mCourseDetail;
    /**
     * Lesson of the latest switchToPlayActivity call; the UrlView callbacks read its id and name,
     * and mPosition gives its row for changeSelectStatus.
     */
    private LessonHourBean mLessonHourBean;
    private int mPosition;
    /**
     * True until the first switchToPlayActivity finishes, so the automatic switch from setupData
     * shows no toast for a lesson that is not live.
     */
    private boolean mIsFirst = true;

    /**
     * Stores the response under the key "argument", the key initViews reads back with
     * getParcelable.
     */
    public static CourseCatalogFragment newInstance(CourseIntroResponse argument) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument", argument);
        CourseCatalogFragment fragment = new CourseCatalogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecyclerview() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerRank1.setLayoutManager(linearLayoutManager);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
        TextView textView = (TextView) emptyView.findViewById(R.id.tips_main);
        textView.setText(R.string.label_hour_empty);
        View tipsSecond = emptyView.findViewById(R.id.tv_empty_tips);
        tipsSecond.setVisibility(View.GONE);
        // The adapter must exist before this runs, which is why initViews creates it first.
        mLessonAdapter.setEmptyView(emptyView);

        mRecyclerRank1.setAdapter(mLessonAdapter);
        setupListener();
    }

    @Override
    protected void authorSuccess() {

    }

    /**
     * 结束LoadingView和它的父布局
     */
    public void closeLoadingAnimAndLayout() {
        mLoadingView.stop();
        mIncludeLoading.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setBaseView, since mUrlHelper stays null until the component
        // fills it.
        getComponent(CourseComponent.class).inject(this);
        mUrlHelper.setBaseView(this);
    }

    @Override
    protected void initViews(View rootView) {
        // Requires arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        mCourseIntroResponse = getArguments().getParcelable("argument");
        mCourseDetail = mCourseIntroResponse.courseDetail;
        mLessonAdapter = new CourseCatalogAdapter(getActivity());

        initRecyclerview();
        mLoadingView.start();
        mIncludeLoading.setVisibility(View.VISIBLE);
        closeLoadingAnimAndLayout();
        setupData();
    }

    public void setData(CourseIntroResponse data) {
        mCourseIntroResponse = data;
        mCourseDetail = mCourseIntroResponse.courseDetail;
        setupData();
    }

    private void setupData() {
        // isOnClass is a boxed value here, so it is checked for null before comparing with 2 to
        // avoid an unboxing NullPointerException.
        if (null != mCourseDetail.isOnClass && 2 == mCourseDetail.isOnClass) {
            mLessonAdapter.setPlayBackCourse(true);
        }
        if (mCourseDetail.isFree()) {
            mLessonAdapter.setIsFree(true);
        }

        mLessonAdapter.setHaveIt(mCourseDetail.haveIt);
        // Only the first lesson is marked selected, so the highlight matches the automatic switch
        // to lesson 0 below.
        for (int i = 0; i < mCourseIntroResponse.lessonList.size(); i++) {
            if (i == 0) {
                mCourseIntroResponse.lessonList.get(i).isSelected = true;
            } else {
                mCourseIntroResponse.lessonList.get(i).isSelected = false;
            }
        }
        mLessonAdapter.setNewData(mCourseIntroResponse.lessonList);
        if (mCourseIntroResponse.lessonList.size() > 0) {
            // An empty list leaves the player untouched. On a later setData call mIsFirst is
            // already false, so a first lesson that is not live also shows a toast.
            switchToPlayActivity(mCourseIntroResponse.lessonList.get(0), 0);
        }
    }

    private void setupListener() {
        mLessonAdapter.setOnItemClickListener((adapter, view, position) -> {
            LessonHourBean lessonHourBean = (LessonHourBean) adapter.getData().get(position);

            // Clicks have an effect only when the cached role type equals 10000; for other roles
            // the listener does nothing.
            if (ClerkCacheManager.getRoleTypeFromDisk() == 10000) {
                //直播 + 回看 + 录播的处理
                if (mCourseDetail.haveIt == 1) {
                    // mLessonHourBean is the lesson last passed to switchToPlayActivity, so
                    // clicking it again does nothing unless its URL request failed.
                    if (mLessonHourBean == null || !lessonHourBean.lessonId.equals(mLessonHourBean.lessonId)) {
                        switchToPlayActivity(lessonHourBean, position);
                    }
                } else {
                    // Course not owned: a logged-in user may open only row 0, and only when the
                    // course is paid and has more than one lesson. Every other row, every free
                    // course and every single-lesson list shows the not-enrolled toast. Example:
                    // tapping row 2 of a paid 5-lesson course shows that toast.
                    if (CurUserInfoCache.isAlreadyLogin()) {
                        //已登陆
                        if (mLessonAdapter.getData() != null && mLessonAdapter.getData().size() > 1 && position == 0 && !mCourseDetail.isFree()) {
                            //跳转回看时，先判断是否是免费
                            if (lessonHourBean.isOnClass == 0) {
                                // Row 0 with isOnClass 0 only explains why nothing plays, based on
                                // whether the lesson is before or after its broadcast, and does
                                // not switch.
                                if (lessonHourBean.beforeLiveBroadcasting()) {
                                    ToastUtils.showShortToast(ResUtils.getString(R.string.hint_not_broadcast_tip1) + ResUtils.getString(R.string.hint_not_broadcast_tip2));
                                } else if (lessonHourBean.afterLiveBroadcasting()) {
                                    ToastUtils.showShortToast(ResUtils.getString(R.string.hint_broadcast_end_tip) + ResUtils.getString(R.string.hint_broadcast_end_tip2));
                                }
                            } else {
                                if (mLessonHourBean == null || !lessonHourBean.lessonId.equals(mLessonHourBean.lessonId)) {
                                    switchToPlayActivity(lessonHourBean, position);
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(ResUtils.getString(R.string.label_course_not_enroll) + ResUtils.getString(R.string.label_course_not_pay));
                        }
                    } else {
                        //未登陆
                        login();
                    }
                }
            }
        });
    }

    public void login() {
        Intent in = new Intent(getActivity(), WXEntryActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a running WXEntryActivity in the task and
        // closes the activities above it, instead of stacking another instance.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtra("course_video", true);
        startActivity(in);
    }

    private void changeSelectStatus(int position) {
        // Clears every flag, then sets the given row; position must be a valid index into the
        // adapter data.
        for (LessonHourBean lessonHourBean : mLessonAdapter.getData()) {
            lessonHourBean.isSelected = false;
        }
        mLessonAdapter.getData().get(position).isSelected = true;
        mLessonAdapter.notifyDataSetChanged();
    }

    private void switchToPlayActivity(LessonHourBean lessonHourBean, int position) {
        // Recorded before any request so the asynchronous URL callbacks know which lesson and row
        // they answer.
        mPosition = position;
        mLessonHourBean = lessonHourBean;

        // isOnClass picks the flow: 0 shows the activity's no-play UI with 101 before the
        // broadcast or 102 after it, 1 requests a live URL, 2 a look-back URL and 3 a recorded
        // URL; other values do nothing.
        switch (lessonHourBean.isOnClass) {
            case 0:
                if (mIsFirst) {
                    if (lessonHourBean.beforeLiveBroadcasting()) {
                        ((VideoLiveActivity) getActivity()).setNoPlayDefaultUI(101);
                    } else if (lessonHourBean.afterLiveBroadcasting()) {
                        ((VideoLiveActivity) getActivity()).setNoPlayDefaultUI(102);
                    }
                } else {
                    if (lessonHourBean.beforeLiveBroadcasting()) {
                        ((VideoLiveActivity) getActivity()).setNoPlayDefaultUI(101);
                        ToastUtils.showShortToast(ResUtils.getString(R.string.hint_not_broadcast_tip1) + ResUtils.getString(R.string.hint_not_broadcast_tip2));
                    } else if (lessonHourBean.afterLiveBroadcasting()) {
                        ((VideoLiveActivity) getActivity()).setNoPlayDefaultUI(102);
                        ToastUtils.showShortToast(ResUtils.getString(R.string.hint_broadcast_end_tip) + ResUtils.getString(R.string.hint_broadcast_end_tip2));
                    }
                }
                break;
                //直播具体的课程加载流程
                case 1:
                    // A live lesson needs an owned course; otherwise 100 is passed to
                    // setNoPlayDefaultUI and no URL is requested.
                    if (mCourseDetail.haveIt != 1) {
                        ((VideoLiveActivity) getActivity()).setNoPlayDefaultUI(100);
                        break;
                    }
                    mUrlHelper.getLiveUrl(lessonHourBean.lessonId);
                break;
            //回看具体的课程加载流程
            case 2:
                mUrlHelper.getLookBackUrl(lessonHourBean.lessonId);
                break;
                //录播具体的课程加载流程
            case 3:
                mUrlHelper.getRecordUrl(lessonHourBean.lessonId);

                break;
            default:
                break;
        }
        // Cleared after any switch, including one that leaves the switch early through a break, so
        // only the very first switch is silent.
        mIsFirst = false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_catalog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getLiveUrlSuccess(String url) {
        //播放课程中的直播
        EventBus.getDefault().post(new ChangeLessonEvent(mLessonHourBean));
        ((VideoLiveActivity) getActivity()).setLiveUrl(url, mLessonHourBean.lessonName, -1);
        // The highlight moves only once a URL arrives; a failed request leaves the previous row
        // selected.
        changeSelectStatus(mPosition);

    }

    @Override
    public void getLookBackUrlSuccess(List<PlaybackBean> list) {
        //播放课程中的回看
        EventBus.getDefault().post(new ChangeLessonEvent(mLessonHourBean));
        setLookOrRecoredList(list);
    }

    @Override
    public void getRecordUrlSuccess(List<PlaybackBean> list) {
        //播放课程中的录播
        EventBus.getDefault().post(new ChangeLessonEvent(mLessonHourBean));
        setLookOrRecoredList(list);
    }

    public void setLookOrRecoredList(List<PlaybackBean> list) {
        // Besides the ChangeLessonEvent, the lesson bean itself is posted, so subscribers to
        // LessonHourBean also see the change.
        EventBus.getDefault().post(mLessonHourBean);
        // An unowned course passes 103 to the activity and an owned one passes -1, the same value
        // the live path passes.
        if (mCourseDetail.haveIt != 1) {
            ((VideoLiveActivity) getActivity()).setLookOrRecordList(list, mLessonHourBean.lessonName, mLessonHourBean.lessonId, 103);
        } else {
            ((VideoLiveActivity) getActivity()).setLookOrRecordList(list, mLessonHourBean.lessonName, mLessonHourBean.lessonId, -1);
        }
        changeSelectStatus(mPosition);
    }


    @Override
    public void getUrlFail(String msg) {
        ToastUtils.showShortToast(msg);
        mLessonHourBean = null;
    }
}
