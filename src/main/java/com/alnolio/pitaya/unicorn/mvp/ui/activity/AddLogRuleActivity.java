/*
 * Runs the screen for creating or editing a log submission rule. It collects the recipients, the
 * submit dates, a start time and an end time, then passes them to the presenter. The kind of date
 * depends on logType: several weekdays through a popup for type 1, one weekday picker for type 2,
 * one day-of-month picker for type 3. initData builds the value lists and the pickers, and in edit
 * mode asks the presenter for the stored rule, which selectRuleSuccess copies back into the
 * fields, pickers and labels. Picker callbacks fill commitStartTime, commitEndTime and the labels;
 * the save button checks them and calls createRule or editRule, and a success result posts a
 * refresh event and closes the screen.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.unicorn.di.component.DaggerAddLogRuleComponent;
import com.alnolio.pitaya.unicorn.di.module.AddLogRuleModule;
import com.alnolio.pitaya.unicorn.mvp.contract.AddLogRuleContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactInnerClass;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogRuleBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekItemBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddLogRulePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.WeekAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 创建日志规则
 */
@Route(path = "/study/AddLogRuleActivity")
public class AddLogRuleActivity extends MySupportActivity<AddLogRulePresenter> implements AddLogRuleContract.View {
    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    //规则类别 1-日志 2-周报 3-月报
    @Autowired
    int logType;
    /**
     * Filled by ARouter from the route extras. When true, the title reads 编辑规则, the stored rule is
     * loaded on start and save calls editRule instead of createRule.
     */
    @Autowired
    boolean editMode;
    /**
     * Rule id, used only in edit mode: it is sent to selectRule on start and to editRule on save.
     */
    @Autowired
    String id;
    @BindView(R.id.tv_select_obj)
    TextView mTvSelectObj;
    @BindView(R.id.tv_select_week)
    TextView mTvSelectWeek;
    /**
     * Weekday, end-time and start-time pickers. Each is built once in initData and only shown,
     * never rebuilt, when its row is clicked.
     */
    private OptionsPickerView mWeekPicker, mTimePicker, mStartTimePicker;
    private OptionsPickerView mMonthPicker;
    private CommonPopupWindow mWeekWindow;

    /**
     * The seven weekday items 周一 to 周日. The week popup adapter and the weekly picker both use
     * these same objects, so an isSelected flag toggled in the popup stays set across openings.
     */
    private List<WeekItemBean> weekList = new ArrayList<>();
    /**
     * First column of the daily end-time picker: index 0 当日 and index 1 次日. The chosen index
     * becomes endTimeType.
     */
    private List<String> days = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    private List<String> hours = new ArrayList<>();
    /**
     * Hours 00 to 09 only, swapped into the daily picker when 次日 is chosen, so a next-day deadline
     * can be set only up to 09:59.
     */
    private List<String> hours_tomorrow = new ArrayList<>();
    private List<String> minutes1 = new ArrayList<>();
    /**
     * One separate 00-59 minute list per hour (24 lists), the second column of the two-column time
     * pickers.
     */
    private List<List<String>> minutes2 = new ArrayList<>();

    /**
     * Request code that ties the result of the recipient screen back to onActivityResult.
     */
    private static final int OBJECT_REQUEST = 55;

    /**
     * Injected by the Dagger component; bound to weekList the first time the week popup is built.
     */
    @Inject
    WeekAdapter mWeekAdapter;
    /**
     * Weekdays sent on save for a daily rule, kept in weekList order. Rebuilt by setWeekText and
     * cleared and refilled by selectRuleSuccess.
     */
    private List<WeekItemBean> selectedWeekList = new ArrayList<>();
    /**
     * Chosen recipients. The list is passed to the recipient screen and replaced by its result,
     * and its member ids are sent on save.
     */
    private List<ContactInnerClass> mObjectList = new ArrayList<>();

    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    /**
     * End time as "HH:mm" with no day prefix, for example "18:30". Empty until a picker confirms
     * or a stored rule is loaded.
     */
    private String commitEndTime;
    /**
     * Start time in the same "HH:mm" form. Save requires it, and save compares it with
     * commitEndTime for same-day rules.
     */
    private String commitStartTime;
    private int endTimeType;//截止时间类型 0-当日 1-次日

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the @Inject fields such as mWeekAdapter.
        DaggerAddLogRuleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addLogRuleModule(new AddLogRuleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initDatas fills the lists the pickers are built from, and the pickers
        // must exist before the edit-mode load, because selectRuleSuccess writes selections into
        // them.
        initTopbar();
        initDatas();
        initWeekPicker();
        initMonthPicker();
        initTimePicker();
        initStartTimePicker();
        if (editMode) {
            mPresenter.selectRule(id);
        }
    }

