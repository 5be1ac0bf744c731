/*
 * Keeps the create-a-family form's state in one shared instance: the ten field views given to
 * initElement, the photo paths, the pay type, whether the phone is bound and the real-name state.
 * Text watchers and each setter call checkSubmitButton. It selects the finish button once every
 * required field and the face photo are filled. submitBeforCheckDataIsNull runs the fuller check,
 * with a toast, before sending. reset clears the photos, phone and real-name state and any
 * countdown, but keeps the views and the pay type; the SMS countdown stops the phone watcher from
 * re-enabling the code button for 60 seconds.
 */
package com.ixnetor.community.helper;

import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.CityEntity;
import com.ixnetor.community.ui.biz.location.helper.PullCityParserUtils;
import com.ixnetor.community.ui.widget.CenterEditText;
import com.ixnetor.community.ui.widget.YzTextView;

import java.util.List;

/**
 * The create-a-family form: which fields and photos are filled, the submit button's state, the SMS
 * code countdown and the city picker.
 */
public class CreateFamilyHelper {
    /**
     * Created eagerly, so the field views, photos and countdown outlive one screen until reset or
     * initElement replaces them.
     */
    private static final CreateFamilyHelper INSTANCE = new CreateFamilyHelper();
    private static final int FIELD_COUNT = 10;
    /**
     * Index of the SMS code field, the fourth argument of initElement; both checks skip it while
     * phoneBound is true.
     */
    private static final int FIELD_CODE = 3;

    /**
     * Slots follow initElement's parameter order: group name, family name, phone, code, account,
     * account name, bank, branch, province/city, ID card.
     */
    private final CenterEditText[] fields = new CenterEditText[FIELD_COUNT];
    private YzTextView finishButton;
    /**
     * "1" makes the licence photo (photos[4]) required at submit; it stays "1" until initElement
     * or setPayType changes it.
     */
    private String payType = "1";
    /**
     * "0" means not verified, so ID photos 1 to 3 are required; a null argument is stored as "0".
     */
    private String realnameauth = "0";
    private boolean phoneBound;
    private String[] photos = new String[5];
    /**
     * Non-null only while a countdown runs; onFinish sets it back to null.
     */
    private CountDownTimer countDown;

    public static CreateFamilyHelper getInstance() {
        return INSTANCE;
    }

    public void initElement(CenterEditText familyGroupName, CenterEditText familyName, CenterEditText phone, CenterEditText code,
                            CenterEditText account, CenterEditText accountName, CenterEditText bank, CenterEditText bankBranch,
                            CenterEditText provinceCity, CenterEditText identityCard, YzTextView finish, String payType) {
        // The array literal fixes the order the index constants rely on; arraycopy overwrites all
        // ten slots, so the views of an earlier form are dropped.
        CenterEditText[] all = {familyGroupName, familyName, phone, code, account, accountName, bank, bankBranch, provinceCity, identityCard};
        System.arraycopy(all, 0, fields, 0, FIELD_COUNT);
        finishButton = finish;
        this.payType = payType;
    }

    /** Forgets the photos and a running countdown of an earlier form. */
    public void reset() {
        // A new array, so the caller's array handed to modifyPictureCheckSubmitButton is left as
        // it was.
        photos = new String[5];
        phoneBound = false;
        realnameauth = "0";
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        // The face photo slot is now empty, so this deselects the finish button if one is set.
        checkSubmitButton();
    }

