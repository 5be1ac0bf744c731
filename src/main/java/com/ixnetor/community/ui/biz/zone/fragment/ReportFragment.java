/*
 * Lets the user write a report reason, attach photos from the camera or the gallery, and send both
 * to the server. initView puts an add-picture placeholder in the grid. Clicking it opens
 * selectPhoto, and the picker's result comes back through onActivityResult to fromCamera or
 * fromPhotoAlbum. Those helpers re-save each image as a JPEG in a temp directory, append its path
 * to mFilePathList and insert its preview at the front of mBitmapList. The title bar's right
 * button runs reportCommit, which passes the reason and the saved paths to reportBar for upload.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentReportLayoutBinding;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.adapter.ReportGridAdapter;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.FileDirManager;
import com.ixnetor.community.util.PermissionMananger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends YzBaseFragment<FragmentReportLayoutBinding, NullModel, NullPresenter> implements View.OnClickListener {

    /**
     * Request codes that onActivityResult uses to send a camera result to fromCamera and a gallery
     * result to fromPhotoAlbum.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO_FROM_OS = 16;
    private static final int REQUEST_CODE_SELECT_FILE_FROM_OS = 17;

    private ReportGridAdapter mAdapter;
    private GridView mGridView;
    /**
     * Preview bitmaps shown by the grid. The add-picture placeholder is added first and every
     * photo is inserted at index 0, so the placeholder stays last.
     */
    private List<Bitmap>  mBitmapList = new ArrayList<>();
    /**
     * Paths of the re-saved JPEG files to upload. Its size is the photo count that onClick checks.
     * New paths are appended at the end, so its order runs opposite to mBitmapList.
     */
    private List<String>  mFilePathList = new ArrayList<>();
    private YZTitleBar    yzTitleBar;
    private EditText      mReasonEt;
    private int           mScreenWidth;
    private int           mScreenHeight;
    /**
     * Path of the most recently saved file; both helpers overwrite it before adding it to
     * mFilePathList.
     */
    private String  filePath;
    /**
     * Replaced in initView by the "title" and "user_id" extras; mUserID is the first argument sent
     * with the report.
     */
    private String  mTitle = "";
    private String  mUserID = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitle = getIntent().getString("title");
        mUserID = getIntent().getString("user_id");
        yzTitleBar = binding.reportTitleBar ;
        mGridView = binding.picShowGridview;
        mReasonEt = binding.roomReportReasonEt;
        mScreenWidth = ScreenUtils.getScreenWidth(getContext());
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        // The placeholder is decoded with a quarter of the screen width as both target width and
        // height, e.g. 270 px on a 1080 px wide screen.
        int width = mScreenWidth / 4;
        Bitmap storeBM = ImageUtil.decodeSampledBitmapFromResource(getResources(), R.drawable.icon_add_pic, width, width);
        mBitmapList.add(storeBM);
        mAdapter = new ReportGridAdapter(mBitmapList, getContext());
        // The adapter reports grid item clicks back to this fragment's onClick.
        mAdapter.setListener(this);
        mGridView.setAdapter(mAdapter);
        ((TextView)yzTitleBar.getTitleView()).setText(mTitle);
        yzTitleBar.getRightView().setOnClickListener(view -> reportCommit());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.grid_view_item:
                // Allows up to four photos. With 3 paths the check passes and the picker opens;
                // once a fourth is added, 4 > 3 shows the limit toast instead.
                if (mFilePathList.size() > 3) {
                    ToastUtils.show(getString(R.string.max_pic_cout));
                } else {
                    selectPhoto();
                }
                break;
        }
    }

    private void reportCommit() {
        String reason = mReasonEt.getText().toString();
        String[] photo = null;
        // An empty path list sends null rather than an empty array.
        if (mFilePathList.size() > 0) {
            photo = new String[mFilePathList.size()];
            photo = mFilePathList.toArray(photo);
            reportBar(photo, reason);
        } else {
            reportBar(null, reason);
        }
    }

    private void reportBar(String[] photo, String reason) {
        // A blank reason stops here, before any dialog or request is created.
        if (StringUtils.isEmpty(reason)) {
            Toast.makeText(getContext(), getString(R.string.report_reason), Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading dialog is created for every request but shown only when photos are being
        // uploaded. It is stored in the same dialog field that selectPhoto uses.
        dialog            = CustomDialogUtils.showCommonLoadingDialog(getActivity(), getResources().getString(R.string.loading_pic));
        if (null != photo) {
            dialog.show();
        }
        HttpUtils.barReport(mUserID, reason, photo).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<BaseBean>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<BaseBean> progress) {
                // Only a callback whose Progress carries data counts as completion. The keyboard
                // is then hidden, and one second later, via the title bar's message queue, the
                // success toast shows and the screen closes.
                if (null != progress.getData()) {
                    dismissDialog();
                    KeyboardUtil.hideKeyboard(mReasonEt);
                    yzTitleBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(R.string.report_success);
                            finish();
                        }
                    },1000);
                }
            }

            @Override
            public void onException(Throwable e) {
                // An exception only closes the dialog, while onFailed also shows the server's
                // error text.
                super.onException(e);
                dismissDialog();
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
                ToastUtils.show(error);
                dismissDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves both lists untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 相机
            case REQUEST_CODE_TAKE_PHOTO_FROM_OS: {
                fromCamera(data);
                // The adapter is given the list again and redrawn so the new preview appears ahead
                // of the placeholder.
                mAdapter.setmBitmapList(mBitmapList);
                mAdapter.notifyDataSetChanged();
            }
            break;
            case REQUEST_CODE_SELECT_FILE_FROM_OS: {
                fromPhotoAlbum(data);
                mAdapter.setmBitmapList(mBitmapList);
                mAdapter.notifyDataSetChanged();
            }
            break;
            default:
                break;
        }

    }

    private void selectPhoto() {
        String[] mString = new String[]{getString(R.string.take_photo), getString(R.string.choose_photo)};
        // Option 0 takes a picture once camera and storage permissions are granted. Option 1 opens
        // the system image picker once read permission is granted. A refusal only shows a toast.
        dialog = CustomDialogUtils.showAlertDialog(getActivity(), getResString(R.string.upload_pic), mString, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissDialog();
                switch (position) {
                    case 0:
                        PermissionMananger.getInstances().requestCameraAndExternalStorage(
                                isAccept -> {
                                    if (isAccept) {
                                        BusinessHelper.takePhotoFromOs(ReportFragment.this, null, REQUEST_CODE_TAKE_PHOTO_FROM_OS);
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                                    }
                                }, ReportFragment.this
                        );
                        break;
                    case 1:
                        PermissionMananger.getInstances().requestReadExternalStorage(isGranted -> {
                            if (isGranted) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, REQUEST_CODE_SELECT_FILE_FROM_OS);
                            } else {
                                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                            }
                        }, ReportFragment.this.getBaseActivity());
                        break;
                }
            }
        });
    }

    private void fromCamera(Intent data) {
        try {
            // The picture is read as a Bitmap from the "data" extra. Missing extras throw, and the
            // exception is caught below before either list changes.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap == null) {
                return;
            }
            String dir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
            String picfileName = System.currentTimeMillis() + ".jpg";
            // Saved to the public temp picture directory as a JPEG at quality 60, named by the
            // current millisecond count.
            ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, picfileName, dir, 60);
            filePath = dir + File.separator + picfileName;
            int width = mScreenWidth / 4;
            // The preview is decoded back from the saved file, bounded by the screen size. The
            // path is kept even when this decode returns null; in that case no preview is added.
            Bitmap sBitmap = ImageUtil.decodeBitmapFromFile(filePath, mScreenWidth, mScreenHeight);
            mFilePathList.add(filePath);
            if (sBitmap != null) {
                mBitmapList.add(0,sBitmap);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fromPhotoAlbum(Intent data) {
        Uri selectedImage = data.getData();
        // The picked Uri is resolved to a file path through the MediaStore DATA column; a null
        // cursor returns without changes.
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        Cursor c = getActivity().getContentResolver().query(selectedImage, filePathColumns, null, null, null);
        if (c == null) {
            return;
        }
        try {
            while (c.moveToNext()) {
                String path = c.getString(c.getColumnIndex(filePathColumns[0]));
                int width = mScreenWidth / 4;
                Bitmap sBitmap = ImageUtil.decodeBitmapFromFile(path, mScreenWidth, mScreenHeight);
                // Rows whose file cannot be decoded are skipped, so neither list grows for them.
                if (sBitmap == null) {
                    continue;
                }
                String dir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
                String picfileName = System.currentTimeMillis() + ".jpg";
                // The decoded bitmap, not the picked file itself, is re-saved as a JPEG at quality
                // 60, so this copy is what gets uploaded.
                ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, sBitmap, picfileName, dir, 60);
                filePath = dir + File.separator + picfileName;
                mFilePathList.add(filePath);
                mBitmapList.add(0,sBitmap);
            }
        } finally {
            // The cursor is closed even if decoding or saving throws.
            c.close();
        }
    }
}
