/*
 * Holds one emergency contact's name and phone number as plain strings. With no Jackson
 * annotations here, any JSON binding depends on the accessor names matching the keys.
 */
package com.elrivia.sun.entity;

public class UrgentContacts {
    private String urgent_contacts_name;
    private String urgent_contacts_phone;

    public String getUrgent_contacts_name() {
        return urgent_contacts_name;
    }

    public String getUrgent_contacts_phone() {
        return urgent_contacts_phone;
    }

    public void setUrgent_contacts_name(String urgent_contacts_name) {
        this.urgent_contacts_name = urgent_contacts_name;
    }

    public void setUrgent_contacts_phone(String urgent_contacts_phone) {
        this.urgent_contacts_phone = urgent_contacts_phone;
    }
}
