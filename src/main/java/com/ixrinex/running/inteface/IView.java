package com.ixrinex.running.inteface;

/**
 * A screen's view: the presenter hands itself over on construction.
 */
public interface IView<T> {

    void setPresenter(T presenter);
}
