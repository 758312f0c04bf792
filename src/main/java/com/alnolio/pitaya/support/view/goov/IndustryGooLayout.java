/*
 * Lays out two fixed rings of industry bubbles in a FrameLayout and expands a tapped bubble into a
 * ring of its sub-industries. init fills two insertion-ordered maps and converts the dp offsets to
 * pixels. It then adds one GooView per key, centred horizontally at a ring's top margin, and gives
 * each one a circular offset through animation1. Each bubble reports back through onItemGoo: a
 * plain selection sends the cleaned label to the click callback, flags 1 and 5 expand the tapped
 * bubble, and flags 2 to 4 collapse it. Expansion and collapse share mViewList (parent bubbles)
 * and mViewList2 (current children), and both notify the return listener when their animation
 * ends.
 */
package com.alnolio.pitaya.support.view.goov;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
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

public class IndustryGooLayout extends FrameLayout implements GooCallback<String> {

    private int dr = 95;//偏移位移
    private int dr2 = 70;//偏移位移2
    /**
     * Rotation in degrees added to every angle on a ring. setStartAngleForSize rewrites it before
     * each placement, so it only ever holds the value for the most recent ring size.
     */
    private int mStartAngle = 0;//偏移角度
    /**
     * Top margin of the first ring's anchor, in dp until init replaces it with pixels. Expanded
     * children are also placed at this margin, whichever ring was tapped.
     */
    private int mTop = 100;
    /**
     * Top margin of the second ring. Its gap to mTop (337 - 100 = 237 dp) is what onItemGoo uses
     * to offset a tapped second-ring bubble.
     */
    private int mTop2 = 337;
    /**
     * Extra offset in dp, later pixels. It is the default value passed to animation2 and the
     * horizontal shift added to each child's dx.
     */
    private int mBottom = 40;
    private ClickCallback<String> mGooClick;
    private ClickCallback<Boolean> mOnReturnShowListener;
    /**
     * LinkedHashMap keeps insertion order, and that order gives each bubble its index and so its
     * angle. Values are the labels shown when the key's bubble is expanded.
     */
    private Map<String, List<String>> myData = new LinkedHashMap<>();
    private Map<String, List<String>> myData2 = new LinkedHashMap<>();
    /**
     * Parent bubbles of both rings in creation order; every expand and collapse runs over this
     * whole list.
     */
    private List<GooView> mViewList;
    /**
     * Children of the currently expanded bubble; the next expansion removes them and fills the
     * list again.
     */
    private List<GooView> mViewList2;

    public IndustryGooLayout(Context context) {
        super(context);
        init();
    }

    /**
     * The ring math works in whole degrees, so these helpers convert to radians; sin(-90) is -1
     * and cos(0) is 1.
     */
    private double sin(int round) {
        return Math.sin(Math.PI * round / 180);
    }

    private double cos(int round) {
        return Math.cos(Math.PI * round / 180);
    }

    public IndustryGooLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndustryGooLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        initData2();
        // Each value is converted exactly once per instance, so everything below works in pixels;
        // running init a second time would scale them again.
        mTop = DisplayUtil.dip2px(mTop);
        mTop2 = DisplayUtil.dip2px(mTop2);
        mBottom = DisplayUtil.dip2px(mBottom);
        dr = DisplayUtil.dip2px(dr);
        dr2 = DisplayUtil.dip2px(dr2);

        mViewList = new ArrayList<>();
        mViewList2 = new ArrayList<>();

        int size = myData.size();
        int i = 0;
        for (Map.Entry<String, List<String>> me : myData.entrySet()) {
            GooView gooView = new GooView(getContext(), R.color.goo_2, me.getKey(), R.color.dark_gray_7, 0);
            // setTranslationZ exists only from API 21, so older devices skip it, and only
            // first-ring bubbles get this elevation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                gooView.setTranslationZ(4);
            }
            gooView.setCircleR(32);
            // -2 is WRAP_CONTENT for both width and height.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            lp.topMargin = mTop;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            gooView.setLayoutParams(lp);
            gooView.setGooCallback(this);
            addView(gooView);
            mViewList.add(gooView);

