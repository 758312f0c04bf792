/*
 * Shows a centred ring of job-level bubbles and expands a tapped one into a ring of positions.
 * init fills an insertion-ordered map and adds one GooView per key at the layout's centre. Each
 * bubble gets an offset of radius dr through animation1. onItemGoo sends plain selections to the
 * click callback, expands on flags 1 and 5 and collapses on flags 2 to 4. Expansion waits for the
 * tapped bubble's animation to end and then rebuilds mViewList2 with child bubbles; collapse
 * reverses this and notifies the return listener.
 */
package com.alnolio.pitaya.support.view.goov;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.base.modelview.ClickCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostGooLayout extends FrameLayout implements GooCallback<String> {

    public static boolean mIsAnimation = true;
    /**
     * Radius of the parent ring, converted from dp to pixels once in init; children use twice this
     * radius.
     */
    private int dr = 60;//偏移位移
    private int mStartAngle = 0;//偏移角度
    private ClickCallback<String> mGooClick;
    private ClickCallback<Boolean> mOnReturnShowListener;
    /**
     * Insertion order sets each key's index and so its angle; each value holds the child labels
     * for that key.
     */
    private Map<String, List<String>> myData = new LinkedHashMap<>();
    private List<GooView> mViewList;
    private List<GooView> mViewList2;

    public PostGooLayout(Context context) {
        super(context);
        init();
    }

    private double sin(int round) {
        return Math.sin(Math.PI * round / 180);
    }

    private double cos(int round) {
        return Math.cos(Math.PI * round / 180);
    }

    public PostGooLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostGooLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void init() {
        //初始化数据
        initData();

        dr = DisplayUtil.dip2px(dr);

        mViewList = new ArrayList<>();
        mViewList2 = new ArrayList<>();

        // No start angle is applied here. With two keys the step is 180°, so bubble 0 sits at (0,
        // 60 dp) and bubble 1 at about (0, -60 dp).
        int i = 0;
        for (Map.Entry<String, List<String>> me : myData.entrySet()) {
            GooView gooView = new GooView(getContext(), R.color.goo_2, me.getKey(), R.color.dark_gray_7, 0);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            lp.gravity = Gravity.CENTER;
            gooView.setLayoutParams(lp);
            gooView.setGooCallback(this);
            addView(gooView);
            mViewList.add(gooView);

            float dx = (float) (sin(360 / myData.keySet().size() * i) * dr);
            float dy = (float) (cos(360 / myData.keySet().size() * i) * dr);
            gooView.animation1(dx, dy);
            i++;
        }
    }

    public void setGooClick(ClickCallback<String> gooClick) {
        mGooClick = gooClick;
    }

    public void setOnReturnShowListener(ClickCallback<Boolean> onReturnShowListener) {
        mOnReturnShowListener = onReturnShowListener;
    }

    @Override
    public void onItemGoo(String s, GooView view, final int flag, final String text, boolean status) {

        // A plain selection strips CR and LF and then trims, so "SEO\r\nSEM" is reported as
        // "SEOSEM".
        if (!status) {
            if (mGooClick != null) mGooClick.onItemClick(text.replace("\r", "").replace("\n", "").trim());
            return;
        }

        // Only flags 1 and 5 expand; flags 2, 3 and 4 collapse, and any other flag does nothing.
        if (flag != 1 && flag != 5) {
            if (flag == 4 || flag == 3 || flag == 2) {
                animationRecoil();
            }
            return;
        }

        AnimatorSet animatorSet = null;
        for (int i = 0; i < mViewList.size(); i++) {
            if (view != mViewList.get(i)) {
                mViewList.get(i).animation3();
            } else {
                // animation2 gets no offset here, because every bubble shares the centre anchor.
                // Its set is kept so the children wait for it to end.
                animatorSet = mViewList.get(i).animation2();
            }
        }

        if (animatorSet != null) {
            animatorSet.addListener(new MyAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Previous children are removed before rebuilding, so two expansions in a row
                    // leave only one ring of children.
                    for (int i = 0; i < mViewList2.size(); i++) {
                        removeView(mViewList2.get(i));
                    }
                    mViewList2.clear();
                    // The children are looked up by the tapped label, so the label text must equal
                    // a map key exactly.
                    int size = myData.get(text).size();
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
                    for (int i = 0; i < size; i++) {
                        // Same start-angle rule as IndustryGooLayout.setStartAngleForSize: 9 items
                        // give -90 with 40° steps, and 8 items give 45 with 45° steps.
                        if (size % 2 == 1) {
                            mStartAngle = -90;
                        }
                        if (size % 2 == 0) {
                            mStartAngle = 45;
                        }

                        if (size == 2) {
                            mStartAngle = -45;
                        }
                        if (size == 6) {
                            mStartAngle = -90;
                        }

                        // The radius is 2·dr = 120 dp. With 8 items the step is 45° and the start
                        // is 45°, so item 0 lands at dx = dy ≈ 84.9 dp.
                        float dx = (float) (sin(360 / size * i + mStartAngle) * (dr * 2));
                        float dy = (float) (cos(360 / size * i + mStartAngle) * (dr * 2));
                        String textFont = myData.get(text).get(i);

                        // An empty label adds no bubble but still keeps its slot on the ring.
                        if (!TextUtils.isEmpty(textFont)) {
                            GooView gooView2 = new GooView(getContext(), R.color.goo_2, textFont, R.color.dark_gray_7, 1);
                            gooView2.setCircleR(32);
                            gooView2.setTextSize(15);
                            lp.gravity = Gravity.CENTER;
                            gooView2.setLayoutParams(lp);
                            gooView2.setGooCallback(PostGooLayout.this);
                            addView(gooView2);
                            mViewList2.add(gooView2);
                            gooView2.animation4(dx, dy);
                        }
                    }

                    // true tells the listener that the children are showing.
                    if (mOnReturnShowListener != null) mOnReturnShowListener.onItemClick(true);
                }
            });
        }
    }

    /**
     * Public way to collapse; it runs the same path as flags 2 to 4.
     */
    public void clickReturnAnim() {
        animationRecoil();
    }

    private void animationRecoil() {
        AnimatorSet animatorSet = null;
        // Only the last child's set gets the end listener. With no children nothing is animated
        // and the listener is not notified.
        for (int i = 0; i < mViewList2.size(); i++) {
            animatorSet = mViewList2.get(i).animation6();
        }

        if (animatorSet != null) {
            animatorSet.addListener(new MyAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Parents run animation5. Children are hidden with their callbacks cleared,
                    // but they stay in mViewList2 until the next expansion removes them.
                    for (int i = 0; i < mViewList.size(); i++) {
                        mViewList.get(i).animation5();
                        for (GooView view : mViewList2) {
                            view.setGooCallback(null);
                            view.setVisibility(GONE);
                        }
                    }

                    if (mOnReturnShowListener != null) mOnReturnShowListener.onItemClick(false);
                }
            });
        }
    }


    /**
     * Two keys: the first expands into nine positions and the second into eight.
     */
    private void initData() {
        List<String> data = new ArrayList<>();
        data.add("品牌\r\n专员");
        data.add("方案\r\n策划");
        data.add("SEO\r\nSEM");
        data.add("营销\r\n专员");
        data.add("客服\r\n专员");
        data.add("销售\r\n代表");
        data.add("市场\r\n分析");
        data.add("美工\r\n编辑");
        data.add("渠道\r\n推广");
        myData.put("执行层", data);

        data = new ArrayList<>();
        data.add("营销\r\n主管");
        data.add("销售\r\n总监");
        data.add("销售\r\n经理");
        data.add("客服\r\n经理");
        data.add("推广\r\n经理");
        data.add("副总\r\n以上");
        data.add("运营\r\n总监");
        data.add("营销\r\n总监");
        myData.put("管理层", data);
    }
}
