package com.ixnetor.community.ui.biz.livelist.model;

import com.ixnetor.community.ui.biz.livelist.contract.LiveListContract;

/**
 * The live list container asks the server nothing of its own (the rank check goes through
 * HttpUtils directly).
 */
public class LiveListModel implements LiveListContract.Model {
}
