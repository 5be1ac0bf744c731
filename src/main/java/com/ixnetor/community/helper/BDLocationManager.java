package com.ixnetor.community.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.ixnetor.common.base.BaseApplication;

import java.util.List;
import java.util.Locale;

/**
 * The user's position for the nearby and same-city lists. The vendor location SDK is not part of
 * this build (a device service): the position is the platform's last known fix of any provider,
 * the city its geocoded locality. Without a fix the request fails. Callbacks come on the main
 * thread.
 */
public class BDLocationManager {
    private static BDLocationManager instance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationBean mLastLocation;

    private BDLocationManager() {
    }

    public static synchronized BDLocationManager getInstance() {
        if (instance == null) {
            instance = new BDLocationManager();
        }
        return instance;
    }

    /** Locates the device once and tells the callback. */
    public void startLocation(final BDLocationCallBack callBack) {
        final LocationBean bean = locate();
        if (bean != null) {
            mLastLocation = bean;
        }
        mHandler.post(() -> {
            if (callBack != null) {
                callBack.onLocationCallBack(bean != null, bean);
            }
        });
    }

    /** The last position found, or null. */
    public LocationBean getLastLocation() {
        return mLastLocation;
    }

    private LocationBean locate() {
        Context context = BaseApplication.context;
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        if (best == null) {
            return null;
        }
        LocationBean bean = new LocationBean(best.getLatitude(), best.getLongitude());
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                bean.locatedCityName = addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            // no geocoder: the city stays unknown
        }
        return bean;
    }

    public interface BDLocationCallBack {
        void onLocationCallBack(boolean isScuess, LocationBean bdLocationBean);
    }

    /** A position: latitude, longitude and the city it lies in (may be null). */
    public static class LocationBean {
        private final double latitude;
        private final double longitude;
        private String locatedCityName;

        public LocationBean(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getLocatedCityName() {
            return locatedCityName;
        }

        /** "latitude,longitude", as the nearby list sends it. */
        public String getLocationStr() {
            return latitude + "," + longitude;
        }
    }
}
