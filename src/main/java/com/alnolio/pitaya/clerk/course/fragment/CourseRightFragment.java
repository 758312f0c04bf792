/*
 * Schedule screen: a month calendar, added as the list header, sits above the lessons for the
 * selected day. Today's date is loaded into mYear, mMonth and mDay. Picking a day reloads that
 * day's lessons, and a month change reloads the dots that mark days with lessons. Tapping a
 * lesson's tip either reports that the course has ended or fetches the lesson's buyers and opens a
 * dialog that forwards one message to all of them. All requests go through ScheduleHelper and come
 * back through the ScheduleView callbacks.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;
import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.ScheduleBean;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.chat.adapter.TurnDialogAdapter;
import com.alnolio.pitaya.clerk.course.adapter.CourseRightAdapter;
import com.alnolio.pitaya.clerk.course.modelview.ScheduleView;
import com.alnolio.pitaya.clerk.course.presenter.ScheduleHelper;
import com.alnolio.pitaya.internal.di.component.clerk.ClerkHomeComponent;
import com.alnolio.pitaya.support.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * The date fields are shared state: the picker listeners write them, and the requests, the expiry
 * check and the mark strings read them.
 */
public class CourseRightFragment extends BaseLazyFragment implements ScheduleView {

    @BindView(R.id.recycler_view_calendar)
    RecyclerView mCalendarRecyclerView;
    @Inject
    ScheduleHelper mScheduleHelper;
    @Inject
    CourseRightAdapter mCourseRightAdapter;
    @Inject
    TurnDialogAdapter mDialogAdapter;


    /**
     * Comes from the header inflated in initRecyclerView, so initDatePicker must run after
     * initRecyclerView.
     */
    private DatePicker mDatePicker;
    private TextView mTurnCount;
    private TextView mTurnTips;
    private RecyclerView mDialogRecyclerView;
    private EditText mDialogEditText;

    private int mYear;
    /**
     * Month counted from 1 (January is 1), unlike Calendar.MONTH.
     */
    private int mMonth;
    private int mDay;
    /**
     * Rebuilt from each non-empty buyer list and sent as the recipient list when the dialog's send
     * button is tapped.
     */
    private List<String> mUserIdList = new ArrayList<>();
    /**
     * Latest buyer result; showTurnDialog reads its message text and contact list.
     */
    private ContactsBean mContactsBean;


    /**
     * Stores the given string under "argument" in the fragment's arguments.
     */
    public static CourseRightFragment newInstance(String argument) {
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        CourseRightFragment courseLeftFragment = new CourseRightFragment();
        courseLeftFragment.setArguments(bundle);
        return courseLeftFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(ClerkHomeComponent.class).inject(this);
    }

    @Override
    protected void authorSuccess() {
        // Requests the lessons for the current day and the marked days for the current month; both
        // answers come back through the ScheduleView callbacks.
        mScheduleHelper.schedule(mDay, mMonth, mYear);
        mScheduleHelper.schedulePonit(mMonth, mYear);
    }

    @Override
    protected void initViews(View rootView) {
        // The view is registered before any request can be sent, and initDate runs before
        // initDatePicker, because setDate reads mYear and mMonth.
        mScheduleHelper.setBaseView(this);
        initDate();
        initRecyclerView();
        initDatePicker();
    }

