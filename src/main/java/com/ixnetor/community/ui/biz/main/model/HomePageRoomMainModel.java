/*
 * Implements the home page contract's model interface, which declares no methods, so this class
 * has none.
 */
package com.ixnetor.community.ui.biz.main.model;

import com.ixnetor.community.ui.biz.main.contract.HomePageRoomMainContract;

public class HomePageRoomMainModel implements HomePageRoomMainContract.Model {
}
