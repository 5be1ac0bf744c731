/*
 * Renders the header of a user's profile space from a ZoneDataEntity and routes taps on it to
 * other screens. initZoneHeaderData fills the views and stores the entity, the user id, the search
 * flag and formRoomId, which onClick later reads to decide whether to open the fans list, the
 * followed list, the garage or a live room, finish the host, or fire the owner's photo callback.
 * Voice playback is a chain: setmVoice supplies the clip, a tap checks storage permission and the
 * live state, VoiceLoadHelper fetches the file, and playVoice starts the animation and the
 * per-second Handler timer. The refresh methods let a host update single fields after edits
 * without rebuilding the header.
 */
package com.ixnetor.community.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UnitUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.Account;
import com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.helper.VoiceLoadHelper;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.zone.fragment.TakeCareContainerFragment;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneFenSiListFragment;
import com.ixnetor.community.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.VoiceUtils;

/**
 * 空间数据view
 */
public class ViewZoneHeader extends RelativeLayout implements View.OnClickListener {

    /**
     * Made visible by initZoneHeaderData only when the profile belongs to the current account.
     */
    private View click_view;
    private YzImageView mHeaderBg;// 背景图
    private YzImageView user_header_icon;// 用户头像
    private YzTextView mUserName, fens_num, care_num, fens, care;// 用户昵称、粉丝、关注

    private YzTextView mUserSex;// 用户性别
    private YzTextView mUserAge;// 用户龄
    private YzTextView mUserCity;// 用户城市
    private ImageView mDisplayIcon;// 展示icon
    private LinearLayout mVoiceLayout;
    private YzImageView mVoicePlay;
    private YzTextView mVoiceTimeCount;// 语音时长显示
    /**
     * Null until initZoneHeaderData runs; every onClick branch that reads it returns early while
     * it is null.
     */
    private ZoneDataEntity mDataEntity = null;
    private YzTextView mZhaiNum;

