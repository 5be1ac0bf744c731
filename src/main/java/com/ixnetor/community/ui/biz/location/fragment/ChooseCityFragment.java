/*
 * Screen for choosing a city: a vertical list of cities with sticky pinyin-letter headers, topped
 * by a header that shows the located city and up to six hot cities. initView creates the adapter
 * and decoration, builds the header, then asks the presenter to load; the presenter's result
 * arrives in loadDataResult, which fills the adapter before attaching it and the header. Location
 * lookup starts as soon as the header is built and runs again on each tap of the location text.
 * The animator listener methods do nothing.
 */
package com.ixnetor.community.ui.biz.location.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentChooseCityBinding;
import com.ixnetor.community.entity.biz.CityEntity;
import com.ixnetor.community.helper.BDLocationManager;
import com.ixnetor.community.ui.biz.location.adapter.LocationRecyclerAdapter;
import com.ixnetor.community.ui.biz.location.contract.LocationContract;
import com.ixnetor.community.ui.biz.location.helper.PullCityParserUtils;
import com.ixnetor.community.ui.biz.location.model.CityModel;
import com.ixnetor.community.ui.biz.location.presenter.LocationPresenter;

import java.util.List;

public class ChooseCityFragment extends BaseFragment<FragmentChooseCityBinding, CityModel, LocationPresenter> implements LocationContract.View,Animator.AnimatorListener {

    /**
     * Created in initView and given its data later in loadDataResult.
     */
    private LocationRecyclerAdapter recyclerAdapter;
    /**
     * Built in initHeaderView but placed on the list only once the cities have loaded.
     */
    private View headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        recyclerAdapter = new LocationRecyclerAdapter();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The header decoration is tied to the adapter before the adapter has data; the adapter
        // itself is attached only in loadDataResult.
        binding.recyclerview.addItemDecoration(new StickyRecyclerHeadersDecoration(recyclerAdapter));

        initHeaderView();

        // The result comes back through loadDataResult.
        presenter.loadData();
    }

    @Override
    public void loadDataResult(List<CityEntity> cityEntities) {
        // The list is set before the adapter is attached, so counting and binding find it in
        // place.
        recyclerAdapter.setCityEntities(cityEntities);
        binding.recyclerview.setAdapter(recyclerAdapter);
        binding.recyclerview.setHeadView(headerView);
    }

    /**
     * Shows in-progress text at once, then the callback replaces it with the located city name or
     * a failure message.
     */
    private void startLocation(final TextView locationText) {
        locationText.setText(R.string.is_location);
        BDLocationManager.getInstance().startLocation(new BDLocationManager.BDLocationCallBack() {
            @Override
            public void onLocationCallBack(boolean isScuess, BDLocationManager.LocationBean bdLocationBean) {
                if (isScuess) {
                    String locatedCityName = bdLocationBean.getLocatedCityName();
                    locationText.setText(locatedCityName);
                } else {
                    locationText.setText(R.string.location_fail);
                }
            }
        });
    }

    private void initHeaderView() {
        // Inflated with no parent, so it is not attached here and any layout params on its root
        // are ignored.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_search_city_header, null);
        final TextView locationText = (TextView) headerView.findViewById(R.id.tv_locationName);
        startLocation(locationText);
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocation(locationText);
            }
        });

        int[] hotCityIds = {R.id.tv_hot_city1, R.id.tv_hot_city2, R.id.tv_hot_city3, R.id.tv_hot_city4, R.id.tv_hot_city5, R.id.tv_hot_city6};

        // All six slots are hidden first; INVISIBLE keeps their space, so slots without a city
        // leave gaps instead of collapsing.
        for (int id : hotCityIds) {
            headerView.findViewById(id).setVisibility(View.INVISIBLE);
        }
        List<CityEntity> hotCities = PullCityParserUtils.getHotCities(getContext());
        // Capped to the six slots: eight hot cities give the first six, while four leave slots
        // five and six invisible.
        if (hotCities.size() > 6)
            hotCities = hotCities.subList(0, 6);

        for (int index = 0; index < hotCities.size(); index++) {
            CityEntity entity = hotCities.get(index);
            TextView view = (TextView) headerView.findViewById(hotCityIds[index]);
            view.setVisibility(View.VISIBLE);
            view.setText(entity.getName());
        }

    }

    /**
     * No animation handling; these callbacks are empty.
     */
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }


}
