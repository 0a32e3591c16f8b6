/*
 * Runs the personal-profile screen as the view half of an MVP pair: it shows the portrait, name,
 * gender, age, height and weight handed to it by a presenter, and it forwards every user edit back
 * to that presenter. The presenter arrives through setPresenter and is used from initEvent and
 * onResume onward, so it must be set before those run. Age, height and weight are edited in a
 * single-column picker dialog whose chosen value goes to the matching update method. A separate
 * photo flow opens the camera or the gallery, then sends the image to the system crop activity,
 * which writes a 480x480 JPEG into the app photo directory. The camera target is kept in fields
 * between launching the capture and handling its result.
 */
package com.ixrinex.running.function.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.function.portrait.PortraitActivity;
import com.ixrinex.running.utils.Constants;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.view.AlertDialogView;
import com.tool.library.DevilUtil;
import com.tool.library.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PersonalFragment extends BaseFragment implements PersonalContract.View ,RadioGroup.OnCheckedChangeListener{
    private static final String TAG = "PersonalFragment";

    /**
     * Bundle key under which newInstance stores the single string argument that init reads back.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    @BindView(R.id.img_personal_portrait)
    ImageView imgPortrait;
    @BindView(R.id.ed_personal_name)
    EditText edName;
    @BindView(R.id.ll_personal_portrait)
    LinearLayout llPortrait;
    @BindView(R.id.ll_personal_name)
    LinearLayout llName;
    @BindView(R.id.ll_personal_age)
    LinearLayout llAge;
    @BindView(R.id.ll_personal_height)
    LinearLayout llHeight;
    @BindView(R.id.ll_personal_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_personal_age)
    TextView tvAge;
    @BindView(R.id.tv_personal_height)
    TextView tvHeight;
    @BindView(R.id.tv_personal_weight)
    TextView tvWeight;
    @BindView(R.id.rg_personal_gender)
    RadioGroup rgGender;
    @BindView(R.id.rb_personal_female)
    RadioButton rbFemale;
    @BindView(R.id.rb_personal_male)
    RadioButton rbMale;


    /**
     * Receives every load request and user edit, so it must be assigned before initEvent or
     * onResume call it.
     */
    private PersonalContract.Presenter mPresenter;
    /**
     * Passes the parameter through the arguments Bundle rather than a field, so the value survives
     * when the framework re-creates the fragment.
     */
    public static PersonalFragment newInstance(String param1) {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView(View view) {
        // The name field starts unfocusable, so a tap produces a click for onViewClick instead of
        // opening the keyboard; focus is granted only in that handler and withdrawn again in
        // hideSoftInput.
        edName.setFocusable(false);
        edName.setFocusableInTouchMode(false);

    }

    @Override
    protected void initEvent() {
        // Data is requested before the gender listener is attached, so if the presenter answers
        // synchronously, the radio button checked by showGender is not echoed back as an
        // updateGender call.
        mPresenter.onLoadData();
        rgGender.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen, for example from PortraitActivity, asks the presenter to
        // refresh what is shown.
        mPresenter.onVisibleChange();
    }

    /**
     * The edit field is listed as well because, while unfocusable, taps on it arrive here as
     * clicks.
     */
    @OnClick({R.id.ll_personal_portrait, R.id.ll_personal_name, R.id.ll_personal_age , R.id.ll_personal_height, R.id.ll_personal_weight, R.id.ed_personal_name})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.ll_personal_portrait:
                Intent intent = new Intent(mActivity, PortraitActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_personal_name:
            case R.id.ed_personal_name:
                // Makes the field editable, focuses it and shows the keyboard; hideSoftInput
                // reverses all three steps.
                edName.setFocusable(true);
                edName.setFocusableInTouchMode(true);
                edName.requestFocus();
                DevilUtil.keyBoardPopsUp(edName);
                break;
            case R.id.ll_personal_age:
                // These rows only notify the presenter; the picker dialogs themselves are built in
                // the show dialog methods further down.
                mPresenter.setPickerAgeValue();
                break;
            case R.id.ll_personal_height:
                mPresenter.setPickerHeightValue();
                break;
            case R.id.ll_personal_weight:
                mPresenter.setPickerWeightValue();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Female maps to 1 and any other checked id to 0, the same code showGender reads back.
        int gender = checkedId == R.id.rb_personal_female ? 1 : 0;
        mPresenter.updateGender(gender);
    }

    @Override
    public void setPresenter(PersonalContract.Presenter pnPresenter) {
        mPresenter = pnPresenter;
    }

    @Override
    public void showPortrait(Bitmap bitmap) {
        imgPortrait.setImageBitmap(bitmap);
    }

    /**
     * Restores the unfocusable state set in initView, so the next tap on the name again goes
     * through onViewClick.
     */
    @Override
    public void hideSoftInput() {
        DevilUtil.hideSoftInput(edName);
        edName.setFocusable(false);
        edName.setFocusableInTouchMode(false);
    }

    @Override
    public void showTvName(String name) {
        edName.setText(name);
    }

    @Override
    public String getName() {
        return edName.getText().toString();
    }

    @Override
    public void showGender(int sex) {
        // 1 = female
        if(sex == 1){
            rbFemale.setChecked(true);
        }else{
            // Any value other than 1, including unexpected codes such as 2, selects male.
            rbMale.setChecked(true);
        }
    }

    @Override
    public void showTvAge(String age) {
        tvAge.setText(age);
    }

    @Override
    public void showTvHeight(String height) {
        tvHeight.setText(height);
    }

    @Override
    public void showTvWeight(String weight) {
        tvWeight.setText(weight);
    }

    /**
     * Fills the picker with the given labels and presets it to age; on confirmation the picker's
     * current value, not its label, is passed to updateAge, and cancelling changes nothing.
     */
    @Override
    public void showAgeDialog(final String[] ageGroup, int age) {
        View dialogView = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView pickerView = dialogView.findViewById(R.id.picker_dialog_single);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.refreshByNewDisplayedValues(ageGroup);
        pickerView.setValue(age);
        AlertDialogView dialog = new AlertDialogView(mActivity);
        dialog.setTitleText(UIUtils.getString(R.string.personal_age));
        dialog.setInflateVeiw(dialogView);
        String cancel = UIUtils.getString(R.string.cancel);
        // Only a true flag is treated as confirmation; the cancel path does nothing.
        dialog.setButton(UIUtils.getString(R.string.ok), cancel, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean switchView) {
                if(switchView){
                    int value = pickerView.getValue();
                    mPresenter.updateAge(value);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showHeightDialog(String[] values, int height, boolean unitValue) {
        View dialogView = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView pickerView = dialogView.findViewById(R.id.picker_dialog_single);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.refreshByNewDisplayedValues(values);
        pickerView.setValue(height);
        AlertDialogView dialog = new AlertDialogView(mActivity);
        dialog.setTitleText(UIUtils.getString(R.string.personal_height));
        if(unitValue){
            dialog.setUnitText(UIUtils.getString(R.string.unit_cm));
        }else{
            dialog.setUnitText(UIUtils.getString(R.string.unit_ft));
        }
        dialog.setInflateVeiw(dialogView);
        String cancel = UIUtils.getString(R.string.cancel);
        dialog.setButton(UIUtils.getString(R.string.ok), cancel, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean switchView) {
                if(switchView){
                    int value = pickerView.getValue();
                    mPresenter.updateHeight(value);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showWeightDialog(String[] values, int weight, boolean unitValue) {
        View dialogView = UIUtils.inflate(R.layout.dialog_item_prcker);
        final NumberPickerView pickerView = dialogView.findViewById(R.id.picker_dialog_single);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.refreshByNewDisplayedValues(values);
        pickerView.setValue(weight);
        AlertDialogView dialog = new AlertDialogView(mActivity);
        dialog.setTitleText(UIUtils.getString(R.string.personal_weight));
        if(unitValue){
            dialog.setUnitText(UIUtils.getString(R.string.unit_kg));
        }else{
            dialog.setUnitText(UIUtils.getString(R.string.unit_lb));
        }
        dialog.setInflateVeiw(dialogView);
        String cancel = UIUtils.getString(R.string.cancel);
        dialog.setButton(UIUtils.getString(R.string.ok), cancel, new AlertDialogView.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(boolean switchView) {
                if(switchView){
                    int value = pickerView.getValue();
                    mPresenter.updateWeight(value);
                }
            }
        });
        dialog.show();
    }

    /**
     * Uri of the camera output file, kept across the camera activity so the TAKE_PICTURE result
     * can crop it; it stays null when the launch failed.
     */
    private Uri takePictureUri = null;

    /**
     * Item 0 launches the camera; any other item opens the gallery picker.
     */
    public void showChooseDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.personal_please_select);
        builder.setItems(R.array.personal_photograph, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    takePictureUri = takePicture();
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, RESULT_LOAD_IMAGE);
                }
            }
        });
        builder.show();
    }

    /**
     * Path the crop activity is asked to write to, replaced on each gallery or camera result.
     */
    private String portraitPathStr;

    /**
     * Request codes that onActivityResult dispatches on, so they must stay distinct;
     * CUT_PHOTO_REQUEST_CODE has no case there and falls to default.
     */
    public static final int RESULT_LOAD_IMAGE = 1;
    public static final int TAKE_PICTURE = 0;
    public static final int CUT_PHOTO_REQUEST_CODE= 2;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT_LOAD_IMAGE:
                // data是个content的Uri
                if(data != null){
                    Uri selectImage = data.getData();
                    if(selectImage != null){
                        portraitPathStr = startPhotoZoom(selectImage, 1);
                    }
                }
                break;
            case TAKE_PICTURE:
                // The camera writes into the EXTRA_OUTPUT file and returns no data, so the stored
                // Uri is used; type 0 makes startPhotoZoom read the shared file field instead.
                if (takePictureUri != null && resultCode == Activity.RESULT_OK) {
                    portraitPathStr = startPhotoZoom(takePictureUri,0);
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Camera target file, shared with startPhotoZoom for type 0 and reset at the start of each
     * takePicture.
     */
    private File file;
    /**
     * Returns the Uri handed to the camera, or null when storage is not mounted or any step
     * throws.
     */
    private Uri takePicture() {

        Uri takePictureUri = null;
        try {
            Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String state = Environment.getExternalStorageState();
            String photoPath = FileUtils.getPathPhoto(UIUtils.getContext())
                    .getPath() + "/tempImage/";
            // Cleared first so a file from an earlier capture is not reused when storage is
            // unmounted.
            file = null;
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File dir = new File(photoPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Named by the current millisecond time, so each capture gets its own file.
                file = new File(photoPath + System.currentTimeMillis() + ".JPEG");
            }
            if (file != null) {
                // From API 24, file Uris in intents throw FileUriExposedException, so a
                // FileProvider content Uri with a read grant is used there instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                    takePictureUri = FileProvider.getUriForFile(UIUtils.getContext(),
                            Constants.URI_FOR_FILE, file);//通过FileProvider创建一个content类型的Uri
                } else {
                    takePictureUri = Uri.fromFile(file);
                }
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);// 设置拍照后图片被存储的位置
                startActivityForResult(takeIntent, TAKE_PICTURE);
                return takePictureUri;
            }
        } catch (Exception e) {
            // A failure is only logged and ends in null, which leaves takePictureUri null, so the
            // later TAKE_PICTURE result is ignored.
            Log.e(TAG, "takePicture failed", e);
        }

        return null;
    }

    /**
     * 裁剪
     */
    public String startPhotoZoom(Uri uri, int type){

        // The file name is a timestamp down to the second, so two crops started within the same
        // second share one output path.
        String photoPath = FileUtils.getPathPhoto(UIUtils.getContext()).getPath();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String photoName = sDateFormat.format(new Date());
        String path = photoPath + "/";
        // 判断目录是否存在
        if (!FileUtils.isFileDirectory(path)) {
            FileUtils.createSDDir(path);
        }
        path = path + photoName + ".JPEG";

        // The crop activity writes here, and this is the same file whose path the method returns.
        Uri outputUri = Uri.fromFile(new File(path));
        Intent intent = new Intent("com.android.camera.action.CROP");

        if(Build.VERSION.SDK_INT >= 24){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件

        }
        // For camera input, type 0, the content Uri is looked up from the file field rather than
        // taken from the uri argument; any other type uses the argument as is.
        if(type == 0) {
            // 拍照所得文件的content Uri
            Uri uriImg = Utils.getImageContentUri(UIUtils.getContext(), file);
            intent.setDataAndType(uriImg, "image/*");
        }else{
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");// 进行修剪
        intent.putExtra("aspectX",1);// aspectX , aspectY 是宽高的比例
        intent.putExtra("aspectY",1);
        intent.putExtra("outputX",480);// outputX , outputY 是裁剪图片宽高
        intent.putExtra("outputY",480);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Together with EXTRA_OUTPUT, this asks for the cropped image as the file at outputUri
        // instead of a bitmap in the result Intent.
        intent.putExtra("return-data", false);
        // The result arrives under CUT_PHOTO_REQUEST_CODE, which onActivityResult passes to the
        // default branch.
        startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);

        // Returned before cropping finishes, so the file exists only once the crop activity has
        // succeeded.
        return path;
    }
}
