/*
 * Driven by ContactsPresenterImpl: list updates, the select-all label, the limit toast, import
 * progress, alerts and the replace confirmation.
 */
package unnamed;

import com.ixrinex.running.bean.ContactsBean;

import java.util.ArrayList;
import java.util.List;

/** ContactsFragment as its presenter drives it. */
public interface ContactsView {
    void setPresenter(ContactsPresenter presenter);

    void setContacts(List<ContactsBean> contacts);

    void resetContacts(ArrayList<ContactsBean> list);

    /**
     * filterSize is the number of matches, not counting title rows.
     */
    void showContacts(ArrayList<ContactsBean> contactList, int filterSize);

    void showCountToast(int maxCount);

    void setSelectAllText(int text);

    void showBottomMenu();

    void showImportProgress(int max, int progress);

    void dismissImportProgress();

    void showAlert(String content);

    void showConfirmDialog();

    /**
     * Checked before each import step, so acknowledgements that arrive after the screen closes are
     * dropped.
     */
    boolean isActivityFinishing();
}
