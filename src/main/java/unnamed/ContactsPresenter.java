package unnamed;

/** What ContactsFragment asks of its presenter (phone contacts to the watch). */
public interface ContactsPresenter {
    void loadContacts();

    void refreshContacts();

    void filterContacts(String name);

    void resetFilter();

    boolean isAllSelected();

    void selectAll();

    void deselectAll();

    void setItemChecked(int position, boolean isSelected);

    void importSelected();

    void onConfirmDelete();

    void release();
}
