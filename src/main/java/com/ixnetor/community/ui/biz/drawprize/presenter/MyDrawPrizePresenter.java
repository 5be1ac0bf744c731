/*
 * Empty presenter of the "my draw prize" page contract.
 */
package com.ixnetor.community.ui.biz.drawprize.presenter;

import com.ixnetor.community.ui.biz.drawprize.contract.MyDrawPrizeContract;

public class MyDrawPrizePresenter extends MyDrawPrizeContract.Presenter {
}
