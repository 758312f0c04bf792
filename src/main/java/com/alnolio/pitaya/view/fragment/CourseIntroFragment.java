/*
 * Shows a course's price or sale state, how many people bought it, and an introduction page in a
 * WebView. newInstance packs the URL, count, price and status into arguments, and onCreate copies
 * them into fields. onCreateView binds the views, and initViews fills them and builds a fresh
 * WebView. The instance is retained across configuration changes, so the WebView is rebuilt with
 * every new view and destroyed in onDestroy.
 */
package com.alnolio.pitaya.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.utils.FormatUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.utils.SpanTextUtils;
import com.alnolio.pitaya.app.base.PitayaApp;

public class CourseIntroFragment extends BaseFragment {
    @BindView(R.id.fl_course_introduction)
    FrameLayout mFlCourseIntro;
    @BindView(R.id.tv_lesson_price)
    TextView mTvLessonPrice;
    @BindView(R.id.tv_buy_count)
    TextView mTvBuyCount;
    private WebView mWebView;

    public static final String COURSE_INTRO_URL = "COURSE_INTRO_URL";
    public static final String COURSE_BUY_COUNT = "COURSE_BUY_COUNT";
    public static final String COURSE_PRICE = "COURSE_PRICE";
    public static final String COURSE_PURCHASE_STATUS = "COURSE_PURCHASE_STATUS";

    private String mCourseIntroUrl;
    private int mCourseBuyCount;
    private double mCoursePrice;
    private int mPurchaseStatus;


    public CourseIntroFragment() {
        // Because the instance is retained, onCreate does not run again on rotation. The fields
        // read from arguments persist while onCreateView runs for each new view.
        setRetainInstance(true);
    }

    public static CourseIntroFragment newInstance(String introUrl, int buyCount, double price, int status) {
        CourseIntroFragment fragment = new CourseIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COURSE_INTRO_URL, introUrl);
        bundle.putInt(COURSE_BUY_COUNT, buyCount);
        bundle.putDouble(COURSE_PRICE, price);
        bundle.putInt(COURSE_PURCHASE_STATUS, status);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance. With the bare
        // constructor, getArguments() is null and this line throws.
        mCourseIntroUrl = getArguments().getString(COURSE_INTRO_URL);
        mCourseBuyCount = getArguments().getInt(COURSE_BUY_COUNT);
        mCoursePrice = getArguments().getDouble(COURSE_PRICE);
        mPurchaseStatus = getArguments().getInt(COURSE_PURCHASE_STATUS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_intro, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Purchase status: 10001 on sale, 10002 sold out, 10003 sale ended, 10004 purchased.
     */
    private void initViews() {
        // Any status outside these four cases leaves the price text as the layout defines it.
        switch (mPurchaseStatus) {
            case 10001:
                // The price goes through String.valueOf, so 99.5 becomes "99.5" and 10 becomes
                // "10.0", placed after the currency prefix string.
                mTvLessonPrice.setText(FormatUtils.prefixFormat(ResUtils.getString(R.string.prefix_yuan), String.valueOf(mCoursePrice)));
                break;
            case 10002:
                mTvLessonPrice.setText(ResUtils.getString(R.string.label_sold_out));
                break;
            case 10003:
                mTvLessonPrice.setText(ResUtils.getString(R.string.label_end_sale));
                break;
            case 10004:
                mTvLessonPrice.setText(R.string.label_purchased);

                break;
        }

        // The buyer count plus the person suffix is wrapped as green text between the two labels.
        // The result is parsed as HTML so the coloring shows.
        String postfixText = FormatUtils.format(ResUtils.getString(R.string.prefix_already_have),
                SpanTextUtils.getGreenText(mCourseBuyCount + ResUtils.getString(R.string.postfix_person)),
                ResUtils.getString(R.string.label_purchase));
        mTvBuyCount.setText(SpanTextUtils.fromHtml(postfixText));

        // A WebView left from an earlier view creation is detached from its parent and destroyed
        // before a new one replaces it.
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Uses the application context, so the WebView holds no reference to the hosting activity.
        mWebView = new WebView(PitayaApp.getContext());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mFlCourseIntro.addView(mWebView);

        // A null URL falls back to the bundled asset page.
        if (mCourseIntroUrl != null) {
            mWebView.loadUrl(mCourseIntroUrl);
        } else {
            mWebView.loadUrl("file:///android_asset/www/course_intro.html");
        }
    }

    /**
     * Only the label changes here and mPurchaseStatus keeps its old value, so a recreated view
     * shows the status from the arguments again.
     */
    public void update() {
        mTvLessonPrice.setText(R.string.label_purchased);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is torn down only when the fragment itself is destroyed. mFlCourseIntro
        // still refers to the last bound view at this point.
        mFlCourseIntro.removeAllViews();
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
    }
}
