package com.ixrinex.running.inteface;

/** A screen's view: the presenter that drives it hands itself over through setPresenter. */
public interface IView<T> {
    void setPresenter(T presenter);
}
