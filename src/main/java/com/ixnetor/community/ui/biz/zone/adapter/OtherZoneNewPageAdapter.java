/*
 * Renders a user's zone profile as a RecyclerView list whose rows come from an
 * OtherZoneNewPageBean. setData stores the bean and triggers a full rebind. getItemViewType maps
 * each row's item type to one of six layouts, and onCreateViewHolder builds that layout.
 * onBindViewHolder passes the row's view and data to setItemData, which fills the row according to
 * its item type. Rows whose item types are not 1, 6, 18, 35 or 36 share the ViewZoneItem2
 * label/value row, so setItemData resets that row before each bind. The edit actions on the
 * signature, profile-data and title rows are attached only when the userid given to the
 * constructor belongs to the current account.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.OtherZoneNewPageBean;
import com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.familygroup.fragment.FamilyZoneFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment;
import com.ixnetor.community.ui.biz.zone.fragment.AchievementFragment;
import com.ixnetor.community.ui.biz.zone.fragment.EditPersonalDesFragment;
import com.ixnetor.community.ui.biz.zone.fragment.GuardDialogFragment;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment;
import com.ixnetor.community.ui.widget.MyNameView;
import com.ixnetor.community.ui.widget.ViewZoneGuardBeGuardedCircle;
import com.ixnetor.community.ui.widget.ViewZoneItem2;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

public class OtherZoneNewPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Uid of the profile being shown. It is compared with the logged-in account through isMe to
     * decide whether edit click listeners are attached.
     */
    private String userid;
    /**
     * Current page data. It stays null until setData receives a non-empty bean, and every count,
     * view-type and bind lookup reads its list.
     */
    private OtherZoneNewPageBean mOtherZoneNewPageBean;
    private BaseView mBaseView;
    /**
     * These two fields hold the most recently shown charm dialog and guard dialog. Each click
     * replaces the reference with a new instance.
     */
    private DialogFragment mCharmDialog;
    private DialogFragment mRichManDialog;

    /**
     * baseView supplies the context, the activity's fragment manager and the fragment navigation
     * used by every row.
     */
    public OtherZoneNewPageAdapter(BaseView baseView, String userid) {
        mBaseView = baseView;
        this.userid = userid;
    }

    /**
     * Builds the row view for a view type returned by getItemViewType: type 0 is a ViewZoneItem2
     * created in code, and types 1 to 5 are inflated layouts. Inflating without a parent leaves a
     * view with no layout params until RecyclerView attaches it, which is why setItemData sets
     * widths inside posted runnables.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        View viewholder = null;
        if (viewtype == 0) {
            // 默认 layout
            viewholder = new ViewZoneItem2(mBaseView.getContext());
        }
        if (viewtype == 1) {
            // 认证信息 adapter layout
            viewholder = View.inflate(mBaseView.getContext(), R.layout.layout_zone_verify_item, null);
        }
        if (viewtype == 2) {
            viewholder = View.inflate(mBaseView.getContext(), R.layout.personal_des_layout, null);
        }
        if (viewtype == 3) {
            // 魅力 和 财富
            viewholder = View.inflate(mBaseView.getContext(), R.layout.meili_layout, null);
        }
        if (viewtype == 4) {
            viewholder = View.inflate(mBaseView.getContext(), R.layout.id_layout, null);
        }
        if (viewtype == 5) {
            // 成就
            viewholder = View.inflate(mBaseView.getContext(), R.layout.item_achievement_layout, null);
        }


        return new MyViewHolder(viewholder);
    }

    /**
     * Looks up the row's data, which is null when the position is past the list, and binds it.
     * setItemData returns at once for null data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OtherZoneNewPageBean.ItemData someListData = getSomeListData(position);
        setItemData(holder.itemView, position, someListData);
    }

    /**
     * Returns zero while no bean or list has been set, so the list shows no rows before the first
     * successful setData.
     */
    @Override
    public int getItemCount() {
        if (mOtherZoneNewPageBean == null || mOtherZoneNewPageBean.getData() == null) {
            return 0;
        }
        return mOtherZoneNewPageBean.getData().size();

    }

    /**
     * Maps the bean's item type to a view type. For example, item type 18 (signature) gives view
     * type 2, the personal_des_layout. Item type 1 gives 3, 6 gives 1, 35 gives 4 and 36 gives 5.
     * Every other item type, including 5 (ID) and 7 to 17, falls back to 0, the ViewZoneItem2 row
     * that setItemData casts to for those cases.
     */
    @Override
    public int getItemViewType(int position) {
        if (mOtherZoneNewPageBean == null || mOtherZoneNewPageBean.getData() == null
                || mOtherZoneNewPageBean.getData().size() <= 0) {
            return 0;
        }
        int dataType = mOtherZoneNewPageBean.getData().get(position).getItemType();
        if (dataType == 1) {
            return 3;
        }

        if (dataType == 18) {
            return 2;
        }
        if (dataType == 6) {
            return 1;
        }
        if (dataType == 35) {
            return 4;
        }
        if (dataType == 36) {
            return 5;
        }
        return 0;
    }

    /**
     * Plain holder with no cached child views; all binding works on itemView directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 设置数据的内容
     *
     * @param view
     */
    private void setItemData(View view, int position, final OtherZoneNewPageBean.ItemData data) {
        // Null data comes from getSomeListData for an out-of-range position, and nothing is bound
        // in that case.
        if (view == null || data == null) {
            return;
        }
        // Any exception while binding, such as a cast to the wrong view class or a null nested
        // bean, is caught and only logged, which leaves the row partly filled.
        try {
            // 设置布局的属性
            if (view instanceof ViewZoneItem2) {
                // RecyclerView reuses ViewZoneItem2 rows across item types. The text, custom view,
                // click listener, colour and bold font left by an earlier bind are therefore
                // cleared before the case below sets its own.
                ViewZoneItem2 vt = (ViewZoneItem2) view;
                vt.setLeftClear();
                vt.setRightTextContent("");
                vt.removeCustomContentView();
                vt.setOnClickListener(null);
                vt.setRightTextColor(ResourceUtils.getColor(R.color.gray5_color));

                //取消粗体字
                vt.setRightTextFont(-1);
                vt.setCustomContentViewVisible(View.GONE);
                vt.getmRightTitileTv().resetState(ResourceUtils.getColor(R.color.gray5_color), ResourceUtils.getColor(R.color.gray5_color));
            }
            // The item type is read from the list by position rather than from data; both are the
            // same element, because getSomeListData fetched data at this position.
            int itemType = mOtherZoneNewPageBean.getData().get(position).getItemType();
            switch (itemType) {
                // Charm and wealth row, showing both counts together with the faces of the guards.
                case 1:// 魅力，财富
                    final YzImageView u1View = (YzImageView) view.findViewById(R.id.user_header_icon2);
                    final YzImageView u2View = (YzImageView) view.findViewById(R.id.user_header_icon);
                    final TextView meili_tv = (YzTextView) view.findViewById(R.id.yz_meili_count);
                    TextView fuhao_tv = (YzTextView) view.findViewById(R.id.tv_fuhao_count);
                    final View zhuboView = view.findViewById(R.id.meili_continar);
                    final View huhaoView = view.findViewById(R.id.fuhao_continar);
                    // The labels are fixed strings with two spaces before the count, so a charm of
                    // 120 displays as 魅力  120.
                    meili_tv.setText("魅力" + "  " + data.getCharm());
                    fuhao_tv.setText("财富" + "  " + data.getRich());

                    ViewZoneGuardBeGuardedCircle guardAndBeGuradedcircleView = new ViewZoneGuardBeGuardedCircle(mBaseView.getContext(), true);

                    // The guard's face is loaded into the user_header_icon view. Without a guard,
                    // the circle view hides its hat and gets an empty face.
                    if (data.getGuardBean() != null) {
                        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.getGuardBean().getFace()), u2View, R.mipmap.default_place_holder_circle);
                    } else {
                        guardAndBeGuradedcircleView.setHatVisiable(false);
                        guardAndBeGuradedcircleView.loadHeaderFace("");
                    }
                    // The charm area and the guard circle both open the same GuirenDialogFragment
                    // for this row's uid, with both flags set to true.
                    zhuboView.setOnClickListener(v -> {

                        if (data != null) {
                            if (data != null) {
                                mCharmDialog = GuirenDialogFragment.newInstance(data.getUid() + "",
                                        true, true, mBaseView);
                                mCharmDialog.show(mBaseView.getBaseActivity().getSupportFragmentManager(), "GuirenDialogFragment");
                            }
                        }
                    });
                    guardAndBeGuradedcircleView.setOnClickListener(v -> {
                        if (data != null) {
                            if (data != null) {
                                mCharmDialog = GuirenDialogFragment.newInstance(data.getUid() + "",
                                        true, true, mBaseView);
                                mCharmDialog.show(mBaseView.getBaseActivity().getSupportFragmentManager(), "GuirenDialogFragment");
                            }

                        }
                    });


                    //            <!-- 等级 -->
                    View view2 = LayoutInflater.from(mBaseView.getContext()).inflate(R.layout.view_rich_level_stroke, null, false);
                    // view2 is inflated from view_rich_level_stroke. The rich guard's level sets
                    // its crown icon and level text through LevelManagerUtils.
                    YzImageView rank_level_icon = (YzImageView) view2.findViewById(R.id.yziv_rich_level_crown);
                    ImageView guardCover = (ImageView) view2.findViewById(R.id.iv_guard_crown);
                    guardCover.setVisibility(View.GONE);
                    YzImageView user_face = (YzImageView) view2.findViewById(R.id.iv_user_face);

                    // With a rich guard present, its face is loaded both into the inflated face
                    // view and into the row's user_header_icon2. An empty face falls back to the
                    // placeholder only on the inflated view.
                    if (data.getRichguardBean() != null) {
                        TextView rank_level_tv = (YzTextView) view2.findViewById(R.id.rank_level_tv);
                        LevelManagerUtils.getInstance().updateLevelCrown(data.getRichguardBean().getLevel(), rank_level_icon, rank_level_tv);
                        if (StringUtils.isNotEmpty(data.getRichguardBean().getFace())) {
                            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.getRichguardBean().getFace()), user_face, R.mipmap.default_place_holder_circle);
                            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.getRichguardBean().getFace()), u1View, R.mipmap.default_place_holder_circle);
                        } else {
                            user_face.setImageResource(R.mipmap.default_place_holder_circle);
                        }
                        // A rich guard uid below -10000, for example -10001, replaces the crown
                        // with the mysterious-user icon and hides the level text.
                        if (data.getRichguardBean().getUid() < -10000) {
                            rank_level_icon.setImageResource(R.mipmap.icon_mysterious_man);
                            rank_level_tv.setVisibility(View.GONE);
                        }
                    } else {
                        // With no rich guard, setting resource 0 clears the crown image.
                        rank_level_icon.setImageResource(0);
                        user_face.setImageResource(R.mipmap.default_place_holder_circle);
                    }

                    // The wealth area acts differently for the account owner. On one's own page it
                    // opens GuardDialogFragment when a rich guard exists. On another user's page
                    // it opens the guard's zone page, unless that guard has rankhide 1, in which
                    // case a toast is shown and nothing opens. With no rich guard, both paths show
                    // the empty-guard toast.
                    huhaoView.setOnClickListener(v -> {
                        if (AccountInfoUtils.getCurrentUid().equals(data.getUid() + "")) {
                            if (data.getRichguardBean() != null) {
                                if (AccountInfoUtils.getCurrentUid().equals(data.getUid() + "")) {
                                    mRichManDialog = GuardDialogFragment.newInstance(data.getUid() + "");
                                    mRichManDialog.show(mBaseView.getBaseActivity().getSupportFragmentManager(), "GuardDialogFragment");
                                } else {
                                    BusinessHelper.getInstance().goZonePage(mBaseView, data.getRichguardBean().getUid() + "");
                                }
                            } else {
                                ToastUtils.show(ResourceUtils.getString(R.string.rank_guard_empty_tips));
                            }

                        } else {
                            if (data.getRichguardBean() != null) {
                                if (data.getRichguardBean().getRankhide() == 1) {
                                    ToastUtils.show("该用户已隐榜，无法查看");
                                    return;
                                }
                                BusinessHelper.getInstance().goZonePage(mBaseView, data.getRichguardBean().getUid() + "");
                            } else {
                                ToastUtils.show(ResourceUtils.getString(R.string.rank_guard_empty_tips));
                            }
                        }

                    });

                    break;
                // ID row. The right text is the uid, and the custom content is a copy button that
                // puts the same uid on the clipboard.
                case 5:// ID
                    ViewZoneItem2 iditem2 = (ViewZoneItem2) view;

                    iditem2.setLeftTextContent(ResourceUtils.getString(R.string.yabo_id));

                    iditem2.setLeftClear();
                    iditem2.showRightArrow(View.GONE);
                    setItemParam(iditem2, 5);
                    iditem2.setRightTextContent(data.getUid() + "");
                    View copyBtn = getCopyBtn(data);
                    iditem2.setCustomContentView(copyBtn);
                    break;
                // Verification row. Each badge is shown or hidden and given a verified or
                // unverified icon according to the auth list.
                case 6:// 认证信息布局
                    YzImageView phoneState = (YzImageView) view.findViewById(R.id.verify_zone_phone);
                    YzImageView identityState = (YzImageView) view.findViewById(R.id.verify_zone_indentity);
                    YzImageView alipayState = (YzImageView) view.findViewById(R.id.verify_zone_alipay);
                    YzImageView weChatState = (YzImageView) view.findViewById(R.id.verify_zone_wechat);
                    YzImageView sinaState = (YzImageView) view.findViewById(R.id.verify_zone_sina);
                    YzImageView creditState = (YzImageView) view.findViewById(R.id.verify_zone_credit);

                    List<RespZonePersonalInfoEntity.DataBean.AuthBean> authList = data.getAuth();
                    initVerify(authList, phoneState, identityState, alipayState, weChatState, sinaState, creditState);
                    break;
                // Family row. With familyId 0, another user's row shows the family text without an
                // arrow and has no click action, while on one's own page the arrow set visible
                // above remains. A non-zero familyId shows both text and arrow, and a click opens
                // FamilyZoneFragment for that id.
                case 7:
                    // 家族
                    ViewZoneItem2 vt_family = (ViewZoneItem2) view;

                    vt_family.setLeftTextContent(ResourceUtils.getString(R.string.family));
                    vt_family.setRightTextContent(data.getFamily());
                    vt_family.setLeftClear();
                    vt_family.showRightArrow(View.VISIBLE);
                    setItemParam(vt_family, 7);
                    if (data.getFamilyId() == 0) {
                        if (!StringUtils.equals(AccountInfoUtils.getCurrentUid(), "" + data.getUid())) {
//                        不展示右边箭头
                            vt_family.disPlayContent(true, false);// 右边内容 右边箭头
                        }
                    } else {
                        vt_family.disPlayContent(true, true);// 右边内容 右边箭头
                        vt_family.setOnClickListener(v -> {
                            FamilyZoneFragment.start(mBaseView, 0, data.getFamilyId() + "");
                        });
                    }

                    vt_family.setRightTextContent(data.getFamily());
                    break;
                case 8:
                    // 昵称
                    ViewZoneItem2 vt_nickname = (ViewZoneItem2) view;
                    vt_nickname.setLeftTextContent(ResourceUtils.getString(R.string.nick_name));
                    vt_nickname.setRightTextContent(data.getNickname());
                    vt_nickname.setLeftClear();
                    vt_nickname.showRightArrow(View.GONE);
                    setItemParam(vt_nickname, 8);

                    break;
                // An empty address shows the unknown string instead.
                case 9:
                    // 地区
                    ViewZoneItem2 vt_city = (ViewZoneItem2) view;
                    vt_city.setLeftTextContent(ResourceUtils.getString(R.string.zone_city));
                    String addr = data.getAddr();
                    vt_city.setRightTextContent(StringUtils.isEmpty(addr) ? ResourceUtils.getString(R.string.unknow) : addr);
                    vt_city.setLeftClear();
                    vt_city.showRightArrow(View.GONE);
                    setItemParam(vt_city, 9);
                    break;
                case 10:
                    // 性别
                    ViewZoneItem2 vt_sex = (ViewZoneItem2) view;
                    vt_sex.setLeftTextContent(ResourceUtils.getString(R.string.sex));
                    vt_sex.setRightTextContent(data.getSex());
                    vt_sex.setLeftClear();
                    vt_sex.showRightArrow(View.GONE);
                    setItemParam(vt_sex, 10);
                    break;
                // An age of 0 or less is shown as unknown.
                case 11:
                    // 年龄
                    ViewZoneItem2 vt_age = (ViewZoneItem2) view;
                    vt_age.setLeftTextContent(ResourceUtils.getString(R.string.zone_age));
                    if (data.age > 0) {
                        vt_age.setRightTextContent(data.age + "");
                    } else {
                        vt_age.setRightTextContent(ResourceUtils.getString(R.string.unknow));
                    }
                    vt_age.setLeftClear();
                    vt_age.showRightArrow(View.GONE);
                    setItemParam(vt_age, 11);
                    break;
                case 12:
                    // 生日
                    ViewZoneItem2 vt_birthday = (ViewZoneItem2) view;
                    vt_birthday.setLeftTextContent(ResourceUtils.getString(R.string.zone_birthday));
                    vt_birthday.setLeftClear();
                    vt_birthday.showRightArrow(View.GONE);
                    setItemParam(vt_birthday, 12);
                    if (StringUtils.isNotEmpty(data.getBirth())) {
                        vt_birthday.setRightTextContent(data.getBirth());

                    } else {
                        vt_birthday.setRightTextContent(ResourceUtils.getString(R.string.unknow));
                    }
                    break;
                case 13:
                    // 星座
                    ViewZoneItem2 vt_zodiac = (ViewZoneItem2) view;
                    vt_zodiac.setLeftTextContent(ResourceUtils.getString(R.string.zone_constellation));
                    if (StringUtils.isNotEmpty(data.getConstellation())) {
                        vt_zodiac.setRightTextContent(data.getConstellation());
                    } else {
                        vt_zodiac.setRightTextContent(ResourceUtils.getString(R.string.unknow));
                    }

                    vt_zodiac.setLeftClear();
                    vt_zodiac.showRightArrow(View.GONE);
                    setItemParam(vt_zodiac, 13);
                    break;
                // Height is bucketed. A value of 0 shows unknown, and anything above 200 shows the
                // over-maximum string. Otherwise the number is followed by the unit, so 175 shows
                // 175 plus height_unit, and 200 itself still shows the number.
                case 14:
                    // 身高
                    ViewZoneItem2 vt_height = (ViewZoneItem2) view;
                    vt_height.setLeftTextContent(ResourceUtils.getString(R.string.zone_height));
                    if (data.getHeight() == 0) {
                        vt_height.setRightTextContent(ResourceUtils.getString(R.string.unknow));
                    } else if (data.getHeight() > 200) {
                        vt_height.setRightTextContent(ResourceUtils.getString(R.string.above_max_height));
                    } else {
                        vt_height.setRightTextContent(data.getHeight() + ResourceUtils.getString(R.string.height_unit));
                    }
                    vt_height.setLeftClear();
                    vt_height.showRightArrow(View.GONE);
                    setItemParam(vt_height, 14);
                    break;
                // Weight follows the same buckets with a limit of 100. A value of 0 shows unknown
                // and 101 shows the over-maximum string, while 60 shows 60 plus weight_unit.
                case 15:
                    // 体重
                    ViewZoneItem2 vt_weight = (ViewZoneItem2) view;
                    vt_weight.setLeftTextContent(ResourceUtils.getString(R.string.zone_weight));
                    if (data.getWeight() == 0) {
                        vt_weight.setRightTextContent(ResourceUtils.getString(R.string.unknow));
                    } else if (data.getWeight() > 100) {
                        vt_weight.setRightTextContent(ResourceUtils.getString(R.string.above_max_weight));
                    } else {
                        vt_weight.setRightTextContent(data.getWeight() + ResourceUtils.getString(R.string.weight_unit));
                    }

                    vt_weight.setLeftClear();
                    vt_weight.showRightArrow(View.GONE);
                    setItemParam(vt_weight, 15);
                    break;
                case 16:
                    // 学历
                    ViewZoneItem2 vt_education = (ViewZoneItem2) view;
                    vt_education.setLeftTextContent(ResourceUtils.getString(R.string.zone_school));
                    if (StringUtils.isEmpty(data.getSchool())) {
                        vt_education.setRightTextContent(ResourceUtils.getString((R.string.unknow)));
                    } else {
                        vt_education.setRightTextContent(data.getSchool());
                    }
                    vt_education.setLeftClear();
                    vt_education.showRightArrow(View.GONE);
                    setItemParam(vt_education, 16);
                    break;
                case 17:
                    // 收入
                    ViewZoneItem2 vt_income = (ViewZoneItem2) view;
                    vt_income.setLeftTextContent(ResourceUtils.getString(R.string.zone_income));
                    if (StringUtils.isEmpty(data.getSalary())) {
                        vt_income.setRightTextContent(ResourceUtils.getString((R.string.unknow)));
                    } else {
                        vt_income.setRightTextContent(data.getSalary());
                    }

                    vt_income.setLeftClear();
                    vt_income.showRightArrow(View.GONE);
                    setItemParam(vt_income, 17);
                    break;
                // Signature row. The posted runnable runs once RecyclerView has attached the view
                // and given it layout params, then widens the row to match its parent.
                case 18:// 签名
                    view.post(() -> {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        view.setLayoutParams(layoutParams);
                    });
                    EmojiconTextView personalTv = (EmojiconTextView) view.findViewById(R.id.personal_des);
                    // An empty signature shows a placeholder string, which setPersonalDes later
                    // maps back to an empty string.
                    if (StringUtils.isEmpty(data.getSign())) {
                        personalTv.setText(ResourceUtils.getString(R.string.personal_des_content_is_empty));
                    } else {
                        personalTv.setText(data.getSign());

                    }
                    //只有自己才能修改个人描述
                    if (AccountInfoUtils.isMe(userid)) {
                        // The click passes the text currently displayed, not data.getSign(), to
                        // the editor.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setPersonalDes(personalTv.getText().toString());
                            }
                        });
                    }
                    break;
                // Profile-data row, widened the same way as the signature row. Only the owner gets
                // a click that opens ZoneInfoEditFragment with IS_FROM_ZONE set, and only the
                // owner sees the right arrow icon.
                case 35:// 资料
                    view.post(() -> {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        view.setLayoutParams(layoutParams);
                    });


                    //只有自己才能修改资料
                    if (AccountInfoUtils.isMe(userid)) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FragmentIntent fragmentIntent = new FragmentIntent(ZoneInfoEditFragment.class);
                                fragmentIntent.putBoolean(ZoneInfoEditFragment.IS_FROM_ZONE, true);
                                mBaseView.startFragment(fragmentIntent);
                            }
                        });
                        view.findViewById(R.id.right_icon_iv).setVisibility(View.VISIBLE);
                    }
                    break;
                // Title row. Once attached, it is widened to its parent and given an 8dp top
                // margin. The cast to RecyclerView.LayoutParams relies on RecyclerView having set
                // the params by the time the runnable runs.
                case 36:// 用户称号

                    view.post(() -> {
                        RecyclerView.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.topMargin = DensityUtil.dip2px(8f);
                        view.setLayoutParams(layoutParams);
                    });
                    LinearLayout ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
                    // Children are cleared first, because a recycled row would otherwise keep the
                    // title view from its previous bind. A null getAchievement() throws on the
                    // next line and ends the bind through the catch.
                    ll_container.removeAllViews();
                    if (data.getAchievement().getUsertitle() != null) {
                        MyNameView nameView = new MyNameView(mBaseView.getContext());
                        nameView.setData(data.getAchievement().getUsertitle());
                        ll_container.addView(nameView);
                    } else {
                        // Without a user title, a plain TextView with a fixed no-title message is
                        // shown instead.
                        TextView textView = new TextView(mBaseView.getContext());
                        textView.setText("暂无称号");
                        ll_container.addView(textView);
                    }
                    //只有自己才能修改称号
                    if (AccountInfoUtils.isMe(userid)) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FragmentIntent fragmentIntent = new FragmentIntent(AchievementFragment.class);
                                mBaseView.startFragment(fragmentIntent);
                            }
                        });
                        view.findViewById(R.id.right_icon_iv).setVisibility(View.VISIBLE);
                    }
                    break;


                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.debug("luobo " + e.getMessage());
        }


    }

    /**
     * Opens EditPersonalDesFragment with the current signature. The empty-signature placeholder is
     * first turned into an empty string, so the editor does not start with that text.
     */
    public void setPersonalDes(String personalDes) {
        FragmentIntent fragmentIntent = new FragmentIntent(EditPersonalDesFragment.class);
        LogUtils.debug("--------personalTv.getText()-------- = " + personalDes);
        if (personalDes.equals(ResourceUtils.getString(R.string.personal_des_content_is_empty))) {
            personalDes = "";
        }
        fragmentIntent.putString(EditPersonalDesFragment.PERSONAL_DES, personalDes);
        mBaseView.startFragment(fragmentIntent);
    }


    /**
     * 设置各个item的相同参数如代码设置高度，底部分割线
     *
     * @param item2
     * @param what
     */
    @SuppressWarnings("ResourceType")
    private void setItemParam(ViewZoneItem2 item2, int what) {
        // Gives every ViewZoneItem2 row the same 40dp height, white background, text size of 15
        // and hidden bottom line. The extra 8.5dp top margin applies only when what is 3.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px
                (40f));
        if (what == 3) {
            layoutParams.topMargin = DensityUtil.dip2px(8.5f);
        }
        item2.setLayoutParams(layoutParams);
        item2.setBackground(R.color.white);
        item2.setLeftTextSize(15f);
        item2.setBottomLine(View.GONE);
    }

    /**
     * Walks the auth list and matches each entry's key against five fixed names; a key that
     * matches none leaves every badge untouched. For a matched key, checkState hides the badge on
     * state -1 and skips it. Otherwise the badge is shown, and state 1 selects the verified icon
     * while any other value selects the unverified one. A null list throws, and setItemData
     * catches the exception.
     */
    protected void initVerify(List<RespZonePersonalInfoEntity.DataBean.AuthBean> list, YzImageView phoneState,
                              YzImageView identityState, YzImageView alipayState, YzImageView weChatState,
                              final YzImageView sinaState, final YzImageView creditState) {

        for (int i = 0; i < list.size(); i++) {
            RespZonePersonalInfoEntity.DataBean.AuthBean authBean = list.get(i);
            if (authBean.getKey().equals("phoneState")) {
                if (checkState(authBean.getState(), phoneState)) {
                    continue;
                }

                if (authBean.getState() == 1) {
                    // 绑定
                    phoneState.setImageResource(R.mipmap.icon_verify_phonestate_verified);
                } else {
                    phoneState.setImageResource(R.mipmap.icon_verify_phonestate_unverified);
                }
            }
            if (authBean.getKey().equals("identityState")) {
                if (checkState(authBean.getState(), identityState)) {
                    continue;
                }
                if (authBean.getState() == 1) {
                    // 绑定
                    identityState.setImageResource(R.mipmap.icon_verify_identitystate_verified);
                } else {
                    identityState.setImageResource(R.mipmap.icon_verify_identitystate_unverified);
                }

            }

            if (authBean.getKey().equals("alipayState")) {
                if (checkState(authBean.getState(), alipayState)) {
                    continue;
                }
                if (authBean.getState() == 1) {
                    // 绑定
                    alipayState.setImageResource(R.mipmap.icon_verify_alipaystate_verified);
                } else {
                    alipayState.setImageResource(R.mipmap.icon_verify_alipaystate_unverified);
                }

            }
            if (authBean.getKey().equals("weChatState")) {
                if (checkState(authBean.getState(), weChatState)) {
                    continue;
                }
                if (authBean.getState() == 1) {
                    // 绑定
                    weChatState.setImageResource(R.mipmap.icon_verify_wechatstate_verified);
                } else {
                    weChatState.setImageResource(R.mipmap.icon_verify_wechatstate_unverified);
                }

            }

            if (authBean.getKey().equals("creditState")) {
                if (checkState(authBean.getState(), creditState)) {
                    continue;
                }
                creditState.setVisibility(View.GONE);
                if (authBean.getState() == 1) {
                    // 绑定
                    creditState.setImageResource(R.mipmap.icon_verify_creditstate_verified);
                } else {
                    creditState.setImageResource(R.mipmap.icon_verify_creditstate_unverified);
                }

            }

        }

    }


    /**
     * 通过状态码判断显示或则隐藏view
     *
     * @param state
     *
     * @return
     */
    private boolean checkState(int state, YzImageView view) {
        // Returns true when the view was hidden, so the caller skips choosing an icon. Every state
        // other than -1, including 0, makes the view visible.
        if (state == -1) {
            //隐藏
            view.setVisibility(View.GONE);
            return true;
        } else {
            //显示
            view.setVisibility(View.VISIBLE);
            return false;
        }
    }


    /**
     * 获取某个位置的item的数据
     *
     * @param index
     *
     * @return
     */
    private OtherZoneNewPageBean.ItemData getSomeListData(int index) {
        // Returns null rather than throwing when no data is set or the index is at or past the end
        // of the list.
        if (mOtherZoneNewPageBean != null && mOtherZoneNewPageBean.getData() != null && mOtherZoneNewPageBean.getData().size() > index) {
            return mOtherZoneNewPageBean.getData().get(index);
        }
        return null;
    }

    /**
     * Null or empty input is ignored, so the previous bean stays on screen if there is one.
     * Otherwise every row is rebound.
     */
    public void setData(OtherZoneNewPageBean data) {
        if (data == null || data.getData() == null || data.getData().size() <= 0) {
            return;
        }
        mOtherZoneNewPageBean = data;
        notifyDataSetChanged();
    }

    /**
     * Inflates a detached copy button view for the ID row. A click shows the success toast, and it
     * copies the uid as text only when the row data is present.
     */
    private View getCopyBtn(final OtherZoneNewPageBean.ItemData someListData) {
        View view = LayoutInflater.from(mBaseView.getContext()).inflate(R.layout.view_zone_copy_button, null, false);
        final Button copyBtn = (Button) view.findViewById(R.id.copy_btn);
        copyBtn.setText(ResourceUtils.getString(R.string.copy));
        LogUtils.debug("------copyBtn.getTextSize()------ = " + copyBtn.getTextSize());

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(ResourceUtils.getString(R.string.copy_success));
                if (someListData != null) {
                    SystemTool.copyToClipboard(mBaseView.getContext(), "" + someListData.getUid());
                }
            }
        });
        return view;
    }

}
