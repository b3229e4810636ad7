/*
 * Three-wheel region picker shown at the bottom of the screen. The constructor parses JSON text
 * read from china_city_data.json by ReadLoctionUtils.getJson into a province list, a
 * province-to-cities map and a "province-city"-to-areas map. getView fills the wheels with the
 * first entry at each level, and onItemSelected cascades changes down the wheels. Confirming
 * passes the three chosen names to the listener as "province-city-area". Provincial_Name,
 * City_Name, Area_Name, citylist and ArrList are shared state that setCity and the wheel callbacks
 * read and overwrite.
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
import com.example.applibrary.utils.ReadLoctionUtils;
import com.example.applibrary.wheelpick.WheelPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityDialog extends BaseDialog implements View.OnClickListener, WheelPicker.OnItemSelectedListener {
    private WheelPicker Provincial_wheel, City_wheel, Area_wheel;
    /**
     * Names currently chosen on each wheel. Area_Name is null when the chosen city has no areas.
     */
    private String Provincial_Name, City_Name, Area_Name;
    private TextView cancel, btn_sure;

    private List<String> provincials = new ArrayList<>();
    /**
     * Maps each province name to its city names, in JSON order.
     */
    private HashMap<String, List<String>> citymap = new HashMap<>();
    /**
     * Keyed by province and city joined with a hyphen: province P and city C give the key "P-C".
     * The value lists that city's area names.
     */
    private HashMap<String, List<String>> arrmap = new HashMap<>();
    /**
     * Cities and areas currently loaded into the second and third wheels; onItemSelected indexes
     * into them by wheel position.
     */
    private List<String> citylist = new ArrayList<>();
    private List<String> ArrList = new ArrayList<>();
    /**
     * Shadows the inherited activity field; both hold the same context.
     */
    private Activity activity;

    public interface CityChoseistener {
        void CityChoseistener(String address);
    }

    private CityChoseistener cityChoseistener;

    public void setCityChoseistener(CityChoseistener cityChoseistener) {
        this.cityChoseistener = cityChoseistener;
    }

    public CityDialog(Activity context) {
        super(context);
        activity = context;
        // Expected shape: an array of provinces, each with name and cityList. Each city has a name
        // and its own cityList of areas, and each area has a name.
        String cityJson = ReadLoctionUtils.getJson(context, "china_city_data.json");
        try {
            JSONArray array = new JSONArray(cityJson);
            provincials.clear();
            for (int n = 0; n < array.length(); n++) {
                JSONObject object = array.getJSONObject(n);
                String city_name1 = object.getString("name");
                provincials.add(city_name1);
                List<String> city = new ArrayList<>();
                JSONArray cityarra = object.getJSONArray("cityList");
                for (int i = 0; i < cityarra.length(); i++) {
                    JSONObject cityobj = cityarra.getJSONObject(i);
                    String cityname2 = cityobj.getString("name");
                    city.add(cityname2);

                    JSONArray arraArray = cityobj.getJSONArray("cityList");
                    List<String> arrs = new ArrayList<>();
                    for (int arr = 0; arr < arraArray.length(); arr++) {
                        JSONObject Arrobj = arraArray.getJSONObject(arr);
                        String Arrname3 = Arrobj.getString("name");
                        arrs.add(Arrname3);
                    }
                    arrmap.put(city_name1 + "-" + cityname2, arrs);
                }

                citymap.put(city_name1, city);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View getView() {
        View view = View.inflate(activity, R.layout.dialog_datachose, null);
        cancel = (TextView) view.findViewById(R.id.cancel);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("地区选择");
        Provincial_wheel = (WheelPicker) view.findViewById(R.id.wheel1);
        City_wheel = (WheelPicker) view.findViewById(R.id.wheel2);
        Area_wheel = (WheelPicker) view.findViewById(R.id.wheel3);

        Provincial_wheel.setOnItemSelectedListener(this);
        City_wheel.setOnItemSelectedListener(this);
        Area_wheel.setOnItemSelectedListener(this);
        Provincial_wheel.setItemTextSize(AutoUtils.getWidth(activity,50));
        City_wheel.setItemTextSize(AutoUtils.getWidth(activity,50));
        Area_wheel.setItemTextSize(AutoUtils.getWidth(activity,50));
        // Preselects the first province, its first city and that city's first area, so the names
        // are set even if the user confirms without scrolling.
        if (provincials != null && provincials.size() > 0) {
            Provincial_wheel.setData(provincials);
            Provincial_Name = provincials.get(0);
            citylist = citymap.get(Provincial_Name);
            if (citylist.size() > 0) {
                City_wheel.setData(citymap.get(Provincial_Name));
                City_Name = citylist.get(0);
                ArrList = arrmap.get(Provincial_Name + "-" + City_Name);
                if (ArrList.size() > 0) {
                    Area_wheel.setData(ArrList);
                    Area_Name = ArrList.get(0);
                }
            }
        }

        btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        return view;
    }

    /**
     * Expects "province-city-area"; input with fewer than three hyphen-separated parts is ignored.
     * Each part selects the first list entry that contains it as a substring. The wheels are
     * created in getView, so this must run after the dialog has been created.
     */
    public void setCity(String location) {
        String[] ms = location.split("-");
        if (ms.length >= 3) {
            String Provincial_name = ms[0];
            String City_Name = ms[1];
            String Arr_Name = ms[2];
            for (int n = 0; n < provincials.size(); n++) {
                if (provincials.get(n).indexOf(Provincial_name) != -1) {
                    Provincial_wheel.setSelectedItemPosition(n);
                    break;
                }
            }
            // Reads the Provincial_Name field, not the parsed province, so the city search runs in
            // the list of whatever province the field holds at this point.
            citylist = citymap.get(this.Provincial_Name);
            for (int n = 0; n < citylist.size(); n++) {
                if (citylist.get(n).indexOf(City_Name) != -1) {
                    City_wheel.setSelectedItemPosition(n);
                    break;
                }
            }

            // The key here is built from the Provincial_Name and City_Name fields, not from the
            // local variables parsed above.
            ArrList = arrmap.get(this.Provincial_Name + "-" + this.City_Name);
            for (int n = 0; n < ArrList.size(); n++) {
                if (ArrList.get(n).indexOf(Arr_Name) != -1) {
                    Area_wheel.setSelectedItemPosition(n);
                    break;
                }
            }
        }

    }

    @Override
    public WindowManager.LayoutParams getWindowManager() {
        // Sizes the window to the full display width. The y offset is cleared only if the window
        // already has bottom gravity when this runs; BaseDialog calls this before it applies
        // getGravity.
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

    /**
     * Only cancel and btn_sure get this listener. Any view other than cancel confirms, sending the
     * names joined by hyphens, such as "P-C-A", or "P-C-null" when there is no area, and then
     * closes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        } else {
            if (cityChoseistener != null) {
                cityChoseistener.CityChoseistener(Provincial_Name + "-" + City_Name + "-" + Area_Name);
            }
            dismiss();
        }
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // A new province resets the city to its first entry and the area to that city's first
        // entry. The area wheel is refilled before the city wheel.
        if (picker.getId() == R.id.wheel1) {
            Provincial_Name = provincials.get(position);
            citylist = citymap.get(Provincial_Name);
            City_Name = citylist.get(0);
            ArrList = arrmap.get(Provincial_Name + "-" + City_Name);
            Area_Name = ArrList.isEmpty() ? null : ArrList.get(0);
            Area_wheel.setData(ArrList);

            City_wheel.setData(citylist);


        } else if (picker.getId() == R.id.wheel2) {
            // position indexes citylist, which the last province change loaded into this wheel.
            City_Name = citylist.get(position);
            ArrList = arrmap.get(Provincial_Name + "-" + City_Name);
            Area_Name = ArrList.isEmpty() ? null : ArrList.get(0);

            Area_wheel.setData(ArrList);
        } else if (picker.getId() == R.id.wheel3) {
            // Indexes the area list last loaded into the third wheel.
            Area_Name = ArrList.get(position);
        }
    }
}
