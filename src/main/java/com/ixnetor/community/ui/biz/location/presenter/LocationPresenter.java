/*
 * Loads every city from the bundled XML, sorts it and hands it to the view. loadData wraps parsing
 * and sorting in an Observable that runs them when subscribed, on the Android main thread
 * scheduler, and forwards the single emitted list to view.loadDataResult. Completion and errors
 * reach empty callbacks.
 */
package com.ixnetor.community.ui.biz.location.presenter;

import com.ixnetor.community.entity.biz.CityEntity;
import com.ixnetor.community.ui.biz.location.contract.LocationContract;
import com.ixnetor.community.ui.biz.location.helper.PullCityParserUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class LocationPresenter extends LocationContract.Presenter {

    /**
     * Compares only the first pinyin character, so "beijing" and "baoding" tie; Collections.sort
     * is stable, so tied cities keep their XML order.
     */
    private Comparator comparator = (Comparator<CityEntity>) (o1, o2) -> o1.getPinyin().substring(0, 1).compareTo(o2.getPinyin().substring(0, 1));
    private List<CityEntity> cityEntities;

    @Override
    public void loadData() {
        Observable.<List<CityEntity>>create(subscriber ->  {
                // The parsed list is also kept in this field.
                cityEntities = PullCityParserUtils.getAllCities(getContext());
                Collections.sort(cityEntities, comparator);
                subscriber.onNext(cityEntities);
                subscriber.onCompleted();
                }
        ).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CityEntity>>() {
            @Override
            public void onCompleted() {
                
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<CityEntity> data) {
                view.loadDataResult(data);
            }
        });
    }
}
