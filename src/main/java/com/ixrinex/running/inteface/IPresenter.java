package com.ixrinex.running.inteface;

/** A screen's presenter: onLoadData when the view is built, onVisibleChange each time it shows. */
public interface IPresenter {
    void onLoadData();

    void onVisibleChange();
}
