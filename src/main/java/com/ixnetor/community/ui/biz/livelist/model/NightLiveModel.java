package com.ixnetor.community.ui.biz.livelist.model;

/**
 * The "new show" list's requests (rooms of the list type of NewShowLivePresenter).
 */
public class NightLiveModel extends CommonModelImpl {
}
