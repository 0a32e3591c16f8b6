/*
 * Callbacks a DialPresenter drives: fills the list with ItemDial rows, adds a footer, and unchecks
 * a row by position.
 */
package unnamed;

import com.ixrinex.running.bean.ItemDial;

import java.util.ArrayList;

/** The dial list screen. */
public interface DialView {
    void setPresenter(DialPresenter presenter);

    void showDialList(ArrayList<ItemDial> dialList);

    void addFootView();

    void deselectItem(int position);
}
