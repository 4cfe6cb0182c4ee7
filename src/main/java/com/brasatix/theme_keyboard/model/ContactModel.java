/*
 * Immutable phone contact entry holding a name, a number and a type label. One constructor stores
 * any label it is given; the other turns a ContactsContract phone type code into one of five fixed
 * labels. ID, NAME and TYPE expose column names for use with contact queries.
 */
package com.brasatix.theme_keyboard.model;

import android.provider.ContactsContract;

import androidx.annotation.Keep;

@Keep
public class ContactModel {

    public static final String ID = "_id";
    public static final String NAME = ContactsContract.Data.DISPLAY_NAME;
    public static final String TYPE = ContactsContract.CommonDataKinds.Phone.TYPE;

    /**
     * Labels end in ": " so that a number can follow directly.
     */
    private static final String HOME = "home: ";
    private static final String MOBILE = "mobile: ";
    private static final String WORK = "work: ";
    private static final String FAX = "fax: ";
    private static final String OTHER = "other: ";

    private final String name;
    private final String number;
    private final String type;

    public ContactModel(final String name, final String number, final String type) {
        this.name = name;
        this.number = number;
        this.type = type;
    }

    /**
     * Returns the first character of the name followed by its lower-case form: "Anna" gives "Aa"
     * and "bob" gives "bb". An empty name throws StringIndexOutOfBoundsException, and a null name
     * throws NullPointerException.
     */
    public String getIndicator() {
        return Character.toString(this.name.charAt(0)) + Character.toLowerCase(this.name.charAt(0));
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getType() {
        return this.type;
    }

    public ContactModel(final String name, final String number, final int type) {
        this.name = name;
        this.number = number;
        // Groups related codes: TYPE_WORK_MOBILE and TYPE_COMPANY_MAIN both become "work: ", and
        // the three fax codes become "fax: ". Any code not listed, such as TYPE_CUSTOM, becomes
        // "other: ".
        switch(type) {
            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                this.type = HOME;
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                this.type = MOBILE;
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
            case ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN:
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER:
                this.type = WORK;
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME:
            case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK:
            case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX:
                this.type = FAX;
                break;
            default:
                this.type = OTHER;
                break;
        }
    }
}
