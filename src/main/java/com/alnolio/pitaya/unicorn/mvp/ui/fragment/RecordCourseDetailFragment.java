/*
 * Shows a recorded course's details inside RecordPlayActivity: a price block, the course title, a
 * teacher card, a highlight image, a web-page introduction and a list of recommended courses.
 * initData reads the course code and a mode flag from the arguments. It then sets up the WebView
 * and the list, and asks the presenter for recommended courses. The course details themselves
 * arrive through setData as a CourseIntroResponse, which fills the header widgets and is kept for
 * the more-courses button. The retry button asks the host activity to reload the details and the
 * presenter to reload recommendations, so the host must be RecordPlayActivity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.mvp.ui.adapter.RecommandCourseAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordCourseDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 录播课详情页
 */
public class RecordCourseDetailFragment extends MySupportFragment<RecordCourseDetailPresenter>
        implements RecordCourseDetailContract.View {

    @BindView(R.id.id_webview)
    WebView mWebview;

    @BindView(R.id.tv_original_price)
    TextView mOriginalPrice;

    @BindView(R.id.tv_price)
    TextView mPrice;

    @BindView(R.id.rb_sale_des)
    QMUIRoundButton mSaleDesButton;

    @BindView(R.id.rl_price_layout)
    LinearLayout mPriceLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.iv_teacher_avator)
    ImageView mTeacherAvator;

    @BindView(R.id.iv_teacher_name)
    TextView mTeacherName;

    @BindView(R.id.iv_teacher_title)
    TextView mTeacherTitle;

    @BindView(R.id.iv_teacher_introduce)
    TextView mTeacherIntroduce;

    @BindView(R.id.iv_course_light)
    ImageView mCourseLight;

    @BindView(R.id.ll_course_light)
    ViewGroup mLightLayout;

    @BindView(R.id.ll_introduce_html)
    ViewGroup mHtmlLayout;

    @BindView(R.id.tv_course_title)
    TextView mCourseTitle;

    @BindView(R.id.ll_recommand_course)
    ViewGroup mRecommandCourseLayout;

    /**
     * Argument key for the course code. The mode flag uses its own literal key, which newInstance
     * and initData must keep identical.
     */
    public static final String KEY_COURSE_CODE = "COURSE_CODE";

    private String mCorseCode;

    /**
     * Stays null until setData runs, which is why the click handler checks it first.
     */
    private CourseIntroResponse response;

    @BindView(R.id.recyclerview_recommand_course)
    RecyclerView mCourseRecyclerView;
    @Inject
    RecommandCourseAdapter mCourseAdapter;

    private boolean mIsUnicorn;

    /**
     * Arguments carry the course code and mode flag so they survive the system re-creating the
     * fragment.
     */
    public static RecordCourseDetailFragment newInstance(String corseCode, boolean isUnicorn) {
        RecordCourseDetailFragment fragment = new RecordCourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_CODE, corseCode);
        bundle.putBoolean("KEY_IS_UNICORN", isUnicorn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecordCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .recordCourseDetailModule(new RecordCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_record_course_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Strike-through is added to the paint's flags, so anti-aliasing and the others stay.
        mOriginalPrice.getPaint().setFlags(mOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // In this mode the price block is hidden and the course title is drawn bold.
        mIsUnicorn = getArguments().getBoolean("KEY_IS_UNICORN");
        mCorseCode = getArguments().getString(KEY_COURSE_CODE);
        setupWebViewSetting();
        initCourseRecyclerView();
        initListeners();
        mPresenter.queryRecommendCourse(mCorseCode);
    }

    private void initListeners() {
        // Retry reloads both sources: the course details through the host activity, and
        // recommendations through the presenter.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            getCurActivity().queryCourseDetail();
            mPresenter.queryRecommendCourse(mCorseCode);
        });

        // A tapped recommendation is tracked first and then opened, with its live flag choosing
        // the kind of detail screen.
        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SAUtils.trackEnterCourse(getString(R.string.sa_enter_course_record_play), null, mCourseAdapter.getItem(position).courseCode);
                ActivityHelper.goRecordCourseDetail(mCourseAdapter.getItem(position).isLive, getActivity(), mCourseAdapter.getItem(position).courseCode, mCourseAdapter.getItem(position).courseName);
            }
        });
    }

    private void initCourseRecyclerView() {
        mCourseRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls together with the outer page rather
        // than on its own.
        mCourseRecyclerView.setNestedScrollingEnabled(false);
        mCourseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCourseRecyclerView.setAdapter(mCourseAdapter);
    }

    private void setupWebViewSetting() {
        // The mixed-content setting only exists from API 21 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // JavaScript is enabled and single-column layout with overview mode fits the introduction
        // page to the screen width.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void setData(@Nullable Object data) {
        // A null status view means the views are not bound yet or already unbound, so incoming
        // data is dropped instead of touching missing widgets.
        if (mStatusView == null) {
            return;
        }
        hideLoading();
        // The cast requires the caller to pass a CourseIntroResponse. A response without a course
        // is kept but leaves the screen unchanged.
        response = (CourseIntroResponse) data;
        if (response.course == null) {
            return;
        }
        setupCourseIntroUI();
    }

    private void setupCourseIntroUI() {

        // The price block shows only when haveIt is not 1 and the fragment is not in the flag's
        // mode; otherwise the whole block is hidden.
        if (response.course.haveIt.intValue() != 1 && !mIsUnicorn) {
            if (response.course.isFree()) {
                mPrice.setText("0.0");
            } else {
                // Stored prices are divided by 100 for display, so a price of 1990 shows as
                // "19.9".
                mPrice.setText(response.course.price / 100.0 + "");
            }

            // The struck-through original price and the sale badge appear only when it is higher.
            // For example, 2990 against 1990 shows "￥29.9"; equal or lower prices clear the text
            // and hide the badge.
            if (response.course.originalPrice > response.course.price) {
                mOriginalPrice.setText("￥" + response.course.originalPrice / 100.0);
                mSaleDesButton.setVisibility(View.VISIBLE);
            } else {
                mOriginalPrice.setText("");
                mSaleDesButton.setVisibility(View.GONE);
            }
        } else {
            mPriceLayout.setVisibility(View.GONE);
        }


        if (mIsUnicorn) {
            mCourseTitle.getPaint().setFakeBoldText(true);
        }
        mCourseTitle.setText(response.course.courseName);

        mTeacherName.setText(response.course.teacher.teacherName);
        // Missing title or introduction strings are shown as empty text, and an empty introduction
        // hides its view.
        mTeacherTitle.setText(StringUtils.null2EmptyStr(response.course.teacher.teacherTitle));
        mTeacherIntroduce.setText(StringUtils.null2EmptyStr(response.course.teacher.introduction));
        if (TextUtils.isEmpty(response.course.teacher.introduction)) {
            mTeacherIntroduce.setVisibility(View.GONE);
        } else {
            mTeacherIntroduce.setVisibility(View.VISIBLE);
        }
        // The avatar is loaded at its original size and cropped to a circle.
        GlideArms.with(this).load(response.course.teacher.teacherAvatar)
                .override(Target.SIZE_ORIGINAL)
                .transform(new CircleCrop())
                .into(mTeacherAvator);

        // The highlight and introduction sections are shown only when their values are non-empty.
        // They are never hidden again here, so they keep their layout default otherwise.
        if (!TextUtils.isEmpty(response.course.brightUrl)) {
            mLightLayout.setVisibility(View.VISIBLE);
            GlideArms.with(this).load(response.course.brightUrl)
                    .placeholder(R.mipmap.place_holder_loading_horizonal)
                    .error(R.mipmap.place_holder_loading_horizonal)
                    .into(mCourseLight);
        }

        if (!TextUtils.isEmpty(response.course.introduction)) {
            mHtmlLayout.setVisibility(View.VISIBLE);
            // The course introduction field is loaded as a URL, not as inline HTML.
            mWebview.loadUrl(response.course.introduction);
        }

    }

    @OnClick({R.id.rb_more_course})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_more_course:
                // Does nothing until course details have arrived through setData.
                if (response == null || response.course == null) {
                    return;
                }
                SAUtils.trackClickMoreCourse(response.course.courseCode, response.course.teacher.teacherName, response.course.courseName);
                Intent intent = new Intent(getActivity(), TeacherIntroduceActivity.class);
                intent.putExtra("teacherId", response.course.teacher.teacherId);
                // Tells the teacher screen it was opened from a course detail page.
                intent.putExtra("IS_FROM_COURSE_DETAIL",true);
                getActivity().startActivity(intent);
                break;
        }

    }

    @Override
    public void showLoading() {
        mStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        mStatusView.showContent();
    }

    @Override
    public void showError() {
        if (mStatusView != null) {
            // Guarded like setData, so a late error after unbinding does nothing.
            mStatusView.showError(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    private String getTeahcerName() {

        return (response == null || response.course.teacher == null) ? null : response.course.teacher.teacherName;
    }

    public RecordPlayActivity getCurActivity() {
        // Depends on the host activity being RecordPlayActivity; any other host makes this cast
        // throw.
        return (RecordPlayActivity) getActivity();
    }

    @Override
    public void onQueryRecommendCourseSuccess(List<CourseBean> courseList) {
        // The recommendation section is revealed only after a successful load, and the adapter's
        // data is replaced with the new list.
        mRecommandCourseLayout.setVisibility(View.VISIBLE);
        mCourseAdapter.setNewData(courseList);
    }

    @Override
    public void onQueryRecommendCourseFail(String message) {
        showMessage(message);
    }
}
