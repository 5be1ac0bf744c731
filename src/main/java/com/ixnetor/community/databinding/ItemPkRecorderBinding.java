/*
 * Declares the abstract base for the recorder-row binding. It holds the bindable bean and exposes
 * the five id-carrying views as public final fields, set once by the constructor. A subclass
 * supplies the view instances and decides how the bean is applied to them.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemPkRecorderBinding extends ViewDataBinding {

    // bind bean
    @Bindable
    protected com.ixnetor.community.entity.biz.ui.UiPkRecorderBean.RecorderItemBean mBean;
    @NonNull
    public final com.ixnetor.community.ui.widget.CircleTextView circleTvUserGrade;
    @NonNull
    public final com.ixnetor.community.ui.widget.FaceImageView headView;
    @NonNull
    public final com.ixnetor.community.ui.widget.RichBgWithIconView richBgWithIcon;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView yztvName;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register objects in.
     */
    protected ItemPkRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.community.ui.widget.CircleTextView circleTvUserGrade
        , com.ixnetor.community.ui.widget.FaceImageView headView
        , com.ixnetor.community.ui.widget.RichBgWithIconView richBgWithIcon
        , android.view.View vLine
        , com.ixnetor.community.ui.widget.YzTextView yztvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleTvUserGrade = circleTvUserGrade;
        this.headView = headView;
        this.richBgWithIcon = richBgWithIcon;
        this.vLine = vLine;
        this.yztvName = yztvName;
    }
}