    private View mRlHeadBg;
    /**
     * True while no clip is playing; playVoice clears it and the player's end callback sets it
     * back, so taps during playback are ignored.
     */
    private boolean isAudioEnd = true;
    private AnimationDrawable voiceAnim;
    private Activity mActivity;
    /**
     * Id passed to initZoneHeaderData; the garage tap and the owner-garage placeholder check use
     * it rather than the uid of mDataEntity.
     */
    private String mUsreID = "";
    private RelativeLayout ll_zone_motoring;
    private YzImageView yiv_zone_motoring_icon;
    private YzImageView iv_level_icon;
    /**
     * Set by setmVoice; the timer Handler and the voice tap both dereference it, so it must be set
     * before either runs.
     */
    private RespVideoAudioEntity.VoicesBean mVoice;
    // 每秒刷新一次语音时长显示，直到达到语音总时长
    private Handler mHandler = new Handler() {
        // Elapsed seconds; it lives in the Handler, so it survives between plays and is reset to 0
        // only when it reaches the clip length.
        int timeCount = 0;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For a 3-second clip the ticks show 0, 1 and 2 one second apart, then the fourth tick
            // shows 3, resets the count and sends no further message.
            if (timeCount < mVoice.getMediaSize()) {
                updateTimeView(timeCount);
                timeCount++;
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                timeCount = 0;
                updateTimeView(mVoice.getMediaSize());
                // Clears any tick still queued so no chain keeps running once the clip length is
                // reached.
                mHandler.removeMessages(0);
            }
        }
    };

    /**
     * Receives the owner photo-tap callback; while null, those taps do nothing.
     */
    private onUserPhotoClickListener mOnUserPhotoClickListener;

    public View getHeader() {
        return header;
    }

    private View header;
    private YzImageView img_lianghao;
    private CircleTextView circle_tv_user_grade;
    private BaseView mBaseView;
    /**
     * Chooses the source code passed when opening a live room: 8 when true, 0 otherwise.
     */
    private boolean isFromSearch;
    /**
     * Room id compared with the profile uid; a match makes the live icon finish the host view
     * instead of opening a room.
     */
    private int formRoomId;

    /**
     * The context is cast to Activity, so this view must be created with an Activity context or
     * construction throws ClassCastException; mBaseView stays null on this path.
     */
    public ViewZoneHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mActivity = (Activity) context;
        initView();
    }

    /**
     * mBaseView is assigned after initView; the tap branches that open screens, finish the host or
     * show loading all call it, so they depend on this constructor.
     */
    public ViewZoneHeader(final BaseView baseView, final Context context) {
        this(context, null);
        this.mBaseView = baseView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView() {
        // Inflating with attachToRoot true makes the layout a child of this view, so findViewById
        // on this and on baseView reach the same views.
        View baseView = LayoutInflater.from(getContext()).inflate(R.layout.view_zone_homepage_header, this, true);
        header = findViewById(R.id.header);
        click_view = findViewById(R.id.click_view);

        mHeaderBg = (YzImageView) baseView.findViewById(R.id.header_bg_iv);
        user_header_icon = (YzImageView) findViewById(R.id.user_header_icon);
        mUserName = (YzTextView) baseView.findViewById(R.id.zone_user_name_tv);
        mUserSex = (YzTextView) baseView.findViewById(R.id.zone_sex_tv);
        mUserAge = (YzTextView) findViewById(R.id.zone_age_tv);
        mUserCity = (YzTextView) findViewById(R.id.zone_city_tv);
        fens_num = (YzTextView) findViewById(R.id.fens_num);
        care_num = (YzTextView) findViewById(R.id.care_num);
        fens = (YzTextView) findViewById(R.id.fens);
        care = (YzTextView) findViewById(R.id.care);

        mDisplayIcon = (ImageView) findViewById(R.id.zone_display_icon);//展示icon
        circle_tv_user_grade = (CircleTextView) findViewById(R.id.circle_tv_user_grade);
        yiv_zone_motoring_icon = (YzImageView) baseView.findViewById(R.id.yiv_zone_motoring_icon);
        ll_zone_motoring = (RelativeLayout) baseView.findViewById(R.id.ll_zone_motoring);

        mVoiceLayout = (LinearLayout) baseView.findViewById(R.id.voice_view);
        mVoicePlay = (YzImageView) baseView.findViewById(R.id.icon_play);
        mVoiceTimeCount = (YzTextView) baseView.findViewById(R.id.time_count_tv);
        mRlHeadBg = baseView.findViewById(R.id.rl_head_bg);
        iv_level_icon = (YzImageView) findViewById(R.id.iv_level_icon);

        // mRlHeadBg is not registered here; initZoneHeaderData adds its listener only for the
        // owner's profile.
        ll_zone_motoring.setOnClickListener(this);

        mDisplayIcon.setOnClickListener(this);
        mVoiceLayout.setOnClickListener(this);
        mHeaderBg.setOnClickListener(this);
        fens_num.setOnClickListener(this);
        care_num.setOnClickListener(this);
        fens.setOnClickListener(this);
        care.setOnClickListener(this);
    }


    /**
     * Shows the full clip length, so 12 gives 12'', and reveals the voice row; the voice must be
     * non-null because its size is read at once.
     */
    public void setmVoice(RespVideoAudioEntity.VoicesBean voice) {
        this.mVoice = voice;
        updateTimeView(mVoice.getMediaSize());
        mVoiceLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The owner check compares the profile uid as a string with the account uid, so uid
            // 1001 matches account id "1001"; only then are the analytics event sent and the
            // callback fired.
            case R.id.rich_bg_with_icon://头像点击
            {
                Account account = AccountInfoUtils.getCurrentAccount();
                if (mDataEntity == null || account == null) return;
                if (String.valueOf(mDataEntity.getUid()).equals(account.getUid())) {
                    if (mOnUserPhotoClickListener != null) {
                        ExtendUtilKt.onEvent(new TCAgent(), "homepage_editprofilephoto");
                        mOnUserPhotoClickListener.onUserPhotoClick();
                    }
                }
            }
            break;

            case R.id.zone_display_icon://展示
                if (mDataEntity == null) {
                    return;
                } else if (mDataEntity.getUid() == formRoomId){
                    mBaseView.finish();
                } else {
                    RoomLiveEntity entity = new RoomLiveEntity.Builder().roomId(mDataEntity.getUid()).nickname(mDataEntity.getNickname()).face(mDataEntity.getFace()).level(mDataEntity.getLevel()).build();
                    BusinessHelper.getInstance().goNormalRoom(mBaseView, entity, mDataEntity.getNickname(), null, null, 0, false, isFromSearch ? 8 : 0);
                }
                break;
            case R.id.voice_view: {
                // Playback waits for the read-storage permission result; a refusal only shows a
                // toast.
                PermissionMananger.getInstances().requestReadExternalStorage(result -> {
                    if (result) {
                        playOnLineVoice(mVoice.getMediaUrl());
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }, mBaseView);

                break;
            }
            case R.id.click_view:
            case R.id.rl_head_bg: {
                Account account = AccountInfoUtils.getCurrentAccount();
                if (mDataEntity == null || account == null) {
                    return;
                }

                // Same owner check as the avatar branch, without the analytics event.
                if (String.valueOf(mDataEntity.getUid()).equals(account.getUid())) {
                    if (mOnUserPhotoClickListener != null) {
                        //一打开相册
                        mOnUserPhotoClickListener.onUserPhotoClick();
                    }
                }
                break;
            }
            case R.id.fensi_layout:
            case R.id.fens:
            // The fans layout, label and count all open the fans list for this profile uid,
            // converted to a string.
            case R.id.fens_num:
                if (mDataEntity == null) {
                    return;
                }
                ExtendUtilKt.onEvent(new TCAgent(), "homepage_fans");
                goFenSiFragment(mDataEntity.getUid() + "");

                break;
            case R.id.care_about_layout:
            case R.id.care:
            case R.id.care_num:
                if (mDataEntity == null) {
                    return;
                }

                getTakeCareedFragment(mDataEntity.getUid() + "");
                break;
            // Opens the garage for mUsreID, the id given to initZoneHeaderData.
            case R.id.ll_zone_motoring:
                if (mDataEntity == null) {
                    return;
                }
                ExtendUtilKt.onEvent(new TCAgent(), "homepage_garage");
                FragmentIntent intent1 = new FragmentIntent(ZuojiaWarehouseFragment.class);
                intent1.putString("user_id", mUsreID);
                mBaseView.startFragment(intent1);
                break;
        }
    }

    /**
     * 初始化空间数据
     *
     * @param data
     */
    public void initZoneHeaderData(final ZoneDataEntity data, String user_id, boolean isFromSearch, int formRoomId) {
        // A null entity leaves the earlier state and views untouched.
        if (data == null) {
            return;
        }
        this.isFromSearch = isFromSearch;
        mUsreID = user_id;
        mDataEntity = data;
        this.formRoomId = formRoomId;
        // Only the owner's profile makes the background tappable and shows the overlay; for other
        // users neither is changed here.
        if (AccountInfoUtils.isMe(data.getUid())) {
            mRlHeadBg.setOnClickListener(this);
            click_view.setVisibility(VISIBLE);
        }
        ScreenUtils.getScreenWidth(getContext());
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(data.getFace()), user_header_icon, -1, -1);
        mUserName.setText(data.getNickname());
        // Sex 0 maps to one label and any other value to the other, the same split refreshUserSex
        // uses.
        mUserSex.setText(data.getSex() == 0 ? getResources().getString(R.string.beatiful_gril) : getResources().getString(R.string.handsome_boy));
        // An age of 0 is shown as empty text instead of 0.
        if (data.getAge() != 0) {
            mUserAge.setText(data.getAge() + "");
        } else {
            mUserAge.setText("");
        }
        mUserCity.setText(data.getAddr());
        mZhaiNum = (YzTextView) findViewById(R.id.zone_zhai_num_tv);
        mZhaiNum.setText(data.getUid() + "");
        // A level of 0 or less leaves the icon's visibility as it was.
        if (data.getLevel() > 0) {
            iv_level_icon.setVisibility(VISIBLE);
            LevelManagerUtils.getInstance().updateLevelUiIcon(data.getLevel(), iv_level_icon);
        }
        circle_tv_user_grade.setTextContent(data.getLev() + "");
        //如果直播
        if (1 == data.getIslive()) {
            mDisplayIcon.setVisibility(View.VISIBLE);
            int resId = R.mipmap.icon_zone_live_play;
            mDisplayIcon.setImageResource(resId);
        } else {
            mDisplayIcon.setVisibility(View.GONE);
        }
        //座驾
        ZoneDataEntity.VehicleEntity vehicle = data.getVehicle();
        // Three cases: a vehicle loads its image at 100x64 dp; no vehicle on the owner's profile
        // shows a local placeholder aligned to the end; otherwise the row is INVISIBLE, so it
        // still takes its layout space.
        if (vehicle != null) {
            ll_zone_motoring.setVisibility(VISIBLE);
            ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(vehicle.getResource()), yiv_zone_motoring_icon, DensityUtil.dip2px(100f), DensityUtil.dip2px(64f), -1);
        } else if (AccountInfoUtils.isMe(mUsreID)) {
            ll_zone_motoring.setVisibility(VISIBLE);
            yiv_zone_motoring_icon.setScaleType(ImageView.ScaleType.FIT_END);
            yiv_zone_motoring_icon.setImageResource(R.drawable.icon_my_motoring);
        } else {
            ll_zone_motoring.setVisibility(INVISIBLE);
        }

        data.getChatAccompany();

        UserConfigHelper.getInstance().startSyncConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(RespUserConfig respUserConfig) {
                int isfree = respUserConfig.mediaControl.isfree;
            }

            @Override
            public void onFail() {
            }
        });

        // myriad formats the follower count; when the result contains the zone_wan unit string,
        // the one character at its first position gets an absolute size of 35 pixels, so only that
        // unit character changes size.
        String fensNum = UnitUtils.myriad(data.getFollowme(), true);
        if (fensNum.contains(ResourceUtils.getString(R.string.zone_wan))) {
            SpannableString fensNumSpStr = new SpannableString(fensNum);
            int index1 = fensNum.indexOf(ResourceUtils.getString(R.string.zone_wan));
            fensNumSpStr.setSpan(new AbsoluteSizeSpan(35), index1, index1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fens_num.setText(fensNumSpStr);
        } else {
            fens_num.setText(fensNum);
        }

        // Same formatting and unit resizing as the follower count, applied to the followed count.
        String careNum = UnitUtils.myriad(data.getMyfollow(), true);
        if (careNum.contains(ResourceUtils.getString(R.string.zone_wan))) {
            SpannableString careNumSpStr = new SpannableString(careNum);
            int index2 = careNum.indexOf(ResourceUtils.getString(R.string.zone_wan));
            careNumSpStr.setSpan(new AbsoluteSizeSpan(35), index2, index2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            care_num.setText(careNumSpStr);
        } else {
            care_num.setText(careNum);
        }
    }

    /**
     * 刷新座驾
     *
     * @param pic_path
     * @param resource
     */
    public void refreshMyZuojia(final String pic_path, final String resource) {
        // Width and height are converted from 100x64 dp, as in initZoneHeaderData.
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(pic_path), yiv_zone_motoring_icon, DensityUtil.dip2px(100f), DensityUtil.dip2px(64f), -1);
    }


    /**
     * Prefers a non-empty title and falls back to the nickname; a null user gives an empty string.
     */
    private String getDisplayName(ZoneDataEntity user) {

        if (user == null) {
            return "";
        }

        String name = null;
        if (StringUtils.isEmpty(user.getTitle())) {
            name = user.getNickname();
        } else {
            name = user.getTitle();
        }
        return name;
    }

    /**
     * onUserPhotoClick is fired for owner taps on the avatar area and the head background.
     */
    public interface onUserPhotoClickListener {
        void onUserPhotoClick();

        void onBgClick();
    }

    /**
     * 刷新头像
     *
     * @param face
     */
    public void refreshUserHeader(String face) {
        // Loads into the avatar view, passing the face placeholder resource.
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(face), user_header_icon, -1, -1, R.mipmap.icon_placeholder_face);
    }

    /**
     * 刷新背景
     *
     * @param face
     */
    public void refreshBg(String face) {
        // Loads into mHeaderBg with the same placeholder resource as the avatar.
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(face), mHeaderBg, -1, -1, R.mipmap.icon_placeholder_face);
    }

    /**
     * 刷新名字
     *
     * @param nickname
     */
    public void refreshUserName(String nickname) {
        mUserName.setText(nickname);
    }

    public void setRichLevelCrown(int richlevel) {

    }

    public void setmDiamondLayoutVisiable(boolean visiable) {
    }

    /**
     * 刷新年龄
     *
     * @param level
     * @param age
     * @param starname
     */
    public void refreshAgeStar(int level, int age, String starname) {
        // Only age is applied; unlike initZoneHeaderData, an age of 0 is shown as 0.
        mUserAge.setText(age + "");
    }

    /**
     * 刷新地址
     *
     * @param addr
     */
    public void refreshUserAddr(String addr) {
        mUserCity.setText(addr);
    }

    /**
     * 刷新性别
     *
     * @param sex
     */
    public void refreshUserSex(int sex) {
        // Uses literal labels rather than the string resources initZoneHeaderData reads.
        mUserSex.setText(sex == 0 ? "女" : "男");
    }


    /**
     * The guard lets only one clip play at a time; a call while isAudioEnd is false does nothing.
     */
    private void playVoice(String voiceUrl) {
        if (isAudioEnd) {
            isAudioEnd = false;
            // A new AnimationDrawable is fetched on each play and kept in voiceAnim so the end
            // callback stops this same instance.
            voiceAnim = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_other_zone_voices_play);
            voiceAnim.start();
            mVoicePlay.setImageDrawable(voiceAnim);
            // The first timer tick fires one second after start, with the text reset to 0''
            // meanwhile; the timer then counts up to the media size on its own and the end
            // callback does not stop it.
            mHandler.sendEmptyMessageDelayed(0, 1000);
            mVoiceTimeCount.setText("0''");
            VoiceUtils.getInstance().playVoice(voiceUrl, new VoiceUtils.PlayAudioListener() {
                public void isOtherClick(boolean playing, ImageView anim_iv, AnimationDrawable animatinDrawable, View rowView, SingleVoiceMessage voiceMessage, int sendOrReceive, AnimationDrawable animationDrawable) {
                    animationDrawable.stop();
                }

                @Override
                public void isPlayEnd(boolean playing, ImageView anim_iv) {
                    // Clearing the guard here is what lets the next tap play again; the static
                    // frame replaces the animation.
                    isAudioEnd = true;
                    voiceAnim.stop();
                    mVoicePlay.setImageResource(R.mipmap.icon_other_zone_voices_play_3);
                }
            });
        }
    }

    public void playOnLineVoice(final String voicePath) {
        // Live states 2 and 1 each show their own toast and stop; any other state goes on to load
        // the clip.
        switch (BaseLivePresentImpl.getLiveState()) {
            case 2:
                ToastUtils.show(getContext().getString(R.string.is_living_now));
                return;
            case 1:
                ToastUtils.show(getContext().getString(R.string.is_watching_living));
                return;

        }
        // Both load outcomes hide the indicator before playing the file or showing the failure
        // toast.
        mBaseView.showBtnLoading();
        VoiceLoadHelper.load(voicePath, new VoiceLoadHelper.OnLoadVoiceListener() {
            @Override
            public void onSuccess(String path) {
                mBaseView.hideLoading();
                playVoice(path);
            }

            @Override
            public void onFailure() {
                mBaseView.hideLoading();
                ToastUtils.show(getContext().getString(R.string.zone_play_voice_fail));
            }
        });

    }

    public void setOnUserPhotoClickListener(onUserPhotoClickListener onUserPhotoClickListener) {
        mOnUserPhotoClickListener = onUserPhotoClickListener;
    }

    /**
     * Seconds followed by two apostrophes, so 7 becomes 7''.
     */
    private void updateTimeView(int time) {
        mVoiceTimeCount.setText(time + "''");
    }

    protected void getGuardFragment(Long uid) {
    }

    /**
     * Passes the id under the key user_id; the followed list uses the fragment's own USER_ID
     * constant instead.
     */
    protected void goFenSiFragment(String user_id) {
        FragmentIntent intent = new FragmentIntent(ZoneFenSiListFragment.class);
        intent.putString("user_id", user_id);
        mBaseView.startFragment(intent);
    }

    protected void getTakeCareedFragment(String user_id) {
        FragmentIntent intent = new FragmentIntent(TakeCareContainerFragment.class);
        intent.putString(TakeCareContainerFragment.USER_ID, user_id);
        mBaseView.startFragment(intent);
    }

    /**
     * 认证
     * @param chatAccompanyVo
     * @param isVip
     */
    private void showVertifyLayout(ZoneDataEntity.ChatAccompanyVo chatAccompanyVo, boolean isVip) {

    }
}
