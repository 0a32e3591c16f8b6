/*
 * Loads the user's name, gender, age, height and weight from PreferencesHelper, formats them for
 * the view in metric or imperial units, and supplies picker lists for editing age, height and
 * weight. onLoadData must run before the picker and update methods, because it reads the unit
 * setting and fills the picker arrays. Picker indexes always map back to centimetres and
 * kilograms, which stay the stored units whatever the display. save writes the edited fields to
 * preferences and, when a BLE connection is reported, sends them to the device as a UserReturn.
 */
package com.ixrinex.running.function.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.ImageCacheUtils;
import com.tool.library.UtilTools;

public class PersonalPresenter implements PersonalContract.Presenter {

  private static final String TAG = PersonalPresenter.class.getSimpleName();

  private PreferencesHelper preferencesHelper;
  private PersonalContract.View mView;

  private String name;
  private int gender, age, height, weight;

  private final int AGE_MIN = 10;
  private final int HEIGHT_MIN = 100;
  private final int WEIGHT_MIN = 30;

  /**
   * Sizes set in initData; picker index i means MIN + i, so ages run 10 to 100, heights 100 to 220
   * cm and weights 30 to 200 kg.
   */
  private int ageLength, heightLength, weightLength;
  private String[] pickerAgeValue, pickerHeightValue, pickerWeightValue;

  /**
   * Replaced by the stored unit setting in onLoadData; until then metric is assumed.
   */
  private boolean metric = true;

  PersonalPresenter(PersonalContract.View mView) {
    this.mView = mView;
    mView.setPresenter(this);
    preferencesHelper = PreferencesHelper.getInstance();
  }

  @Override
  public void onLoadData() {
    Log.e(TAG, "onLoadData: 首次加载数据");
    metric = preferencesHelper.isMetricSystem();
    initData();
    initView();
  }

  private void initData() {
    ageLength = 91;
    heightLength = 121;
    weightLength = 171;
    pickerAgeValue = new String[ageLength];
    pickerHeightValue = new String[heightLength];
    pickerWeightValue = new String[weightLength];

    // Loops over the longest array (171 weights) and fills the shorter age and height arrays only
    // while i is still inside their bounds.
    for (int i = 0; i < pickerWeightValue.length; i++) {
      if (i < pickerAgeValue.length) {
        pickerAgeValue[i] = "" + (AGE_MIN + i);
      }
      if (i < pickerHeightValue.length) {
        pickerHeightValue[i] = "" + (HEIGHT_MIN + i);
      }
      pickerWeightValue[i] = "" + (WEIGHT_MIN + i);
    }
  }

  private void initView() {
    name = preferencesHelper.getUsrName();
    this.gender = preferencesHelper.getGender();
    age = preferencesHelper.getAge();
    height = preferencesHelper.getHeight();
    weight = preferencesHelper.getWeight();

    // Only the displayed gender is clamped; the stored value is kept as is
    int gender = this.gender;
    if (gender < 0 || gender > 1) {
      gender = 0;
    }
    String tvAge = "" + age;
    String tvHeight, tvWeight;
    if (!metric) {
      String tvHeightUnit = UIUtils.getString(R.string.unit_ft);
      String tvWeightUnit = UIUtils.getString(R.string.unit_lb);
      double in = Utils.cm2in(height);
      // The (int) cast keeps whole feet and the remainder becomes inches rounded to one place,
      // e.g. 70.9 inches gives 5' 10.9".
      int ft = (int) Arith.div(in, 12);
      double round = Arith.round((in % 12), 1);
      double lb = Utils.kg2lb(weight);
      tvHeight = ft + "' " + round + "\"  " + tvHeightUnit;
      tvWeight = lb + "  " + tvWeightUnit;
    } else {
      String tvHeightUnit = UIUtils.getString(R.string.unit_cm);
      String tvWeightUnit = UIUtils.getString(R.string.unit_kg);
      tvHeight = height + " " + tvHeightUnit;
      tvWeight = weight + " " + tvWeightUnit;
    }

    mView.showTvName(name);
    mView.showGender(gender);
    mView.showTvAge(tvAge);
    mView.showTvHeight(tvHeight);
    mView.showTvWeight(tvWeight);
  }

  @Override
  public void onVisibleChange() {
    getPortraitInfo();
  }

  private void getPortraitInfo() {
    String portraitPath = preferencesHelper.getPortraitPath();
    if (UtilTools.isNullOrEmpty(portraitPath)) {
      return;
    }
    Bitmap decodeFile = BitmapFactory.decodeFile(portraitPath);
    // BitmapFactory.decodeFile returns null when the file is missing or not an image, so the
    // current portrait is left unchanged.
    if (UtilTools.isNullOrEmpty(decodeFile)) {
      return;
    }
    Bitmap bitmap = ImageCacheUtils.toRoundBitmap(decodeFile);
    mView.showPortrait(bitmap);
  }


