/*
 * Builds the signed-in user's profile rows in code and fills them from the cached current user and
 * from three server loads, forwarding each load result to its zone page for the header. initView
 * adds the rows in screen order through addRow, draws what AccountInfoUtils already holds, then
 * requests zone data, extra profile data and media for the current uid. Row taps open editor
 * fragments or presenter pickers, and the success callbacks write the new text back into the row.
 * EditInfoEvent and UpdateMyNameEvent trigger reloads, which keeps this tab in step with edits
 * made elsewhere, such as the album's avatar change.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentZoneInfoEditItemBinding;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.eventbus.UpdateMyNameEvent;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.livelist.fragment.EditNickNameOrReMarkFragment;
import com.ixnetor.community.ui.biz.zone.contract.ZoneInfoEditItemContract;
import com.ixnetor.community.ui.biz.zone.model.ZoneInfoEditItemModel;
import com.ixnetor.community.ui.biz.zone.presenter.ZoneInfoEditItemPresenter;
import com.ixnetor.community.ui.biz.zone.view.CunstomScroolView;
import com.ixnetor.community.ui.widget.ViewZoneItem2;

/**
 * The data tab of the own zone page: the own profile fields, each with its edit, the honour title
 * and the voice intro. It loads the own zone data and hands it to its page for the header.
 */
