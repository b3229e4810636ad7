/*
 * Exercises the date and city wheel dialogs on a bare Robolectric activity. Each test registers a
 * listener that writes into got, and confirm clicks the sure button and returns got. The date
 * tests check month lengths and the rebuilding of the day wheel when year and month change. The
 * city tests walk the province, city and area wheels over the shipped data and map stored
 * addresses back onto them.
 */
package com.example.applibrary.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.example.applibrary.R;
import com.example.applibrary.wheelpick.WheelPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateAndCityDialogTest {
    private Activity activity;
    /**
     * Only listener callbacks set this field, so after a click that fires no listener it still
     * holds the previous result.
     */
    private String got;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * id must name a WheelPicker inside the dialog's own view, or the cast fails.
     */
    private WheelPicker wheel(BaseDialog dialog, int id) {
        return (WheelPicker) dialog.view.findViewById(id);
    }

    private String confirm(BaseDialog dialog) {
        dialog.view.findViewById(R.id.btn_sure).performClick();
        return got;
    }

    @Test
    public void daysOfMonth() {
        // 2023 is not a leap year, so February has 28 days.
        assertEquals(28, DataDilog.getDaysByYearMonth(2023, 2));
    }

    @Test
    public void dateDialogReportsTodayThenTheChosenMonthsLastDay() {
        DataDilog dialog = new DataDilog(activity);
        dialog.setListener((year, moth, day, time) -> {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time);
            // Joins the listener's year, month and day with the same fields read back from time
            // through Calendar, so one assertion checks that both agree.
            got = year + "-" + moth + "-" + day + " " + c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
        });
        dialog.show();
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, hence the +1.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertEquals(today + " " + today, confirm(dialog));

        dialog.show();
        dialog.setsYearTime(2024);
        dialog.setMothTime(2);
        // The day wheel was rebuilt for February 2024 and jumped to its last day.
        assertEquals(28, wheel(dialog, R.id.wheel3).getCurrentItemPosition());
        assertEquals("2024-2-29 2024-2-29", confirm(dialog));
    }

    @Test
    public void cityDialogChainsProvinceCityAndAreaFromShippedData() {
        CityDialog dialog = new CityDialog(activity);
        dialog.setCityChoseistener(address -> got = address);
        dialog.show();
        assertEquals("北京市-北京市-东城区", confirm(dialog));

        dialog.show();
        // The positions index the shipped lists: province 2, then city 1 and area 2 under it.
        wheel(dialog, R.id.wheel1).setSelectedItemPosition(2);
        wheel(dialog, R.id.wheel2).setSelectedItemPosition(1);
        wheel(dialog, R.id.wheel3).setSelectedItemPosition(2);
        assertEquals("广东省-深圳市-南山区", confirm(dialog));

        // A new province starts again from its first city and area.
        dialog.show();
        // Only the province moves, and the city and area wheels fall back to index 0.
        wheel(dialog, R.id.wheel1).setSelectedItemPosition(3);
        assertEquals("浙江省-杭州市-上城区", confirm(dialog));

        dialog.show();
        dialog.setCity("四川省-绵阳市-游仙区");
        // Position 1 on the city wheel is the second city of the province, the one named in the
        // address.
        assertEquals(1, wheel(dialog, R.id.wheel2).getCurrentItemPosition());
        assertEquals("四川省-绵阳市-游仙区", confirm(dialog));

        // A stored address may name places in short: each part picks the first name holding it.
        dialog.show();
        dialog.setCity("广东-深圳-南山");
        assertEquals("广东省-深圳市-南山区", confirm(dialog));
    }
}
