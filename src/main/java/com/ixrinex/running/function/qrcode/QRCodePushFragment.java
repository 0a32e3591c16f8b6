/*
 * Lets the user pick an image, reads a QR code from it with ZXing, shows a newly drawn copy of
 * that code, and sends its text through BtCommandManager when the bind button is tapped. The
 * select-image click opens a GET_CONTENT picker. onActivityResult then passes the returned Intent
 * to handleScanResult, which calls decodeQrCode and, on success, stores the text in scanResult.
 * The bind click maps cardType to the two numbers given to sendBindQrCode along with that stored
 * text.
 */
package com.ixrinex.running.function.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import java.util.Hashtable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.BitMatrix;
import unnamed.BitmapDecoder;
import unnamed.BtCommandManager;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.HybridBinarizer;
import unnamed.Logger;
import unnamed.MatrixToImageConverter;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

public class QRCodePushFragment extends BaseFragment {

    @BindView(R.id.cv_card_push_bg)
    public ImageView cvCardPushBg;
    @BindView(R.id.bind_step1_tv)
    public TextView bindStep1Tv;
    @BindView(R.id.bind_step2_tv)
    public TextView bindStep2Tv;
    @BindView(R.id.bind_step3_tv)
    public TextView bindStep3Tv;
    @BindView(R.id.bt_bind)
    public TextView btBind;


    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    public int requestCode = 2;
    /**
     * This stays empty until an image decodes successfully, and the bind button sends what it
     * holds at that moment only when it is not empty.
     */
    public String scanResult = "";
    public static final String TAG = QRCodePushFragment.class.getSimpleName();
    /**
     * Uses the same 0 to 3 numbering as the list screen's qrType, and is read from "param2" in
     * initData.
     */
    public int cardType = 0;//0微信,1支付宝,2微信,3QQ

    /**
     * param1 is the display name shown in the step texts, and param2 is the entry number that
     * initData stores in cardType.
     */
    public static QRCodePushFragment newInstance(String param1, int param2) {
        QRCodePushFragment fragment = new QRCodePushFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putInt("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qr_code_card_push;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String type = getArguments().getString("param1");
        cardType = getArguments().getInt("param2");
        Logger.log(TAG, "typeName = " + type);
        showBindSteps(type);
    }

    /**
     * Returns the label the system shows for this app, or "(unknown)" when its package info can't
     * be read. showBindSteps puts the result into the second step.
     */
    public String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo == null) {
                return "(unknown)";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "(unknown)";
        }

        String applicationName =
                packageManager.getApplicationLabel(applicationInfo).toString();
        return applicationName;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable  Intent data) {
        // Both checks are needed: a cancelled picker returns a code other than RESULT_OK, and
        // results for other requests arrive through this same callback.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            Logger.log(TAG, "选择图片返回：");
            if (data != null) {
                handleScanResult(data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.select_image, R.id.bt_bind})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_image:
                Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
                String IMAGE_UNSPECIFIED = "image/*";
                innerIntent.setType(IMAGE_UNSPECIFIED); // 查看类型
                startActivityForResult(innerIntent, requestCode);
                break;
            case R.id.bt_bind:
                int idk;
                int qrCodeType;
                String remark = "";
                // Worked mapping: cardType 0 gives idk 1 and qrCodeType 0; 1 gives 1 and 3; 2
                // gives 0 and 0; 3 gives 0 and 1. Any other number takes the default of 0 and 0.
                switch (cardType) {
                    case 0:
                        Logger.log(TAG, "钱包 + 微信");
                        idk = 1;
                        qrCodeType = 0;
                        break;
                    case 1:
                        Logger.log(TAG, "钱包 + 支付宝");
                        idk = 1;
                        qrCodeType = 3;
                        break;
                    case 2:
                        Logger.log(TAG, "名片 + 微信");
                        idk = 0;
                        qrCodeType = 0;
                        break;
                    case 3:
                        Logger.log(TAG, "名片 + QQ");
                        idk = 0;
                        qrCodeType = 1;
                        break;
                    default:
                        idk = 0;
                        qrCodeType = 0;
                        break;

                }
                // Nothing is sent until an image has decoded; before that the toast is shown and
                // this case ends here.
                if (scanResult == null || scanResult.isEmpty()) {
                    Toast.makeText(requireContext(), "未扫描到二维码", Toast.LENGTH_SHORT).show();
                    break;
                }
                BtCommandManager.getInstance().sendBindQrCode(idk, qrCodeType, remark, scanResult);
                Toast.makeText(requireContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public final void handleScanResult(Intent data) {
        if (data == null) {
            return;
        }
        Uri imageUri = data.getData();
        // decodeQrCode returns null for a missing Uri, an image that can't be loaded or an image
        // without a readable QR code. Each of these shows the toast in the else branch and keeps
        // any earlier scanResult.
        Result result = decodeQrCode(imageUri);
        if (result != null) {
            Logger.log(TAG, "扫描结果：" + result.getText());
            scanResult = result.getText();
            // The preview is a new 600 by 600 code encoded from the decoded text rather than the
            // picked image, so it encodes the same text the bind button sends.
            QRCodeWriter writer = new QRCodeWriter();
            try {
                BitMatrix bitMatrix = writer.encode(result.getText(), BarcodeFormat.QR_CODE, 600, 600);
                MatrixToImageConverter matrixToImageConverter = new MatrixToImageConverter();
                Bitmap bmp = matrixToImageConverter.toBitmap(bitMatrix);
                Glide.with(requireContext())
                        .load(bmp).override(600, 600)
                        .into(cvCardPushBg);
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(requireContext(), "未扫描到二维码", (Toast.LENGTH_SHORT)).show();
        }

    }

    /**
     * Each step line fills typeName into a fixed template, and step 2 also inserts this app's
     * label. Example: with typeName "QQ", step 3 reads "3.点击上面二维码区域，添加或更换QQ二维码".
     */
    public final void showBindSteps(String typeName) {
        String appName = getAppName(requireContext());
        String text1 = String.format("1.打开%s，到我的二维码页面保存到手机本地；", typeName);
        String text2 = String.format("2.打开%s，进入设备-%s-%s", appName, typeName, "");
        String text3 = String.format("3.点击上面二维码区域，添加或更换%s二维码", typeName);
        bindStep1Tv.setText(text1);
        bindStep2Tv.setText(text2);
        bindStep3Tv.setText(text3);

    }

    public Result decodeQrCode(Uri uri) {
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码

        // A null bitmap means the image could not be loaded, and no decode is attempted.
        Bitmap scanBitmap = BitmapDecoder.decodeBitmap(requireContext(), uri, 500, 500);
        if (scanBitmap == null) {
            return null;
        }
        int width = scanBitmap.getWidth();
        int height = scanBitmap.getHeight();
        // Pixels are copied row by row with stride width, which is the layout RGBLuminanceSource
        // reads: pixel (x, y) sits at index y * width + x. Example: a 500 by 400 bitmap fills
        // 200000 ints.
        int[] pixels = new int[width * height];
        scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        // HybridBinarizer turns the luminance values into black and white using local thresholds,
        // and QRCodeReader then searches that result for a code.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }
}
