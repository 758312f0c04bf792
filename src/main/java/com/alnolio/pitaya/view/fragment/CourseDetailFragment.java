/*
 * Shows a course's introduction page in a WebView and starts the purchase of that course.
 * newInstance stores the course response as a parcelable argument, and initViews reads it back
 * through setData, which keeps the course detail and loads its introduction URL. doPayment either
 * asks the payment helper to create a free order, whose result comes back through onPaySuccess or
 * onPayFailure, or opens the paid checkout screen with the course. Views are bound in onCreateView
 * and released in onDestroyView.
 */
package com.alnolio.pitaya.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.live.CoursePayActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;
import com.alnolio.pitaya.view.activity.mine.PayResultActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.PaymentView;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;

import javax.inject.Inject;

public class CourseDetailFragment extends BaseLazyFragment implements PaymentView {

    CourseIntroResponse	mCourseIntroResponse;
    private PaymentHelper mPaymentHelper;
    private CourseBean mCourseDetail;
    @Inject
    PermissionHelper mPermissionHelper;
    @BindView(R.id.web_view)
    WebView mWebView;

    public static CourseDetailFragment newInstance(CourseIntroResponse argument) {
        Bundle bundle = new Bundle();
        // The key "argument" must match the one read back in initViews.
        bundle.putParcelable("argument",argument);
        CourseDetailFragment courseFragment = new CourseDetailFragment();
        courseFragment.setArguments(bundle);
        return courseFragment;
    }

    /**
     * Needs mWebView already bound and a non-null argument, because courseDetail and its
     * introduction URL are read without checks.
     */
    public void setData(CourseIntroResponse argument) {
        mCourseIntroResponse = argument;
        mCourseDetail = mCourseIntroResponse.courseDetail;
        mWebView.loadUrl(mCourseIntroResponse.courseDetail.introduction);
    }


    @Override
    protected void authorSuccess() {

    }


    @Override
    protected void initViews(View view) {
        // The host activity is cast to VideoLiveActivity, so hosting this fragment anywhere else
        // throws ClassCastException. Registering this fragment as the helper's view sends payment
        // callbacks here.
        mPaymentHelper = ((VideoLiveActivity)getActivity()).getApplicationComponent().paymentHelper();
        mPaymentHelper.setBaseView(this);
        // setMixedContentMode exists only from Lollipop onward, so the call is guarded. It lets
        // the page load http resources even when the page itself is https.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // This must run after views are bound, since setData loads into mWebView.
        setData((CourseIntroResponse) getArguments().getParcelable("argument"));
    }

	public void doPayment() {
        // Requires setData to have run first, or mCourseDetail is null. Free courses are ordered
        // directly through the helper, and any other course goes to the pay activity.
        if (mCourseDetail.isFree()) {
            mPaymentHelper.createFreeCourseOrder(mCourseDetail.courseId);
        } else {
            Intent in = new Intent(getActivity(), CoursePayActivity.class);
            Bundle courseBundle = new Bundle();
            courseBundle.putParcelable("course_bean", mCourseDetail);
            in.putExtras(courseBundle);
            startActivity(in);
        }
	}

    @Override
    public void onPaySuccess() {
        // Opens the payment result screen, passing true and 0.
        Intent intent = PayResultActivity.getPayResultIntent(getActivity(), true, 0);
        startActivity(intent);
    }

    @Override
    public void onPayFailure(int code, String msg) {
        // Code 20002 shows a fixed message, and every other code shows the message passed in.
        if (code == 20002) {
            ToastUtils.showShortToast("已经拥有此课程");
        } else {
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_detail;
    }

    Unbinder	unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // unbinder is set only in onCreateView. Unbinding clears the bound WebView field.
        unbinder.unbind();
    }

    @Override
    public Context context() {
        return getActivity();
    }
}
