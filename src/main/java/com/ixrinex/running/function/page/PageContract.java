package com.ixrinex.running.function.page;

import com.ixrinex.running.bean.DevicePageShow;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

/** Pages shown on the watch: PageFragment lists them, PagePresenter stores and sends the choice. */
public interface PageContract {

    interface View extends IView<Presenter> {
        void showPageList(ArrayList<DevicePageShow> pageList);
    }

    interface Presenter extends IPresenter {
        void setItemEnable(int index, boolean isEanble);

        void saveData();
    }
}