    private void initRecyclerView() {
        mCalendarRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        mCourseRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_schedule_tips:
                        if (view instanceof TextView) {
                            TextView tips = (TextView) view;
                            // A tip that reads the course-end label only repeats that label as a
                            // toast; any other tip starts the batch forward for that row's lesson.
                            if (ResUtils.getString(R.string.label_course_end).equals(tips.getText().toString().trim())) {
                                //结课提示
                                ToastUtils.showShortToast(ResUtils.getString(R.string.label_course_end));
                            } else {
                                //批量转发
                                ScheduleBean.LessonListBean bean = (ScheduleBean.LessonListBean) adapter.getData().get(position);
                                // The buyers arrive in onCouseUsersSuccessful, which opens the
                                // forward dialog, or in onCourseUsersFail.
                                mScheduleHelper.listBuyCourseUsers(bean.lessonId);
                            }
                        }
                        break;
                }
            }
        });


        // The calendar is added as an adapter header, so it scrolls together with the lesson rows.
        View headView = View.inflate(getActivity(), R.layout.header_calender, null);
        mDatePicker = (DatePicker) headView.findViewById(R.id.data_picker);

        mCourseRightAdapter.addHeaderView(headView);

        mCalendarRecyclerView.setAdapter(mCourseRightAdapter);
    }

    private void initDate() {
        mYear = Calendar.getInstance().get(Calendar.YEAR); //获取当前年份
        // Calendar.MONTH starts at 0, so adding 1 turns March from 2 into 3 and keeps mMonth
        // counting from 1.
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;//获取当前月份,0基
        mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
    }

    private void initDatePicker() {
        mDatePicker.setDeferredDisplay(false);
        mDatePicker.setHolidayDisplay(false);
        mDatePicker.setDate(mYear, mMonth);
        mDatePicker.setMode(DPMode.SINGLE);
        mDatePicker.setTodayDisplay(true);
        mDatePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // The picked date has the form year-month-day, and its three parts overwrite the
                // shared fields; a part that is not a number makes Integer.valueOf throw.
                String[] dateStr = date.split("-");
                mYear = Integer.valueOf(dateStr[0]);
                mMonth = Integer.valueOf(dateStr[1]);
                mDay = Integer.valueOf(dateStr[2]);

                // Only the day's lessons are reloaded here; the month marks stay as they are.
                mScheduleHelper.schedule(mDay, mMonth, mYear);
            }
        });
        mDatePicker.setOnMonthOrYearChangeListener(new DatePicker.OnMonthOrYearChangeListener() {
            @Override
            public void onMonthChanged(int month) {
                // The month is stored in mMonth and passed as received. The year comes from mYear,
                // which only onYearChange updates.
                mMonth = month;
                mScheduleHelper.schedulePonit(mMonth, mYear);
            }

            @Override
            public void onYearChange(int year) {
                // Only stores the year; no request is sent, so schedulePonit uses the new year at
                // the next month change.
                mYear = year;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_course_right;
    }

    /**
     * Sets the adapter's expired flag from the selected date against today, then replaces the
     * lesson rows.
     */
    @Override
    public void onSuccessful(ScheduleBean scheduleBean) {
        //判断当前选中的日期是否已过期 使用Calendar对象记得month加1
        int currentYear = Calendar.getInstance().get(Calendar.YEAR); //获取当前年份
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;//获取当前月份,0基
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (mYear < currentYear || mMonth < currentMonth || mDay < currentDay) {
            mCourseRightAdapter.setExpired(true);
        } else {
            mCourseRightAdapter.setExpired(false);
        }
        // Compares year, then month, then day: with today in month 6 on day 20, a selected month 5
        // is expired, month 7 day 1 is not, and month 6 day 20 is not.
        if (mYear > currentYear) {
            mCourseRightAdapter.setExpired(false);
        } else if (mYear == currentYear) {
            if (mMonth > currentMonth) {
                mCourseRightAdapter.setExpired(false);
            } else if (mMonth == currentMonth) {
                if (mDay >= currentDay) {
                    mCourseRightAdapter.setExpired(false);
                } else {
                    mCourseRightAdapter.setExpired(true);
                }
            } else {
                mCourseRightAdapter.setExpired(true);
            }
        } else {
            mCourseRightAdapter.setExpired(true);
        }
        mCourseRightAdapter.setNewData(scheduleBean.lessonList);
    }

    @Override
    public void onFail(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onPonitSuccessful(List<Integer> integerList) {
        setMarks(integerList);
    }

    @Override
    public void onPonitFail(String error) {
        ToastUtils.showShortToast(error);
    }


    @Override
    public void onCouseUsersSuccessful(ContactsBean contactsList) {
        mContactsBean = contactsList;
        // An empty buyer list changes nothing and shows no dialog; otherwise the id list is
        // cleared before refilling so that ids from an earlier lesson are dropped.
        if (mContactsBean.getContactList().size() > 0) {
            mUserIdList.clear();
            for (Contact contact : mContactsBean.getContactList()) {
                mUserIdList.add(contact.getContactUserId());
            }
            showTurnDialog();
        }
    }


    @Override
    public void onCourseUsersFail(String error) {
        ToastUtils.showShortToast(error);
    }


    private void setMarks(List<Integer> integerList) {
        // A null or empty list returns early and leaves the previous marks on the calendar.
        if (integerList == null || integerList.size() == 0) {
            return;
        }
        List<String> markData = new ArrayList<>();

        for (Integer id : integerList) {
            // Builds one year-month-day string per day number for the shown month; with mMonth 4
            // and days [3, 17] this gives mYear + "-4-3" and mYear + "-4-17".
            markData.add(mYear + "-" + mMonth + "-" + id);
        }
        // The DPCManager cache is cleared and the picker redrawn before the new top-right marks
        // are registered and the decor that draws them is set.
        DPCManager.getInstance().clearCache();
        mDatePicker.refreshView();
        DPCManager.getInstance().setDecorTR(markData);
        mDatePicker.setDPDecor(new DPDecor() {
            @Override
            public void drawDecorTR(Canvas canvas, Rect rect, Paint paint) {
                paint.setColor(getContext().getResources().getColor(R.color.home_bottom_tab_selected_txt));
                // Each marked day gets a filled dot at the cell centre, with a radius of one fifth
                // of the cell width; a 50-pixel cell gives a 10-pixel radius.
                canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 5, paint);
            }
        });
    }

    /**
     * 转发信息
     */
    private void showTurnDialog() {
        // The dialog can't be cancelled from outside, so only the send and cancel buttons close
        // it; its views are looked up after create and before show, so the click handler can read
        // mDialogEditText.
        DialogPlus dialogPlus = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_turn_msg))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.alpha_50_black)
                .setCancelable(false)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_send:
                                //点击转发按钮时
                                mScheduleHelper.sendMultiUsers(mUserIdList, mDialogEditText.getText().toString().trim());
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setGravity(Gravity.CENTER)
                .create();

        ViewGroup view = (ViewGroup) dialogPlus.getHolderView();
        mTurnCount = (TextView) ButterKnife.findById(view, R.id.tv_turn_count);
        mDialogEditText = (EditText) ButterKnife.findById(view, R.id.et_turn_content);
        mTurnTips = (TextView) ButterKnife.findById(view, R.id.tv_course_tips);
        mTurnTips.setVisibility(View.VISIBLE);
        mDialogEditText.setText(mContactsBean.getMsgContent());
        // The count label is formatted with the number of buyers, passed as a string.
        mTurnCount.setText(getString(R.string.label_turn_count, "" + mContactsBean.getContactList().size()));
        mDialogRecyclerView = (RecyclerView) ButterKnife.findById(view, R.id.rcyclerview_turn);
        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
        mDialogRecyclerView.setAdapter(mDialogAdapter);
        // The buyers appear as a horizontal row in the dialog, in the same order as mUserIdList.
        mDialogAdapter.setNewData(mContactsBean.getContactList());
        dialogPlus.show();
    }

}