    /**
     * Daily rules (logType 1) get three columns, day, hour and minute. Other rule types get two
     * columns, hour and per-hour minutes.
     */
    private void initTimePicker() {

        //条件选择器初始化
        mTimePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (logType == 1) {
                    // options1 is 0 for 当日 and 1 for 次日. hours.get(options2) also serves the 次日
                    // column, because indexes 0 to 9 hold the same strings in hours and
                    // hours_tomorrow.
                    endTimeType = options1;
                    commitEndTime = hours.get(options2) + ":" + minutes1.get(options3);
                    // The label shows the day prefix, for example 次日08:30, while commitEndTime
                    // keeps only "08:30".
                    setChangeText(days.get(options1) + hours.get(options2) + ":" + minutes1.get(options3), mTvEndTime);
                } else {
                    // minutes2 is indexed by the chosen hour first. Choosing 17 and 45 gives
                    // "17:45".
                    commitEndTime = hours.get(options1) + ":" + minutes2.get(options1).get(options2);
                    setChangeText(hours.get(options1) + ":" + minutes2.get(options1).get(options2), mTvEndTime);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            // Runs while the wheels scroll. Only daily rules react, by swapping the hour column
            // whenever the day column changes.
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                if (logType == 1) {
                    // Picking 次日 limits the hour column to 00-09. Picking 当日 brings back all 24
                    // hours.
                    if (options1 == 1) {
                        mTimePicker.setNPicker(days, hours_tomorrow, minutes1);
                    } else {
                        mTimePicker.setNPicker(days, hours, minutes1);
                    }
                    // Replacing the columns with setNPicker can move the wheels, so the scrolled
                    // positions are set again.
                    mTimePicker.setSelectOptions(options1, options2, options3);
                }
            }
        }).setSubmitColor(Color.parseColor("#ff6602"))
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .build();
        // Both layouts start on their first entries: 当日 00:00, or 00:00 for the two-column form.
        if (logType == 1) {
            mTimePicker.setNPicker(days, hours, minutes1);
            mTimePicker.setSelectOptions(0, 0, 0);
        } else {
            mTimePicker.setPicker(hours, minutes2);
            mTimePicker.setSelectOptions(0, 0);
        }
    }

    /**
     * Two-column hour and minute picker used for every rule type. Nothing happens while scrolling;
     * only confirming writes commitStartTime.
     */
    private void initStartTimePicker(){

        //条件选择器初始化
        mStartTimePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            // Writes the same "HH:mm" string to commitStartTime and the start label, for example
            // hour 9 and minute 5 give "09:05".
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                    commitStartTime = hours.get(options1) + ":" + minutes2.get(options1).get(options2);
                    setChangeText(hours.get(options1) + ":" + minutes2.get(options1).get(options2), mTvStartTime);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setSubmitColor(Color.parseColor("#ff6602"))
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .build();

        mStartTimePicker.setPicker(hours, minutes2);
        mStartTimePicker.setSelectOptions(0, 0);

    }

    /**
     * Single-column weekday picker for weekly rules (logType 2). It sets only the date label, and
     * save reads the date back from that label.
     */
    private void initWeekPicker() {
        //条件选择器初始化
        mWeekPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            // Puts the chosen weekday name, for example 周三, into mTvSelectWeek.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                setChangeText(weekList.get(options1).name, mTvSelectWeek);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setSubmitColor(Color.parseColor("#ff6602"))
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .build();

        // Shows the seven weekList items and starts on the first one, 周一.
        mWeekPicker.setPicker(weekList);
        mWeekPicker.setSelectOptions(0);
    }

    /**
     * Day-of-month picker for monthly rules (logType 3), with values 1 to 31.
     */
    private void initMonthPicker() {
        //条件选择器初始化
        mMonthPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Uses the same date label as the weekday choices, so save reads the month day
                // from mTvSelectWeek for types 2 and 3 alike. For example, index 14 shows "15".
                setChangeText(months.get(options1), mTvSelectWeek);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).setSubmitColor(Color.parseColor("#ff6602"))
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .build();

        mMonthPicker.setPicker(months);
        mMonthPicker.setSelectOptions(0);
    }

    /**
     * An empty or null string shows the grey 请选择 placeholder; anything else is shown in dark text.
     * The save check for 请选择 in the date label depends on this placeholder.
     */
    private void setChangeText(String string, TextView textView) {
        if (TextUtils.isEmpty(string)) {
            textView.setText("请选择");
            textView.setTextColor(Color.parseColor("#BDBDBD"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setText(string);
        }
    }

    /**
     * Dims the whole activity by setting the window alpha, from 0.0 (dark) to 1.0 (normal).
     */
    void setBackGroundLevel(float level) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = level;
        window.setAttributes(layoutParams);
    }

    /**
     * Toggles the multi-select weekday popup used for daily rules. A showing popup is dismissed,
     * an existing hidden one is shown again with the window dimmed, and a missing one is built and
     * wired once.
     */
    public void showWeekWindow(View parent) {
        if (null != mWeekWindow && mWeekWindow.isShowing()) {
            mWeekWindow.dismiss();
        } else if (null != mWeekWindow) {
            setBackGroundLevel(0.5f);
            mWeekWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            // The popup is created only here and then kept in mWeekWindow, so its listeners and
            // adapter binding are set up a single time.
            mWeekWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_select_week)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                    .setAnimationStyle(R.style.BottomAnimate)
                    .setOutsideTouchable(true)
                    .create();
            mWeekWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            // Confirm rebuilds selectedWeekList and the label from the current flags, then closes.
            mWeekWindow.getContentView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setWeekText();
                    mWeekWindow.dismiss();
                }
            });
            // Cancel only closes. Flags toggled before cancelling stay on the weekList items and
            // are picked up by the next confirm.
            mWeekWindow.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWeekWindow.dismiss();
                }
            });
            // The recycler view inside the popup gets the injected adapter, which then shows the
            // shared weekList items.
            RecycleViewHelper.setVerticalRecycleViewFixSize(this
                    , (RecyclerView) mWeekWindow.getContentView().findViewById(R.id.recycler_view), mWeekAdapter);
            mWeekAdapter.setNewData(weekList);
            mWeekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The flag is toggled on the shared weekList item; selectedWeekList is rebuilt from
                    // these flags only when the popup is confirmed.
                    mWeekAdapter.getItem(position).isSelected = !mWeekAdapter.getItem(position).isSelected;
                    mWeekAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Rebuilds selectedWeekList from the flagged days in week order. The label is space-prefixed, for
     * example " 周一 周三"; with no day selected it is empty and the placeholder shows.
     */
    private void setWeekText() {
        // Cleared first so that repeated confirms do not append the same days twice.
        selectedWeekList.clear();
        String weeks = "";
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).isSelected) {
                selectedWeekList.add(weekList.get(i));
                weeks += " " + weekList.get(i).name;
            }
        }
        setChangeText(weeks, mTvSelectWeek);

    }

    /**
     * Builds every list used by the pickers and the week popup. It must run before any picker is
     * built.
     */
    private void initDatas() {
        WeekItemBean mon = new WeekItemBean();
        mon.name = "周一";
        weekList.add(mon);
        WeekItemBean tue = new WeekItemBean();
        tue.name = "周二";
        weekList.add(tue);
        WeekItemBean wed = new WeekItemBean();
        wed.name = "周三";
        weekList.add(wed);
        WeekItemBean thur = new WeekItemBean();
        thur.name = "周四";
        weekList.add(thur);
        WeekItemBean fri = new WeekItemBean();
        fri.name = "周五";
        weekList.add(fri);
        WeekItemBean sat = new WeekItemBean();
        sat.name = "周六";
        weekList.add(sat);
        WeekItemBean sun = new WeekItemBean();
        sun.name = "周日";
        weekList.add(sun);
        // selectedWeekList starts with all seven days, so a new daily rule passes the empty check on save
        // until the popup is confirmed with nothing selected.
        selectedWeekList.addAll(weekList);

        // Index order matters: the chosen index is stored as endTimeType, 0 for 当日 and 1 for 次日.
        days.add("当日");
        days.add("次日");

        // Day-of-month values "1" to "31" with no zero padding, matched as-is against a stored
        // commitDate on load.
        for (int i = 0; i < 31; i++) {
            months.add(String.valueOf((i + 1)));
        }

        // One pass fills the 24 zero-padded hours, the first ten next-day hours and one fresh
        // minute list per hour. Hour 7 gives "07" and hour 14 gives "14".
        for (int i = 0; i < 24; i++) {
            // i <= 9 gives the ten entries 00 to 09, the same strings as the first ten entries of
            // hours.
            if (i <= 9) {
                hours_tomorrow.add("0" + i);
            }
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(String.valueOf(i));
            }
            // A new list is made for each hour, so minutes2 holds 24 lists with the same content
            // that are separate objects.
            List<String> minutes = new ArrayList<>();
            for (int j = 0; j < 60; j++) {
                if (j < 10) {
                    minutes.add("0" + j);
                } else {
                    minutes.add(String.valueOf(j));
                }
            }
            minutes2.add(minutes);
        }

        // Single shared 00-59 minute list for the third column of the daily picker. Stored times
        // are also looked up in it when a rule is loaded.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes1.add("0" + i);
            } else {
                minutes1.add(String.valueOf(i));
            }
        }
    }

    /**
     * Sets the back button and a mode-dependent title, and attaches the save action that checks
     * every field before calling the presenter.
     */
    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        if (editMode) {
            mTopBar.setTitle("编辑规则");
        } else {
            mTopBar.setTitle("创建规则");
        }
        // Checks run in a fixed order: recipients, date, start time, end time, and then
        // end-after-start for same-day deadlines. The first failure shows a toast and stops
        // without calling the presenter.
        mTopBar.addRightTextButton("保存", R.id.topbar_right_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one recipient is required.
                if(mObjectList.size()==0){
                    showMessage("请选择提交对象");
                    return;
                }
                // Daily rules check the selected weekday list; weekly and monthly rules check the
                // shared date label text.
                switch (logType){
                    case 1:
                        if(selectedWeekList.size()==0){
                            showMessage("请选择提交日期");
                            return;
                        }
                        break;
                    case 2:
                    case 3:
                        // The label holds either a value or the placeholder, so this check is
                        // backed up by the placeholder check below.
                        if(TextUtils.isEmpty(mTvSelectWeek.getText().toString().trim())){
                            showMessage("请选择提交日期");
                            return;
                        }
                        break;
                }
                // Catches the untouched 请选择 placeholder for every rule type.
                if(mTvSelectWeek.getText().toString().trim().indexOf("请选择")!=-1){
                    showMessage("请选择提交日期");
                    return;
                }
                // mDate becomes the date field sent to the presenter.
                String mDate = "";
                switch (logType) {
                    case 1:
                        // Daily rules send the weekday names joined by commas without spaces, for
                        // example "周一,周三,周五".
                        for (int i = 0; i < selectedWeekList.size(); i++) {
                            if (TextUtils.isEmpty(mDate)) {
                                mDate += selectedWeekList.get(i).name;
                            } else {
                                mDate += "," + selectedWeekList.get(i).name;
                            }
                        }
                        break;
                    case 2:
                    case 3:
                        mDate = mTvSelectWeek.getText().toString().trim();
                        break;
                }
                // Only the member ids of the recipients are sent, in list order.
                String[] objs = new String[mObjectList.size()];
                for (int i = 0; i < objs.length; i++) {
                    objs[i] = mObjectList.get(i).getMemberId();
                }
                // The start-time check comes after the recipient and date checks, so those toasts
                // appear first.
                if(TextUtils.isEmpty(commitStartTime)){
                    showMessage("请选择开始时间");
                    return;
                }

                if(TextUtils.isEmpty(commitEndTime)){
                    showMessage("请选择截止时间");
                    return;
                }else if(endTimeType == 0){//截止时间为当日 则截止时间须晚于开始时间
                    // Both strings are zero-padded "HH:mm", so string order matches time order:
                    // "18:00" against "09:30" passes. An end time equal to the start time is
                    // rejected. Weekly and monthly rules keep endTimeType 0, so they always get
                    // this check.
                    if(commitEndTime.compareTo(commitStartTime) > 0){

                    }else{
                        showMessage("截止时间不能早于开始时间");
                        return;
                    }

                }

                // Create and edit send the same fields; edit also sends the rule id.
                if (!editMode) {
                    mPresenter.createRule(mDate, commitEndTime, logType, objs, endTimeType,commitStartTime);
                } else {
                    mPresenter.editRule(mDate, commitEndTime, logType, objs, endTimeType, id, commitStartTime);
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_log_rule;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Toasts the message using the application context.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    /**
     * Plays a slide-out-to-the-right transition after the base back handling.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Each clickable row opens the editor that belongs to it. The date row's editor depends on
     * logType.
     */
    @OnClick({R.id.rl_select_obj, R.id.rl_select_week, R.id.rl_select_time, R.id.rl_select_start_time})
    public void Onclick(View view) {
        switch (view.getId()) {
            // Opens the recipient screen with the current selection; the result arrives in
            // onActivityResult under OBJECT_REQUEST.
            case R.id.rl_select_obj:
                RouterHelper.getPostcardWithAnim("/log/SelectObjectActivity")
                        .withObject("mSelectedList", mObjectList)
                        .navigation(this, OBJECT_REQUEST);
                break;
            // Type 1 toggles the multi-select popup, type 2 shows the weekday picker and type 3
            // the day-of-month picker. Any other logType does nothing.
            case R.id.rl_select_week:
                switch (logType) {
                    case 1:
                        showWeekWindow(view);
                        break;
                    case 2:
                        if (null != mWeekPicker && !mWeekPicker.isShowing()) {
                            mWeekPicker.show();
                        }
                        break;
                    case 3:

                        if (null != mMonthPicker && !mMonthPicker.isShowing()) {
                            mMonthPicker.show();
                        }
                        break;
                }
                break;
            case R.id.rl_select_start_time:
                if (null != mStartTimePicker && !mStartTimePicker.isShowing()) {
                    mStartTimePicker.show();
                }
                break;
            case R.id.rl_select_time:
                if (null != mTimePicker && !mTimePicker.isShowing()) {
                    mTimePicker.show();
                }
                break;
        }
    }

    /**
     * Only a successful result for OBJECT_REQUEST is used; other results and codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == OBJECT_REQUEST) {
                // The returned list replaces the old selection instead of being merged into it.
                mObjectList = data.getParcelableArrayListExtra("data");
                setObjText();
            }
        }
    }

    /**
     * Builds a space-prefixed list of member names, for example " A B". An empty list shows the
     * placeholder.
     */
    private void setObjText() {
        String res = "";
        for (int i = 0; i < mObjectList.size(); i++) {
            res += " " + mObjectList.get(i).getMemberName();
        }
        setChangeText(res,mTvSelectObj);
    }

    /**
     * Posts an empty string on the event bus under TAG_REFRESH_LOG_STATICS so that subscribers for
     * that tag refresh, then closes the screen.
     */
    @Override
    public void createRuleSuccess(BaseResponse response) {
        EventBus.getDefault().post("", "TAG_REFRESH_LOG_STATICS");
        finish();
    }

    @Override
    public void editRuleSuccess(BaseResponse response) {
        EventBus.getDefault().post("", "TAG_REFRESH_LOG_STATICS");
        finish();
    }

    /**
     * Copies a loaded rule into the screen state. The branch follows the rule's own logType, and
     * each branch restores the date and end time; start time and recipients are restored after the
     * switch.
     */
    @Override
    public void selectRuleSuccess(LogRuleBean response) {
        // Cleared so that only the stored weekdays stay selected. Without stored dates, a daily
        // rule starts with none.
        selectedWeekList.clear();
        // Without a rule object nothing is restored and the screen keeps its defaults.
        if (response.workLogRuleDTO != null) {
            switch (response.workLogRuleDTO.logType) {
                case 1:
                    if (!TextUtils.isEmpty(response.workLogRuleDTO.commitDate)) {
                        // Splits the stored comma-joined names, for example "周一,周三" becomes two
                        // selected items.
                        String[] days = response.workLogRuleDTO.commitDate.split(",");
                        for (int i = 0; i < days.length; i++) {
                            WeekItemBean bean = new WeekItemBean();
                            bean.isSelected = true;
                            bean.name = days[i];
                            selectedWeekList.add(bean);
                        }
                        // Flags each matching item in the shared weekList so the popup shows them
                        // as selected. setWeekText then rebuilds selectedWeekList from these flags
                        // in week order.
                        for (int i = 0; i < weekList.size(); i++) {
                            for (int j = 0; j < selectedWeekList.size(); j++) {
                                if (weekList.get(i).name.equals(selectedWeekList.get(j).name)) {
                                    weekList.get(i).isSelected = true;
                                }
                            }
                        }
                        mWeekAdapter.notifyDataSetChanged();
                        setWeekText();
                    }
                    // Both an end time and an end time type are required before anything is
                    // restored for a daily rule.
                    if (!TextUtils.isEmpty(response.workLogRuleDTO.commitEndTime) && response.workLogRuleDTO.endTimeType != null) {
                        endTimeType = response.workLogRuleDTO.endTimeType;
                        commitEndTime = response.workLogRuleDTO.commitEndTime;
                        // Maps "HH:mm" to wheel indexes by matching zero-padded strings: "18:05"
                        // gives hour 18 and minute 5. Text that does not match, or has no colon,
                        // leaves both indexes at 0.
                        String[] split = response.workLogRuleDTO.commitEndTime.split(":");
                        int hourIndex = 0;
                        int minuteIndex = 0;
                        if (split.length > 1) {
                            for (int i = 0; i < hours.size(); i++) {
                                if (i < 10) {
                                    if (split[0].equals("0" + i)) {
                                        hourIndex = i;
                                        break;
                                    }
                                } else {
                                    if (split[0].equals(String.valueOf(i))) {
                                        hourIndex = i;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < minutes1.size(); i++) {
                                if (i < 10) {
                                    if (split[1].equals("0" + i)) {
                                        minuteIndex = i;
                                        break;
                                    }
                                } else {
                                    if (split[1].equals(String.valueOf(i))) {
                                        minuteIndex = i;
                                        break;
                                    }
                                }
                            }
                        }

                        // For 次日 the hour column is first changed to the next-day list, as the
                        // scroll listener does.
                        if (response.workLogRuleDTO.endTimeType == 1) {
                            mTimePicker.setNPicker(days, hours_tomorrow, minutes1);
                        }
                        // The stored endTimeType is used directly as the day column index, 0 for
                        // 当日 and 1 for 次日.
                        mTimePicker.setSelectOptions(response.workLogRuleDTO.endTimeType, hourIndex, minuteIndex);
                        // Builds the same prefixed label a pick would produce, for example
                        // 当日18:05.
                        setChangeText((response.workLogRuleDTO.endTimeType == 0 ? "当日" : "次日") + commitEndTime, mTvEndTime);
                    }

                    break;
                // Selects the stored weekday by name, for example "周三" selects index 2. An unknown
                // name leaves the picker and label unchanged.
                case 2:
                    for (int i = 0; i < weekList.size(); i++) {
                        if (weekList.get(i).name.equals(response.workLogRuleDTO.commitDate)) {
                            mWeekPicker.setSelectOptions(i);
                            setChangeText(response.workLogRuleDTO.commitDate, mTvSelectWeek);
                        }
                    }
                    // Weekly end time uses the two-column picker, so only hour and minute indexes
                    // are set.
                    if (!TextUtils.isEmpty(response.workLogRuleDTO.commitEndTime)) {
                        commitEndTime = response.workLogRuleDTO.commitEndTime;
                        String[] split = response.workLogRuleDTO.commitEndTime.split(":");
                        int hourIndex = 0;
                        int minuteIndex = 0;
                        if (split.length > 1) {
                            // These loops do not stop at a match, but each zero-padded string
                            // appears only once, so the index found is the same.
                            for (int i = 0; i < hours.size(); i++) {
                                if (i < 10) {
                                    if (split[0].equals("0" + i)) {
                                        hourIndex = i;
                                    }
                                } else {
                                    if (split[0].equals(String.valueOf(i))) {
                                        hourIndex = i;
                                    }
                                }
                            }

                            for (int i = 0; i < minutes1.size(); i++) {
                                if (i < 10) {
                                    if (split[1].equals("0" + i)) {
                                        minuteIndex = i;
                                    }
                                } else {
                                    if (split[1].equals(String.valueOf(i))) {
                                        minuteIndex = i;
                                    }
                                }
                            }
                        }
                        // Two-column selection matching the weekly picker layout built in
                        // initTimePicker.
                        mTimePicker.setSelectOptions(hourIndex, minuteIndex);
                        setChangeText(commitEndTime, mTvEndTime);
                    }

                    break;
                case 3:
                    // Matches the stored day-of-month text with the unpadded values, so "15"
                    // selects index 14.
                    for (int i = 0; i < months.size(); i++) {
                        if (months.get(i).equals(response.workLogRuleDTO.commitDate)) {
                            mMonthPicker.setSelectOptions(i);
                            setChangeText(response.workLogRuleDTO.commitDate, mTvSelectWeek);
                        }
                    }
                    if (!TextUtils.isEmpty(response.workLogRuleDTO.commitEndTime)) {
                        commitEndTime = response.workLogRuleDTO.commitEndTime;
                        String[] split = response.workLogRuleDTO.commitEndTime.split(":");
                        int hourIndex = 0;
                        int minuteIndex = 0;
                        if (split.length > 1) {
                            for (int i = 0; i < hours.size(); i++) {
                                if (i < 10) {
                                    if (split[0].equals("0" + i)) {
                                        hourIndex = i;
                                    }
                                } else {
                                    if (split[0].equals(String.valueOf(i))) {
                                        hourIndex = i;
                                    }
                                }
                            }

                            for (int i = 0; i < minutes1.size(); i++) {
                                if (i < 10) {
                                    if (split[1].equals("0" + i)) {
                                        minuteIndex = i;
                                    }
                                } else {
                                    if (split[1].equals(String.valueOf(i))) {
                                        minuteIndex = i;
                                    }
                                }
                            }
                        }
                        // Monthly rules also use the two-column end-time picker.
                        mTimePicker.setSelectOptions(hourIndex, minuteIndex);
                        setChangeText(commitEndTime, mTvEndTime);
                    }
                    break;
            }

            // The stored end time is the fallback for commitStartTime, and a non-empty stored
            // start time replaces it below.
            commitStartTime = response.workLogRuleDTO.commitEndTime;
            if(!TextUtils.isEmpty(response.workLogRuleDTO.commitStartTime)){
                commitStartTime = response.workLogRuleDTO.commitStartTime;
                String[] split = response.workLogRuleDTO.commitStartTime.split(":");
                int hourIndex = 0;
                int minuteIndex = 0;
                // Same "HH:mm" to index lookup as for the end time. The start picker always has
                // two columns.
                if (split.length > 1) {
                    for (int i = 0; i < hours.size(); i++) {
                        if (i < 10) {
                            if (split[0].equals("0" + i)) {
                                hourIndex = i;
                            }
                        } else {
                            if (split[0].equals(String.valueOf(i))) {
                                hourIndex = i;
                            }
                        }
                    }

                    for (int i = 0; i < minutes1.size(); i++) {
                        if (i < 10) {
                            if (split[1].equals("0" + i)) {
                                minuteIndex = i;
                            }
                        } else {
                            if (split[1].equals(String.valueOf(i))) {
                                minuteIndex = i;
                            }
                        }
                    }
                }
                mStartTimePicker.setSelectOptions(hourIndex,minuteIndex);
                setChangeText(commitStartTime, mTvStartTime);
            }

            // Stored recipients are marked selected so that the recipient screen shows them
            // checked when it is opened with this list.
            if (response.list != null) {
                for (ContactInnerClass contactInnerClass : response.list) {
                    contactInnerClass.setSelected(true);
                }
                // Appends to mObjectList; a later result from the recipient screen replaces the
                // whole list.
                mObjectList.addAll(response.list);
                setObjText();
            }
        }
    }
}
