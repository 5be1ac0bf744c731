package com.ixnetor.community.ui.biz.livelist.contract;

/**
 * The newest list: the rooms that went live last.
 */
public interface NewestLiveContract {

    interface Model extends LiveCommonContract.ConmmonModel {
    }
}
