/*
 * Dial market callbacks: the list of ItemMoreDial rows, transfer progress with its message, and
 * dismissing that progress.
 */
package unnamed;

import com.ixrinex.running.bean.ItemMoreDial;

import java.util.ArrayList;

/** The dial market screen. */
public interface IMoreDialView {
    void setPresenter(IMoreDialPresenter presenter);

    void showDialList(ArrayList<ItemMoreDial> itemMoreDials);

    void showProgress(int progress, String message);

    void dismissProgress();
}