public class ZoneInfoEditItemFragment extends YzBaseFragment<FragmentZoneInfoEditItemBinding, ZoneInfoEditItemModel, ZoneInfoEditItemPresenter>
        implements ZoneInfoEditItemContract.View {
    /**
     * Set by the page; while it is null, results only fill this tab.
     */
    private MyZonePageFragment mZonePage;
    /**
     * Extra profile data from the last personal info load; until it arrives, the height and weight
     * editors start at 0 and the school and sign editors start empty.
     */
    private RespZonePersonalInfoEntity.DataBean mExtra;
    /**
     * The first voice intro from the media load; its mid is what the voice row deletes.
     */
    private RespVideoAudioEntity.VoicesBean mVoice;
    private ViewZoneItem2 nickname, sex, birthday, constellation, region, height, weight, school, income, sign, title, voice;

    public void setZonePage(MyZonePageFragment zonePage) {
        mZonePage = zonePage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_info_edit_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registered here so the @Subscribe handlers at the end receive edit events.
        registerEventBus();
        // Each addRow call appends to llItems, so the order of these calls is the order on screen.
        nickname = addRow(R.string.nick_name, v -> {
            FragmentIntent intent = new FragmentIntent(EditNickNameOrReMarkFragment.class);
            intent.putString("orignalPage", "EditNickName");
            intent.putString("orignalName", AccountInfoUtils.getCurrentUser().nickname);
            startFragment(intent);
        });
        sex = addRow(R.string.sex, v -> presenter.setUserSex(this));
        // An empty birthday is passed as a fixed placeholder text instead of an empty string.
        birthday = addRow(R.string.zone_birthday, v -> presenter.setBirthDay(this, StringUtils.isEmpty(birthday.getRightText()) ? "未知" : birthday.getRightText()));
        // With no listener, addRow hides the arrow; the value comes from the birthday in showUser.
        constellation = addRow(R.string.zone_constellation, null);
        region = addRow(R.string.zone_city, v -> presenter.setAddress(this, StringUtils.isEmpty(region.getRightText()) ? getString(R.string.city_not_set) : region.getRightText()));
        height = addRow(R.string.zone_height, v -> presenter.setHeight(this, mExtra == null ? 0 : mExtra.getHeight()));
        weight = addRow(R.string.zone_weight, v -> presenter.setWeight(this, mExtra == null ? 0 : mExtra.getWeight()));
        school = addRow(R.string.zone_school, v -> {
            FragmentIntent intent = new FragmentIntent(EditSchoolFragment.class);
            intent.putString(EditSchoolFragment.SCHOOL_NAME, mExtra == null || mExtra.getSchool() == null ? "" : mExtra.getSchool());
            startFragment(intent);
        });
        income = addRow(R.string.zone_income, v -> presenter.setIncome(this, income.getRightText()));
        sign = addRow(R.string.zone_sign_label, v -> {
            FragmentIntent intent = new FragmentIntent(EditPersonalDesFragment.class);
            intent.putString(EditPersonalDesFragment.PERSONAL_DES, mExtra == null || mExtra.getSign() == null ? "" : mExtra.getSign());
            startFragment(intent);
        });
        title = addRow(R.string.zone_honor_title, v -> startFragment(AchievementFragment.class));
        // Tapping the voice row deletes the current voice; with none loaded it does nothing.
        voice = addRow(R.string.zone_voice_intro, v -> {
            if (mVoice != null) {
                presenter.deleteVoice(mVoice.getMid());
            }
        });
        // Hidden until requestMediaDataSuc finds a voice.
        voice.setVisibility(View.GONE);
        // Draws the cached values at once; the three requests then fill in the rest.
        showUser();
        String uid = AccountInfoUtils.getCurrentUid();
        presenter.requestZoneData(uid);
        presenter.requestZonePersonalInfo(uid);
        presenter.requestVideoAndAudio(uid);
    }

    private ViewZoneItem2 addRow(int label, View.OnClickListener listener) {
        ViewZoneItem2 row = new ViewZoneItem2(getContext());
        row.setLeftTextContent(getString(label));
        row.setBottomLine(View.VISIBLE);
        // The arrow shows only on rows that have a listener.
        row.showRightArrow(listener == null ? View.GONE : View.VISIBLE);
        row.setOnClickListener(listener);
        binding.llItems.addView(row);
        return row;
    }

    /**
     * Maps a value that StringUtils.isEmpty reports as empty to an empty string; other values pass
     * through unchanged.
     */
    private static String orUnknown(String s) {
        return StringUtils.isEmpty(s) ? "" : s;
    }

    private void showUser() {
        RespSyncMe.UserEntity user = AccountInfoUtils.getCurrentUser();
        // Without a cached user the rows keep their current text.
        if (user == null) {
            return;
        }
        nickname.setRightTextContent(user.nickname);
        // Sex 0 picks one label and any other value picks the other.
        sex.setRightTextContent(getString(user.sex == 0 ? R.string.beatiful_gril : R.string.handsome_boy));
        birthday.setRightTextContent(orUnknown(user.birth));
        if (StringUtils.isNotEmpty(user.birth)) {
            // Birth must hold at least three dash-separated numbers; the month and day pick the
            // sign, so "1995-06-21" gives getConstellation(6, 21).
            String[] date = user.birth.split("-");
            constellation.setRightTextContent(DateUtils.getConstellation(Integer.valueOf(date[1]), Integer.valueOf(date[2])));
        }
        region.setRightTextContent(orUnknown(user.addr));
    }

    private void showExtra() {
        if (mExtra == null) {
            return;
        }
        // 0 means unset and shows nothing, above 200 shows the over-limit text, and otherwise the
        // value plus its unit, so 175 gives "175" followed by the height unit; weight works the
        // same way with a limit of 100.
        height.setRightTextContent(mExtra.getHeight() == 0 ? "" : mExtra.getHeight() > 200 ? getString(R.string.above_max_height)
                : mExtra.getHeight() + getString(R.string.height_unit));
        weight.setRightTextContent(mExtra.getWeight() == 0 ? "" : mExtra.getWeight() > 100 ? getString(R.string.above_max_weight)
                : mExtra.getWeight() + getString(R.string.weight_unit));
        school.setRightTextContent(orUnknown(mExtra.getSchool()));
        income.setRightTextContent(orUnknown(mExtra.getSalary()));
        sign.setRightTextContent(orUnknown(mExtra.getSign()));
    }

    public CunstomScroolView getScrollView() {
        return binding.scrollView;
    }

    @Override
    public void requestDataSuccess(MyZoneHamePageDataEntity entity) {
        // Without data nothing changes, and the page is not told either.
        if (entity.getData() == null) {
            return;
        }
        presenter.updateUserGoldCount(entity.getData().getCoin(), entity.getData().getDiamond());
        // Empty when there is no achievement or no chosen title.
        title.setRightTextContent(entity.getData().getAchievement() != null && entity.getData().getAchievement().getUsertitle() != null
                ? entity.getData().getAchievement().getUsertitle().getTitle() : "");
        if (mZonePage != null) {
            // Hands the full result to the page so it can draw its header.
            mZonePage.showZoneData(entity);
        }
    }

    @Override
    public void requestDataFailed(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void requestZonePersonalInfoSuc(RespZonePersonalInfoEntity entity) {
        if (entity.getData() == null) {
            return;
        }
        // Kept so the row editors can start from the current values.
        mExtra = entity.getData();
        showExtra();
        if (mZonePage != null) {
            mZonePage.requestZonePersonalInfoSuc(entity);
        }
    }

    @Override
    public void requestZonePersonalFail() {
    }

    @Override
    public void requestMediaDataSuc(RespVideoAudioEntity entity) {
        // Only the first voice is shown; a null or empty list hides the row.
        mVoice = entity.getVoices() == null || entity.getVoices().isEmpty() ? null : entity.getVoices().get(0);
        voice.setVisibility(mVoice == null ? View.GONE : View.VISIBLE);
        if (mVoice != null) {
            // Shows getMediaSize followed by two quote marks and the delete label.
            voice.setRightTextContent(mVoice.getMediaSize() + "''  " + getString(R.string.delete));
        }
        if (mZonePage != null) {
            mZonePage.requestMediaDataSuc(entity);
        }
    }

    @Override
    public void requestMediaDataFail(String msg) {
    }

    @Override
    public void audioUpLoadResult(boolean success, String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void changZoneTitlesSuc(String titlePriviliege, String titleText) {
        // Shows the newly chosen title text; the privilege value is not used here.
        title.setRightTextContent(titleText);
    }

    @Override
    public void setBirthDaySuc(String data) {
        // Redraws all cached user rows instead of using data, which also recomputes the
        // constellation.
        showUser();
    }

    @Override
    public void setSexSuc(String sexText) {
        sex.setRightTextContent(sexText);
        ToastUtils.show(getString(R.string.yz_change_user_sex_succeed));
    }

    @Override
    public void setSexFail(String msg) {
        ToastUtils.show(StringUtils.isEmpty(msg) ? getString(R.string.yz_change_user_sex_fail) : msg);
    }

    @Override
    public void sexHasChanged() {
        ToastUtils.show(getString(R.string.yz_already_change_user_sex));
    }

    @Override
    public void setAddressSuc(String data) {
        region.setRightTextContent(data);
    }

    @Override
    public void setHeightSuc(String data) {
        height.setRightTextContent(data);
    }

    @Override
    public void setWeightSuc(String data) {
        weight.setRightTextContent(data);
    }

    @Override
    public void setSalarySuc(String data) {
        income.setRightTextContent(data);
    }

    @Override
    public void nicknamePriceSuc(String price) {
    }

    @Override
    public void upLoadPhotoSuccess(UploadPhotoBean bean) {
        ToastUtils.show(getString(R.string.upload_pic_success));
    }

    @Override
    public void upLoadPhotoFail(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void upLoadPhotoSuc(String path) {
        ToastUtils.show(getString(R.string.upload_pic_success));
    }

    @Override
    public void videoUpLoadSuc(RespVideoUpLoadEntity data) {
        ToastUtils.show(getString(R.string.video_upload_suc));
    }

    @Override
    public void videoUpLoadFail(String msg) {
        ToastUtils.show(StringUtils.isEmpty(msg) ? getString(R.string.video_upload_fail) : msg);
    }

    @Override
    public void setHeaderSuc(int position) {
        ToastUtils.show(getString(R.string.set_header_success));
    }

    @Override
    public void setHeaderFail() {
        ToastUtils.show(getString(R.string.set_header_fail));
    }

    @Override
    public void deleteSuc(int position) {
        ToastUtils.show(getString(R.string.del_pic_success));
    }

    @Override
    public void deleteFail() {
        ToastUtils.show(getString(R.string.photo_delete_fail));
    }

    @Override
    public void onPauseInMyTask() {
        super.onPauseInMyTask();
        // Dismisses the presenter's dialog on pause, guarded against a null presenter.
        if (presenter != null) {
            presenter.dimissDialog();
        }
    }

    @Subscribe
    public void onEvent(EditInfoEvent event) {
        // The cached user is redrawn for every event type.
        showUser();
        String uid = AccountInfoUtils.getCurrentUid();
        // Types 6 and 7 reload the extra profile data, 1 to 5 reload the zone data, and any other
        // type only redraws; the album posts type 1 after an avatar change.
        if (event.type == 6 || event.type == 7) {
            presenter.requestZonePersonalInfo(uid);
        } else if (event.type == 1 || event.type == 3 || event.type == 4 || event.type == 5 || event.type == 2) {
            presenter.requestZoneData(uid);
        }
    }

    @Subscribe
    public void onEvent(UpdateMyNameEvent event) {
        // A name change reloads the zone data, which also passes fresh data to the page.
        presenter.requestZoneData(AccountInfoUtils.getCurrentUid());
    }
}
