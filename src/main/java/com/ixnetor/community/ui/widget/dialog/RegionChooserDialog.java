/*
 * Parses the region array into parallel province and city lists and drives two wheels. Moving the
 * province wheel reloads the city wheel with that province's cities and resets it to the first
 * city. Confirm builds an address string, saves it on the server, and then updates the cached user
 * and the listener.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.content.Context;

import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.adapter.SalaryWheelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * Chooses the own region, a province and one of its cities, and saves it as "province city"
 * (a municipality alone). Regions: array zone_regions, "province:city,city,...".
 */
public class RegionChooserDialog extends WheelChooserDialog {
    private final List<String> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds the cities of provinces.get(i), so both lists share their indices.
     */
    private final List<List<String>> cities = new ArrayList<>();
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private OnRegionChoosedCompleteListener listener;

    private RegionChooserDialog(Context context) {
        super(context, R.string.zone_city);
        for (String region : context.getResources().getStringArray(R.array.zone_regions)) {
            // Every entry must contain a colon. Text before it is the province and the
            // comma-separated text after it is the city list.
            int colon = region.indexOf(':');
            provinces.add(region.substring(0, colon));
            // Arrays.asList gives a fixed-size list. These lists are only read.
            cities.add(Arrays.asList(region.substring(colon + 1).split(",")));
        }
        provinceWheel = addWheel();
        cityWheel = addWheel();
        provinceWheel.setViewAdapter(new SalaryWheelAdapter(context, provinces));
        // Any province change puts the city wheel back at its first city.
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> showCities(0));
        showCities(0);
    }

    public static RegionChooserDialog newInstance(Context context) {
        return new RegionChooserDialog(context);
    }

    private void showCities(int city) {
        // Takes the city list for the currently selected province, so the province wheel must be
        // set before this runs.
        cityWheel.setViewAdapter(new SalaryWheelAdapter(getContext(), cities.get(provinceWheel.getCurrentItem())));
        cityWheel.setCurrentItem(city);
    }

    public void setRegion(String province, String city) {
        // An unknown province changes nothing.
        int p = provinces.indexOf(province);
        if (p < 0) {
            return;
        }
        provinceWheel.setCurrentItem(p);
        // An unknown city falls back to the first city of that province.
        showCities(Math.max(0, cities.get(p).indexOf(city)));
    }

    public void setOnRegionChoosedCompleteListener(OnRegionChoosedCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        String province = provinces.get(provinceWheel.getCurrentItem());
        String city = cities.get(provinceWheel.getCurrentItem()).get(cityWheel.getCurrentItem());
        // An entry whose only city matches its province name, such as "A:A", saves as "A". Any
        // other pair saves as "A B".
        final String addr = province.equals(city) ? province : province + " " + city;
        // Only the address is sent, with null in the birth slot.
        save(HttpUtils.updateUserInfo(null, addr), () -> {
            AccountInfoUtils.getCurrentUser().addr = addr;
            if (listener != null) {
                listener.onComplete(addr);
            }
        });
    }

    public interface OnRegionChoosedCompleteListener {
        void onComplete(String addr);
    }
}
