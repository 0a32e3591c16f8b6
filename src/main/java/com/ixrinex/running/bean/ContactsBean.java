package com.ixrinex.running.bean;

/**
 * A row of the contacts list: either a group title (the initial) or a contact with its check state.
 */
public class ContactsBean extends MyContacts {
    private final boolean title;
    private final String nameInitial;
    private boolean selected;

    public ContactsBean(String name, String phone, String nameInitial) {
        super(name, phone);
        this.title = false;
        this.nameInitial = nameInitial;
    }

    /** A title row for the group of contacts whose names start with initial. */
    public ContactsBean(String initial) {
        super(initial, "");
        this.title = true;
        this.nameInitial = initial;
    }

    public boolean isTitle() {
        return title;
    }

    public String getTitle() {
        return nameInitial;
    }

    public String getNameInitial() {
        return nameInitial;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
