/*
 * Settings list entry holding a type code, a display value and an image resource id; the TYPE_
 * constants number the kinds from 0 to 14.
 */
package com.ixrinex.running.bean;

public class InstallItem {
    public static final int TYPE_PAGE_SHOW = 0;//待机显示
    public static final int TYPE_DIAL = 1;//表盘
    public static final int TYPE_NOTIFY = 2;//消息通知
    public static final int TYPE_HR_DETECTION = 3;//实时心率
    public static final int TYPE_BP_DETECTION = 4;//实时血压
    public static final int TYPE_TEMP = 5;//温度检测
    public static final int TYPE_GOAL = 6;//运动目标
    public static final int TYPE_MUSIC = 7;//音乐播放
    public static final int TYPE_ALBUM = 8;//相册功能
    public static final int TYPE_SOUND = 9;//声音监测
    public static final int TYPE_E_BOOK = 10;//电子书
    public static final int TYPE_SEDENTARY = 11;//久坐提醒
    public static final int TYPE_DRINK = 12;//喝水提醒
    public static final int TYPE_DISTURB = 13;//请勿打扰
    public static final int TYPE_CONTACTS = 14;//紧急联系人

    /**
     * Expected to be one of the TYPE_ codes, but nothing here checks the range, so any int is
     * accepted.
     */
    private int type;
    private String value;
    /**
     * Android drawable resource id shown with the entry.
     */
    private int imgResId;

    /**
     * Fields keep their defaults (type 0, value null, image 0) until the setters run.
     */
    public InstallItem() {
    }

    public InstallItem(int type, String value, int imgResId) {
        this.type = type;
        this.value = value;
        this.imgResId = imgResId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    @Override
    public String toString() {
        return "HomeItem{" +
                "type=" + type +
                ", value='" + value + '\'' +
                ", imgResId=" + imgResId +
                '}';
    }
}
