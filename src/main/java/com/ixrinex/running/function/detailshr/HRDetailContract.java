package com.ixrinex.running.function.detailshr;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率详情契约类
 *
 */
public interface HRDetailContract {

    /**
     * Implemented by the fragment. Every display method takes ready-made strings, so the presenter
     * does all number formatting.
     */
    interface View extends IView<Presenter> {

        /**
         * 显示表盘日历
         *
         * @param date 日期
         */
        void showTvDate(String date);

        /**
         * 显示心率描述和值
         *
         * @param describe 心率描述
         * @param value    心率值
         */
        void showTvValueAndDescribe(String describe, String value);

        /**
         * 显示详情界面折线图
         *
         * @param chartEntries Entry数据
         */
        void showDayChartData(ArrayList<HRChartEntry> chartEntries);

        /**
         * 显示最大最小平均心率值
         *
         * @param max     最大心率
         * @param min     最小心率
         * @param average 平均心率
         */
        void showTvHeartRateValue(String max, String min, String average);

        /**
         * 更新详情界面集合
         *
         * @param hrList 心率详情集合
         */
        void showListHeartRateValue(List<HeartRate> hrList);

        /**
         * 测量失败，停止测量之前的状态
         */
        void stopCollect();

        /**
         * 显示提示
         *
         * @param msg 消息内容
         */
        void showToast(String msg);

    }

    /**
     * The fragment calls measure(true) only while a device is connected. It calls measure(false)
     * and then detachView when its view is destroyed. It calls onVisibleChange from onResume and
     * onInvisibleChange from onStop.
     */
    interface Presenter extends IPresenter {

        /**
         * 更新UI数据
         */
        void updateHeartRate();

        /**
         * 设置表盘日期的前一天
         */
        void setDatePrevious();

        /**
         * 设置表盘日期的下一天
         */
        void setDateNext();

        /**
         * 表盘选择
         * @param position 表盘选中position
         */
        void setChartSelectedData(int position);

        /**
         * 开始或停止测量
         *
         * @param startOrStop 开始或停止测量
         */
        void measure(boolean startOrStop);

        /**
         * 解除视图绑定
         */
        void detachView();

        /**
         * 界面不可见监听
         */
        void onInvisibleChange();

    }

}
