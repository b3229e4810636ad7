/*
 * Year, month and day picker shown at the bottom of the screen, starting on today's date. Years
 * run from 100 before the current year up to it. Labels are numbers followed by 年, 月 or 日, and the
 * selection handler strips the suffix to keep year, moth (1-based) and day. Changing the year or
 * month rebuilds the day list from getDaysByYearMonth. Confirming hands the three numbers and a
 * millisecond time to the listener.
 */
package com.example.applibrary.dialog;

import android.app.Activity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.applibrary.R;
import com.example.applibrary.utils.AutoUtils;
import com.example.applibrary.wheelpick.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataDilog extends BaseDialog implements View.OnClickListener, WheelPicker.OnItemSelectedListener {
    private WheelPicker year_wheel, moth_wheel, day_wheel;

    public interface DataChoseListener {
        void DataChoseListener(int year, int moth, int day, long time);
    }

    private DataChoseListener listener;

    public void setListener(DataChoseListener listener) {
        this.listener = listener;
    }

    private TextView cancel, btn_sure;
    private int day;
    /**
     * Current selection; moth runs from 1 to 12, not Calendar's 0-based month.
     */
    int year, moth;

    private List<String> yearlist = new ArrayList<>();
    private List<String> mothlist = new ArrayList<>();
    private List<String> daylist = new ArrayList<>();

    private Activity activity;

    public DataDilog(Activity context) {
        super(context);
        activity = context;
        Calendar date = Calendar.getInstance();
        year = date.get(Calendar.YEAR);
        moth = date.get(Calendar.MONTH) + 1;
        day = date.get(Calendar.DAY_OF_MONTH);
        // 101 entries, from the current year minus 100 up to the current year, oldest first, so
        // the last index is this year.
        for (int n = year - 100; n <= year; n++) {
            yearlist.add(n + "年");
        }
        for (int n = 1; n <= 12; n++) {
            mothlist.add(n + "月");
        }
        // day_wheel is still null here, so this only fills the list for getView.
        int allday = getDaysByYearMonth(year, moth);
        setNewData(allday);
    }

    /**
     * Refills the day list with 1 up to allday. Once the wheel exists, it shows the new list and
     * selects the last day; the day field changes only on a wheel3 selection.
     */
    private void setNewData(int allday) {
        daylist.clear();
        for (int n = 1; n <= allday; n++) {
            daylist.add(n + "日");
        }

        if (day_wheel != null) {
            day_wheel.setData(daylist);
            day_wheel.setSelectedItemPosition(daylist.size() - 1);
        }
    }


    @Override
    public View getView() {
        View view = View.inflate(activity, R.layout.dialog_datachose, null);
        cancel = (TextView) view.findViewById(R.id.cancel);
        year_wheel = (WheelPicker) view.findViewById(R.id.wheel1);
        moth_wheel = (WheelPicker) view.findViewById(R.id.wheel2);
        day_wheel = (WheelPicker) view.findViewById(R.id.wheel3);
        year_wheel.setData(yearlist);
        moth_wheel.setData(mothlist);
        day_wheel.setData(daylist);
        // Selects the current year (the last entry), month and day; moth and day are 1-based,
        // hence the minus 1.
        year_wheel.setSelectedItemPosition(yearlist.size() - 1);
        moth_wheel.setSelectedItemPosition(moth - 1);
        day_wheel.setSelectedItemPosition(day - 1);
        btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        year_wheel.setItemTextSize(AutoUtils.getWidth(activity,50));
        moth_wheel.setItemTextSize(AutoUtils.getWidth(activity,50));
        day_wheel.setItemTextSize(AutoUtils.getWidth(activity,50));
        cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        year_wheel.setOnItemSelectedListener(this);
        moth_wheel.setOnItemSelectedListener(this);
        day_wheel.setOnItemSelectedListener(this);

        return view;
    }

    /**
     * The wheels are assigned in getView, which runs when the dialog is created, so these hide
     * calls need the dialog to be created first.
     */
    public void setYearVisiabe() {


        year_wheel.setVisibility(View.GONE);
    }

    public void setDayVisiabe() {

        day_wheel.setVisibility(View.GONE);
    }

    public void setMothVisiabe() {
        moth_wheel.setVisibility(View.GONE);
    }

    /**
     * Selects the first label that contains the number as text; the null guard makes it do nothing
     * before getView.
     */
    public void setsYearTime(int time) {
        if (year_wheel != null) {
            for (int n = 0; n < yearlist.size(); n++) {
                if (yearlist.get(n).indexOf(time + "") != -1) {
                    year_wheel.setSelectedItemPosition(n);
                    break;
                }
            }
        }
    }

    public void setMothTime(int time) {
        if (moth_wheel != null) {
            for (int n = 0; n < mothlist.size(); n++) {
                if (mothlist.get(n).indexOf(time + "") != -1) {
                    moth_wheel.setSelectedItemPosition(n);
                    break;
                }
            }
        }
    }

    /**
     * Shorter labels come first in the list, so setDayTime(1) stops at "1日" at index 0 before it
     * reaches "10日".
     */
    public void setDayTime(int time) {
        if (day_wheel != null) {
            for (int n = 0; n < daylist.size(); n++) {
                if (daylist.get(n).indexOf(time + "") != -1) {
                    day_wheel.setSelectedItemPosition(n);
                    break;
                }
            }
        }
    }

    @Override
    public WindowManager.LayoutParams getWindowManager() {
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = d.getWidth();
        if (p.gravity == Gravity.BOTTOM) {
            p.y = 0;
        }
        return p;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        } else {
            if (listener != null) {
                // Starts from now, so the returned time keeps the current time of day; only the
                // year, the month (converted to 0-based) and the day are replaced.
                Calendar cal = Calendar.getInstance();//获得当前时间
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, moth - 1);
                cal.set(Calendar.DAY_OF_MONTH, day);

                long time=cal.getTimeInMillis();//转换为毫秒
                listener.DataChoseListener(year, moth, day,time);
            }
            dismiss();
        }
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker.getId() == R.id.wheel1) {
            // Reads the wheel's current position instead of the position argument, then recomputes
            // the month length for the new year.
            year = Integer.parseInt(yearlist.get(year_wheel.getCurrentItemPosition()).replace("年", ""));
            setNewData(getDaysByYearMonth(year, moth));
        } else if (picker.getId() == R.id.wheel2) {
            moth = Integer.parseInt(mothlist.get(moth_wheel.getCurrentItemPosition()).replace("月", ""));
            setNewData(getDaysByYearMonth(year, moth));
        } else if (picker.getId() == R.id.wheel3) {
            day = Integer.parseInt(daylist.get(day_wheel.getCurrentItemPosition()).replace("日", ""));
        }

    }

    /**
     * Sets day 1 first, so a day carried over from today cannot overflow into the next month. It
     * then rolls the date back by one, which wraps within the month to its last day without
     * changing the month: month 2 of a leap year gives 29, month 4 gives 30.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }
}
