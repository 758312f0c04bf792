/*
 * Shows the clerk's lessons for a day chosen on a calendar header, and lets the clerk send a
 * message to the users who bought a lesson. initData sets the selected date to today and builds
 * the list with the date picker as its header. It then asks the presenter for that day's lessons
 * and the current month's marked days. Presenter results come back through onSuccessful,
 * onPonitSuccessful and onCouseUsersSuccessful, which refill the list, mark calendar days or open
 * the message dialog. mYear, mMonth and mDay hold the shared selected date, with the month counted
 * from 1, and the schedule and mark requests read them.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.MyDatePicker;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkScheduleComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkScheduleModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkScheduleContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.Contact;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ScheduleBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkSchedulePresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.ClerkScheduleAdapter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.TurnDialogAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 课次管理
 */
public class ClerkScheduleFragment extends MySupportFragment<ClerkSchedulePresenter> implements ClerkScheduleContract.View {


    @BindView(R.id.recycler_view_calendar)
    RecyclerView mCalendarRecyclerView;


    /**
     * Lists the selected day's lessons under the calendar header. Its expired flag is set before
     * each new data set is handed over.
     */
    @Inject
    ClerkScheduleAdapter mScheduleAdapter;

    /**
     * Shows the contacts of a lesson inside the message dialog.
     */
    @Inject
    TurnDialogAdapter mDialogAdapter;

    /**
     * Selected date. mMonth runs 1 to 12, which matches the month part of the picker's date
     * strings.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Found in the list header that initRecyclerView inflates, so it is null until that method has
     * run.
     */
    private MyDatePicker mDatePicker;

    /**
     * Last contacts response. showTurnDialog reads its message text and contact list.
     */
    private ContactsBean mContactsBean;
    private EditText mDialogEditText;

    private RecyclerView mDialogRecyclerView;
    private TextView mTurnCount;
    private TextView mTurnTips;

    /**
     * Contact user ids of the last lesson whose buyers were loaded. The list is cleared and
     * refilled on each non-empty response, and the dialog's send button passes it as the
     * recipients.
     */
    private List<String> mUserIdList = new ArrayList<>();


