/*
 * A concrete presenter for the home page contract that adds nothing to the base presenter.
 */
package com.ixnetor.community.ui.biz.main.presenter;

import com.ixnetor.community.ui.biz.main.contract.HomePageRoomMainContract;

public class HomePageRoomMainPresenter extends HomePageRoomMainContract.Presenter {
}