            // The size stays fixed inside this loop, so every call gives the same start angle for
            // the whole ring.
            setStartAngleForSize(size);
            // Integer division: 7 keys give a 51° step, so the ring spans 357° and the last gap is
            // 54°. With an odd size mStartAngle is -90, so the first bubble sits at -90°, directly
            // left of the anchor.
            float dx = (float) (sin(360 / myData.keySet().size() * i + mStartAngle) * dr);
            float dy = (float) (cos(360 / myData.keySet().size() * i + mStartAngle) * dr);
            gooView.animation1(dx, dy);
            i++;
        }

        // the index keeps counting on from the first ring
        size = myData2.size();
        for (Map.Entry<String, List<String>> me : myData2.entrySet()) {
            GooView gooView = new GooView(getContext(), R.color.goo_2, me.getKey(), R.color.dark_gray_7, 0);
            gooView.setCircleR(32);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            lp.topMargin = mTop2;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            gooView.setLayoutParams(lp);
            gooView.setGooCallback(this);
            addView(gooView);
            // Second-ring bubbles also go into mViewList, so tapping any parent animates the
            // bubbles of both rings.
            mViewList.add(gooView);

            setStartAngleForSize(size);
            // i starts at 7 here. With 5 keys (72° step) the ring is turned by 7·72 = 504 ≡ 144°,
            // plus mStartAngle -90.
            float dx = (float) (sin(360 / myData2.keySet().size() * i + mStartAngle) * dr2);
            float dy = (float) (cos(360 / myData2.keySet().size() * i + mStartAngle) * dr2);
            gooView.animation1(dx, dy);

            i++;
        }
    }

    /**
     * Sets the start angle in degrees for a ring of size bubbles: odd gives -90 and even gives 45,
     * then 2 is overridden to -45 and 6 to -90. Size 0 falls into the even case. mStartAngle is
     * shared, so each call overwrites the previous ring's value.
     */
    private void setStartAngleForSize(int size) {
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
    }

    public void setGooClick(ClickCallback<String> gooClick) {
        mGooClick = gooClick;
    }

    public void setOnReturnShowListener(ClickCallback<Boolean> onReturnShowListener) {
        mOnReturnShowListener = onReturnShowListener;
    }

    @Override
    public void onItemGoo(String s, GooView view, final int flag, final String text, boolean status) {

        // A plain selection strips CR and LF and then trims, so "房产\r\n建筑" reaches the click
        // callback as "房产建筑".
        if (!status) {
            if (mGooClick != null) mGooClick.onItemClick(text.replace("\r", "").replace("\n", "").trim());
            return;
        }

        // Only flags 1 and 5 expand; flags 2, 3 and 4 collapse the children, and any other flag is
        // ignored.
        if (flag != 1 && flag != 5) {
            if (flag == 4 || flag == 3 || flag == 2) {
                animationRecoil();
            }
            return;
        }

        AnimatorSet animatorSet = null;
        // Every other bubble runs animation3. The tapped one runs animation2, and its AnimatorSet
        // is kept so the children are built once it ends.
        for (int i = 0; i < mViewList.size(); i++) {
            if (view != mViewList.get(i)) {
                mViewList.get(i).animation3();
            } else {
                //myData不为空，直接展开其余的集合，
                // 若myData为空，myData2有索引；则往下平移，在下部展开
                int y = mBottom + 0;
                if (myData.get(text) == null) {
                    // The lookup is null only for keys that are not in the first map. With the
                    // default margins y = -(337 - 100) + 40 = -197 dp, as pixels.
                    y = -Math.abs(mTop - mTop2) + mBottom;
                }
                animatorSet = view.animation2(y);
            }
        }
        if (animatorSet != null) {
            // The first map is checked before the second, so a key found in both would expand with
            // the first map's list.
            List<String> data = myData.get(text);
            if (data == null) {
                data = myData2.get(text);
            }
            final List<String> finalDataList = data;
            animatorSet.addListener(new MyAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
                    int size = finalDataList.size();

                    // Old children are removed from the layout and from the list before the new
                    // ring is built, so repeated expansions do not stack.
                    for (int i = 0; i < mViewList2.size(); i++) {
                        removeView(mViewList2.get(i));
                    }

                    mViewList2.clear();

                    for (int i = 0; i < size; i++) {
                        setStartAngleForSize(size);
                        // Ring radius is 1.3·dr. Example with 9 items: the step is 40° and
                        // mStartAngle is -90, so item 0 is at dx = -1.3·95 + 40 = -83.5 dp and dy =
                        // 0.
                        float dx = (float) (sin(360 / size * i + mStartAngle) * (dr * 1.3));
                        float dy = (float) (cos(360 / size * i + mStartAngle) * (dr * 1.3));
                        String textFont = finalDataList.get(i);

                        // An empty label adds no bubble but still keeps its index, so it leaves a
                        // gap on the ring.
                        if (!TextUtils.isEmpty(textFont)) {
                            GooView gooView2 = new GooView(getContext(), R.color.goo_2, textFont, R.color.dark_gray_7, 1);
                            gooView2.setCircleR(32);
                            gooView2.setTextSize(15);
                            lp.gravity = Gravity.CENTER_HORIZONTAL;
                            // Children always use the first ring's margin; the tapped bubble's
                            // animation2 offset decides where it sits relative to them.
                            lp.topMargin = mTop;
                            gooView2.setLayoutParams(lp);
                            gooView2.setGooCallback(IndustryGooLayout.this);
                            mViewList2.add(gooView2);
                            addView(gooView2);
                            gooView2.animation4(dx + mBottom, dy);
                        }
                    }
                    // true tells the listener that the expanded state is now showing.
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

    private void animationRecoil(){
        AnimatorSet animatorSet = null;
        // Only the last child's AnimatorSet gets the end listener. With no children the set stays
        // null, nothing runs and the listener is not told.
        for (int i = 0; i < mViewList2.size(); i++) {
            animatorSet = mViewList2.get(i).animation6();
        }

        if (animatorSet != null) {
            animatorSet.addListener(new MyAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each parent runs animation5. The children are hidden and their callbacks
                    // cleared, so they cannot report events again; they stay in mViewList2 until
                    // the next expansion removes them.
                    for (int i = 0; i < mViewList.size(); i++) {
                        mViewList.get(i).animation5();
                        for (GooView view : mViewList2){
                            view.setGooCallback(null);
                            view.setVisibility(GONE);
                        }
                    }

                    // false tells the listener that the expanded state has closed.
                    if (mOnReturnShowListener != null) mOnReturnShowListener.onItemClick(false);
                }
            });
        }
    }


    /**
     * Seven keys form the first ring in this order. onItemGoo looks up children by the bubble
     * text, so each key must match its label exactly.
     */
    private void initData() {
        List<String> data = new ArrayList<>();
        data.add("房产");
        data.add("建筑");
        data.add("建材");
        data.add("设计");
        data.add("家居");
        data.add("装潢");
        data.add("物业");
        data.add("工程");
        data.add("其他");
        myData.put("房产\r\n建筑", data);

        data = new ArrayList<>();
        data.add("种植");
        data.add("畜牧");
        data.add("养殖");
        data.add("混合");
        data.add("其他");
        myData.put("农业\r\n水产", data);

        data = new ArrayList<>();
        data.add("通信");
        data.add("硬件");
        data.add("服务");
        data.add("软件");
        data.add("网络");
        data.add("游戏");
        data.add("电子");
        data.add("其它");
        myData.put("IT电子", data);

        data = new ArrayList<>();
        data.add("工艺\r\n珠宝");
        data.add("机电\r\n模具");
        data.add("仪器\r\n仪表");
        data.add("家具\r\n家电");
        data.add("轻纺\r\n日用");
        data.add("五金\r\n化工");
        data.add("快速\r\n消费");
        data.add("纸品\r\n材料");
        data.add("其他");
        myData.put("加工\r\n制造", data);

        data = new ArrayList<>();
        data.add("仓储\r\n物流");
        data.add("外贸\r\n出口");
        data.add("租赁\r\n服务");
        data.add("政府\r\n机构");
        data.add("社会\r\n机构");
        data.add("其它");
        myData.put("其它", data);

        data = new ArrayList<>();
        data.add("线上\r\n批发");
        data.add("线下\r\n批发");
        data.add("线上\r\n零售");
        data.add("线下\r\n零售");
        myData.put("零售\r\n批发", data);

        data = new ArrayList<>();
        data.add("医疗");
        data.add("医药");
        data.add("护理");
        data.add("卫生");
        data.add("设备");
        data.add("保健品");
        data.add("检验");
        data.add("检疫");
        data.add("其它");
        myData.put("医疗\r\n卫生", data);
    }

    /**
     * Five keys form the second ring, and their indices continue after the first ring's in init.
     */
    private void initData2() {
        List<String> data = new ArrayList<>();
        data.add("证券");
        data.add("投资");
        data.add("保险");
        data.add("银行");
        data.add("基金");
        data.add("其它");
        myData2.put("金融\r\n证券", data);

        data = new ArrayList<>();
        data.add("住宿");
        data.add("餐饮");
        data.add("旅游");
        data.add("美容");
        data.add("保健");
        data.add("其它");
        data.add("婚姻");
        data.add("摄影");
        data.add("家庭");
        myData2.put("服务业", data);

        data = new ArrayList<>();
        data.add("学前");
        data.add("K12");
        data.add("学历");
        data.add("职业");
        data.add("艺陪");
        data.add("外语");
        data.add("IT培训");
        data.add("其它");
        myData2.put("教育\r\n培训", data);

        data = new ArrayList<>();
        data.add("广告");
        data.add("媒体");
        data.add("出版");
        data.add("印刷");
        data.add("包装");
        data.add("影视");
        data.add("艺术");
        data.add("传播");
        data.add("其它");
        myData2.put("文化\r\n传媒", data);

        data = new ArrayList<>();
        data.add("咨询");
        data.add("中介");
        data.add("外包");
        data.add("公关");
        data.add("检验");
        data.add("其它");
        myData2.put("商业\r\n服务", data);
    }
}