  @Override
  public void setPickerAgeValue() {
    // An out-of-range stored age, e.g. 5 (index -5) or 101 (index 91), falls back to index 0, i.e.
    // age 10.
    int index = age - AGE_MIN;
    if (index < 0 || index > (ageLength - 1)) {
      index = 0;
    }
    mView.showAgeDialog(pickerAgeValue, index);
  }

  @Override
  public void setPickerHeightValue() {
    int index = height - HEIGHT_MIN;
    if (index < 0 || index > (heightLength - 1)) {
      index = 0;
    }
    String[] pickerHeightValueST = pickerHeightValue;
    // Imperial labels go into a fresh array each call; pickerHeightValue itself stays in
    // centimetres so updateHeight can read cm from the chosen index.
    if (!metric) {
      pickerHeightValueST = new String[pickerHeightValue.length];
      for (int i = 0; i < pickerHeightValueST.length; i++) {
        double in = Utils.cm2in(Integer.valueOf(pickerHeightValue[i]));
        int ft = (int) Arith.div(in, 12);
        double round = Arith.round((in % 12), 1);
        pickerHeightValueST[i] = ft + "' " + round + "\"";
      }
    }
    mView.showHeightDialog(pickerHeightValueST, index, metric);
  }

  @Override
  public void setPickerWeightValue() {
    int index = weight - WEIGHT_MIN;
    if (index < 0 || index > (weightLength - 1)) {
      index = 0;
    }
    String[] pickerWeightValueST = pickerWeightValue;
    // Converted labels keep the same order and length, so a picked index still lines up with the
    // kilogram array.
    if (!metric) {
      pickerWeightValueST = new String[pickerWeightValue.length];
      for (int i = 0; i < pickerWeightValueST.length; i++) {
        pickerWeightValueST[i] = Utils.kg2lb(Integer.valueOf(pickerWeightValue[i])) + "";
      }
    }
    mView.showWeightDialog(pickerWeightValueST, index, metric);
  }

  @Override
  public void updateGender(int gender) {
    // Only the field changes; nothing is shown or saved until save runs.
    this.gender = gender;
  }

  @Override
  public void updateAge(int index) {
    // An index outside the picker range selects the lowest value instead of throwing.
    if (index < 0 || index > (ageLength - 1)) {
      index = 0;
    }
    String age = pickerAgeValue[index];
    this.age = Integer.valueOf(age);
    mView.showTvAge(age);
  }

  @Override
  public void updateHeight(int index) {
    if (index < 0 || index > (heightLength - 1)) {
      index = 0;
    }
    // The field is set first; the local String below shadows it, so the later reads need
    // this.height.
    height = Integer.valueOf(pickerHeightValue[index]);
    String height = null;
    if (!metric) {
      String tvHeightUnit = UIUtils.getString(R.string.unit_ft);
      double in = Utils.cm2in(this.height);
      int ft = (int) Arith.div(in, 12);
      double round = Arith.round((in % 12), 1);
      height = ft + "' " + round + "\"  " + tvHeightUnit;
    } else {
      String tvHeightUnit = UIUtils.getString(R.string.unit_cm);
      height = this.height + " " + tvHeightUnit;
    }
    mView.showTvHeight(height);
  }

  @Override
  public void updateWeight(int index) {
    if (index < 0 || index > (weightLength - 1)) {
      index = 0;
    }
    weight = Integer.valueOf(pickerWeightValue[index]);
    String weight = null;
    if (!metric) {
      String tvWeightUnit = UIUtils.getString(R.string.unit_lb);
      weight = Utils.kg2lb(this.weight) + " " + tvWeightUnit;
    } else {
      String tvWeightUnit = UIUtils.getString(R.string.unit_kg);
      weight = this.weight + "  " + tvWeightUnit;
    }
    mView.showTvWeight(weight);
  }

  @Override
  public void save() {
    // Name is the only value read back from the view here; the other fields come from the earlier
    // update calls.
    name = mView.getName();
    preferencesHelper.setUsrName(name);
    preferencesHelper.setGender(gender);
    preferencesHelper.setAge(age);
    preferencesHelper.setHeight(height);
    preferencesHelper.setWeight(weight);
    sendCommand();
  }

  private void sendCommand() {
    UserReturn userReturn = new UserReturn();
    userReturn.setSex(gender);
    userReturn.setAge(age);
    // Step size is not edited on this screen, so the stored value is sent unchanged.
    userReturn.setStepSize(preferencesHelper.getStepSize());
    userReturn.setHeight(height);
    userReturn.setWeight(weight);
    // Without a connection the values are still saved locally, but nothing is sent and no retry is
    // queued here.
    if (Utils.isConnectBle()) {
      BTCommandManager.getInstance().command_a2d_setUserInfo(userReturn);
    }
  }

}
