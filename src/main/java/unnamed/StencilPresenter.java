/*
 * Presenter that registers itself with the given view on construction; loading data only logs a
 * message and resuming does nothing.
 */
package unnamed;

import android.util.Log;

public class StencilPresenter implements IStencilPresenter {
    private final static String TAG = StencilPresenter.class.getSimpleName();

    private IStencilView stencilView;

    public StencilPresenter(IStencilView stencilView) {
        this.stencilView = stencilView;
        stencilView.setPresenter(this);

    }

    @Override
    public void loadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
    }

    @Override
    public void onResume() {

    }
}
