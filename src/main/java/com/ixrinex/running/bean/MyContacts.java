package com.ixrinex.running.bean;

/**
 * One phone contact: a display name and one of its numbers.
 */
public class MyContacts {
    private String name;
    private String phone;

    public MyContacts(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String toString() {
        return "MyContacts{name=" + name + ", phone=" + phone + '}';
    }
}
