package com.ixnetor.common.base;

/**
 * The presenter of a screen that has no logic of its own.
 */
public class NullPresenter extends BasePresenter<NullModel, BaseView> {
}
