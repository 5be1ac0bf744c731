/*
 * Empty model of the "my draw prize" page contract.
 */
package com.ixnetor.community.ui.biz.drawprize.model;

import com.ixnetor.community.ui.biz.drawprize.contract.MyDrawPrizeContract;

public class MyDrawPrizeModel implements MyDrawPrizeContract.Model {
}