    /**
     * Any edit in one of the other fields re-evaluates the finish button.
     */
    public void setTextChangeListener(CenterEditText editText, int index) {
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkSubmitButton();
            }
        });
    }

    /** The phone field: a full number makes the get-code button usable. */
    public void setTextChangeListener(CenterEditText editText, final YzTextView codeButton, int index) {
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // While a countdown runs, onFinish alone re-enables the code button; otherwise an
                // entry of exactly 11 characters after trim selects it and any other length
                // deselects it.
                if (countDown == null) {
                    codeButton.setSelected(s.toString().trim().length() == 11);
                }
                checkSubmitButton();
            }
        });
    }

    public void setPayType(String payType) {
        this.payType = payType;
        checkSubmitButton();
    }

    /** A bound phone needs no SMS code; a real-name-verified user needs no ID photos. */
    public void initPhoneAndRealnameauth(String phone, String realnameauth) {
        // Any non-empty phone counts as bound, which drops the code field from both checks.
        this.phoneBound = StringUtils.isNotEmpty(phone);
        this.realnameauth = realnameauth == null ? "0" : realnameauth;
        checkSubmitButton();
    }

    /** Picks the city of the payee's bank account. */
    public void setAddr(BaseView view, final CenterEditText addrView, String current) {
        final List<CityEntity> cities = PullCityParserUtils.getAllCities(view.getContext());
        // No dialog shows when no cities are parsed.
        if (cities == null || cities.isEmpty()) {
            return;
        }
        String[] names = new String[cities.size()];
        // Stays -1, so no item is checked, when current matches no city name.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
            if (names[i].equals(current)) {
                checked = i;
            }
        }
        // Choosing an item writes its name to addrView and closes the dialog; cancelling leaves
        // the text as it was.
        new AlertDialog.Builder(view.getBaseActivity())
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    addrView.setText(names[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /** Every field and photo the form needs is filled. */
    public boolean submitBeforCheckDataIsNull() {
        // The first empty field in order stops the check with a single toast, so the user hears
        // only of the first gap.
        for (int i = 0; i < FIELD_COUNT; i++) {
            if (i == FIELD_CODE && phoneBound) {
                continue;
            }
            if (fields[i] == null || StringUtils.isEmpty(getString(fields[i]))) {
                ToastUtils.show(R.string.family_form_incomplete);
                return false;
            }
        }
        // The checks run in this order: fields, face photo, ID photos only when realnameauth is
        // "0", licence only when payType is "1". For example, a verified user with pay type "2"
        // needs only the fields and photos[0].
        if (StringUtils.isEmpty(photos[0])) {
            ToastUtils.show(R.string.family_face_missing);
            return false;
        }
        if ("0".equals(realnameauth) && (StringUtils.isEmpty(photos[1]) || StringUtils.isEmpty(photos[2]) || StringUtils.isEmpty(photos[3]))) {
            ToastUtils.show(R.string.family_id_photo_missing);
            return false;
        }
        if ("1".equals(payType) && StringUtils.isEmpty(photos[4])) {
            ToastUtils.show(R.string.family_license_missing);
            return false;
        }
        return true;
    }

    public String getString(TextView view) {
        // A null view or null text gives "", and text that is only whitespace counts as empty
        // after trim.
        return view == null || view.getText() == null ? "" : view.getText().toString().trim();
    }

    /** 60 seconds until another code can be asked for. */
    public void startCountDown(final YzTextView codeButton) {
        // Cancelling the earlier timer keeps its onFinish from re-enabling the button during the
        // new countdown.
        codeButton.setSelected(false);
        if (countDown != null) {
            countDown.cancel();
        }
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds; for example, 59400 ms left shows "59s".
                codeButton.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Clearing the timer hands control of the code button back to the phone watcher.
                countDown = null;
                codeButton.setText(R.string.get_sms_code);
                codeButton.setSelected(true);
            }
        }.start();
    }

    /** Photos {face, ID front, ID back, ID in hand, licence}; the submit button follows them. */
    public void modifyPictureCheckSubmitButton(String[] photoFilePaths) {
        // The array is kept as given, not copied. It needs at least five entries, because
        // submitBeforCheckDataIsNull reads up to index 4.
        photos = photoFilePaths;
        checkSubmitButton();
    }

    /**
     * This check is looser than the submit check: fields and the face photo only, so missing ID or
     * licence photos never deselect the button. It does nothing before initElement sets a button.
     */
    private void checkSubmitButton() {
        if (finishButton == null) {
            return;
        }
        boolean filled = true;
        // The loop stops at the first empty required field.
        for (int i = 0; i < FIELD_COUNT && filled; i++) {
            if (!(i == FIELD_CODE && phoneBound)) {
                filled = fields[i] != null && StringUtils.isNotEmpty(getString(fields[i]));
            }
        }
        filled = filled && photos != null && photos.length > 0 && StringUtils.isNotEmpty(photos[0]);
        finishButton.setSelected(filled);
    }

    /**
     * The empty before and on methods let each watcher override only afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
