package com.ixrinex.running.inteface;

/**
 * A screen's presenter: onLoadData on the first load, onVisibleChange each time the screen shows again.
 */
public interface IPresenter {

    void onLoadData();

    void onVisibleChange();
}
