/*
 * Pairs the Google Fit screen's view and presenter with no calls beyond the shared IPresenter and
 * IView ones.
 */
package com.ixrinex.running.function.googlefit;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * Contract between GoogleFitFragment and its presenter.
 */
public interface GoogleFitContract {
    interface Presenter extends IPresenter {
    }

    interface View extends IView<Presenter> {
    }
}