    public static ClerkScheduleFragment newInstance() {
        return new ClerkScheduleFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClerkScheduleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clerkScheduleModule(new ClerkScheduleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clerk_schedule, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRecyclerView must run before initDatePicker, because mDatePicker is looked up in the
        // header view that initRecyclerView inflates. initDate comes first because setDate and
        // both presenter calls read the date fields.
        initDate();
        initRecyclerView();
        initDatePicker();

        // Mind the argument order: day, month, year for the lesson list, and month, year for the
        // marked days.
        mPresenter.schedule(mDay, mMonth, mYear);
        mPresenter.schedulePonit(mMonth, mYear);
    }

    private void initDate() {
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 keeps mMonth in the 1 to 12 range used
        // everywhere else in this class.
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    private void initRecyclerView() {
        mCalendarRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Only the tips view is handled. If its trimmed text equals the course-ended label, a
        // toast with that label is shown. Any other text requests the buyers of the lesson at the
        // clicked position, and the result arrives in onCouseUsersSuccessful.
        mScheduleAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_schedule_tips:
                    if (view instanceof TextView) {
                        TextView tips = (TextView) view;
                        if (!getString(R.string.label_course_end).equals(tips.getText().toString().trim())) {
                            ScheduleBean.LessonListBean bean = (ScheduleBean.LessonListBean) adapter.getData().get(position);
                            mPresenter.listBuyCourseUsers(bean.lessonId);
                        } else {
                            ArmsUtils.makeText(getActivity(), getString(R.string.label_course_end));
                        }
                    }
                    break;
            }
        }));

        View headView = getLayoutInflater().inflate(R.layout.header_calender, null);
        mDatePicker =  headView.findViewById(R.id.data_picker);
        mScheduleAdapter.addHeaderView(headView);
        mScheduleAdapter.bindToRecyclerView(mCalendarRecyclerView);
        // setHeaderAndEmpty(true) keeps the calendar header on screen while the empty view is
        // shown, so a day with no lessons still lets the user pick another date.
        mScheduleAdapter.setEmptyView(R.layout.layout_empty_view_half_screen);
        mScheduleAdapter.setHeaderAndEmpty(true);
        mCalendarRecyclerView.setAdapter(mScheduleAdapter);
    }

    private void initDatePicker() {
        mDatePicker.setDeferredDisplay(false);
        mDatePicker.setHolidayDisplay(false);


        mDatePicker.setDate(mYear, mMonth);
        mDatePicker.setMode(DPMode.SINGLE);//设置模式
        mDatePicker.setTodayDisplay(true);
        // The picked date arrives as year-month-day text. Splitting on "-" and parsing each part
        // updates all three fields, and then the lessons for that day are reloaded. A part that is
        // not a number makes Integer.valueOf throw.
        mDatePicker.setOnDatePickedListener(date -> {
            String[] dateStr = date.split("-");
            mYear = Integer.valueOf(dateStr[0]);
            mMonth = Integer.valueOf(dateStr[1]);
            mDay = Integer.valueOf(dateStr[2]);

            mPresenter.schedule(mDay, mMonth, mYear);

        });
        mDatePicker.setOnMonthOrYearChangeListener(new DatePicker.OnMonthOrYearChangeListener() {
            @Override
            public void onMonthChanged(int month) {
                mMonth = month;
                mPresenter.schedulePonit(month, mYear);
            }

            @Override
            public void onYearChange(int year) {
                // A year change only stores the year. The next month change or picked day uses it.
                mYear = year;
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onSuccessful(ScheduleBean scheduleBean) {
        // Today's date, with the month counted from 1 like mMonth.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (mYear >= year && mMonth >= month && mDay >= day) {
            mScheduleAdapter.setExpired(false);
        } else {
            mScheduleAdapter.setExpired(true);
        }
        // Compares year, then month, then day against today. Any earlier selected date marks the
        // lessons as expired, and today or later does not. For example, with the same year and
        // month, a selected day of 10 while today is the 15th gives expired true, and day 15 gives
        // false.
        if (mYear > year) {
            mScheduleAdapter.setExpired(false);
        } else if (mYear == year) {
            if (mMonth > month) {
                mScheduleAdapter.setExpired(false);
            } else if (mMonth == month) {
                if (mDay >= day) {
                    mScheduleAdapter.setExpired(false);
                } else {
                    mScheduleAdapter.setExpired(true);
                }
            } else {
                mScheduleAdapter.setExpired(true);
            }
        } else {
            mScheduleAdapter.setExpired(true);
        }
        mScheduleAdapter.setNewData(scheduleBean.lessonList);
    }

    @Override
    public void onPonitSuccessful(List<Integer> list) {
        setMarks(list);
    }

    @Override
    public void onCouseUsersSuccessful(ContactsBean contactsList) {
        mContactsBean = contactsList;
        // An empty contact list opens no dialog and leaves mUserIdList as it was.
        if (mContactsBean.getContactList().size() > 0) {
            mUserIdList.clear();
            for (Contact contact : mContactsBean.getContactList()) {
                mUserIdList.add(contact.getContactUserId());
            }
            showTurnDialog();
        }
    }

    /**
     * Turns day numbers of the current mYear and mMonth into year-month-day strings without zero
     * padding, so month 3 and day 5 give a string ending in -3-5. These go to the picker's manager
     * as top-right decorations, and the picker is then redrawn.
     */
    private void setMarks(List<Integer> list) {
        List<String> markData = new ArrayList<>();
        for (Integer mark : list) {
            markData.add(mYear + "-" + mMonth + "-" + mark);
        }
        DPCManager.getInstance().clearCache();
        DPCManager.getInstance().setDecorTR(markData);
        mDatePicker.setDPDecor(new DPDecor() {
            @Override
            public void drawDecorTR(Canvas canvas, Rect rect, Paint paint) {
                paint.setColor(getContext().getResources().getColor(R.color.colorFF6602));
                // Draws a dot in the accent colour at the cell centre. The radius is a fifth of
                // the cell width by integer division, so a 100-pixel-wide cell gives radius 20.
                canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 5, paint);
            }
        });
        mDatePicker.refreshView();
    }

    /**
     * Builds a centred dialog with cancelable off, so it closes through its cancel or send buttons
     * rather than back or outside taps. Send passes mUserIdList and the trimmed edit text to the
     * presenter before closing.
     */
    private void showTurnDialog() {
        final DialogPlus dialogPlus = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_turn_msg))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(false)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_send:
                                mPresenter.sendMultiUsers(mUserIdList, mDialogEditText.getText().toString().trim());
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setGravity(Gravity.CENTER)
                .create();
        // The dialog views are looked up again for each new dialog, so the fields point at the
        // dialog now being shown. The edit text starts with the response's message content, and
        // the count label gets the contact count as text.
        ViewGroup view = (ViewGroup) dialogPlus.getHolderView();
        mTurnCount = ButterKnife.findById(view, R.id.tv_turn_count);
        mDialogEditText = ButterKnife.findById(view, R.id.et_turn_content);
        mTurnTips = ButterKnife.findById(view, R.id.tv_course_tips);
        mTurnTips.setVisibility(View.VISIBLE);
        mDialogEditText.setText(mContactsBean.getMsgContent());
        mTurnCount.setText(getString(R.string.label_turn_count, "" + mContactsBean.getContactList().size()));
        mDialogRecyclerView = ButterKnife.findById(view,R.id.rcyclerview_turn);
        // Contacts are shown in a horizontal row through the injected adapter, which is reused by
        // each dialog.
        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mDialogRecyclerView.setAdapter(mDialogAdapter);
        mDialogAdapter.setNewData(mContactsBean.getContactList());
        dialogPlus.show();
    }
}
