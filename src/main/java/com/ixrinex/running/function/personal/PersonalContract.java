/*
 * Contract for the personal profile: the presenter sends the portrait, name, gender, age, height
 * and weight texts to the view. It opens picker dialogs with a value array and the current choice.
 * The view reports each pick back through the matching update call, and save commits the profile.
 */
package com.ixrinex.running.function.personal;

import android.graphics.Bitmap;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/** Personal profile: PersonalFragment shows and edits, PersonalPresenter stores and sends it. */
public interface PersonalContract {

    interface View extends IView<Presenter> {
        void showPortrait(Bitmap bitmap);

        void hideSoftInput();

        void showTvName(String name);

        /**
         * The name is pulled from the view's input, while the other fields come back through
         * update calls.
         */
        String getName();

        void showGender(int sex);

        void showTvAge(String age);

        void showTvHeight(String height);

        void showTvWeight(String weight);

        void showAgeDialog(String[] ageGroup, int age);

        void showHeightDialog(String[] values, int height, boolean unitValue);

        void showWeightDialog(String[] values, int weight, boolean unitValue);
    }

    interface Presenter extends IPresenter {
        void setPickerAgeValue();

        void setPickerHeightValue();

        void setPickerWeightValue();

        void updateGender(int gender);

        void updateAge(int index);

        void updateHeight(int index);

        void updateWeight(int index);

        void save();
    }
}
