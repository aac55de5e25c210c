/*
 * Data holder for one note: its text plus the page id and category id it belongs to, each with a
 * getter and setter.
 */
package com.aldenor.bane.model;

public class Notes  {
    private String Notes;
    private String PAGE_ID;
    private String CAT_ID;

    public Notes (String Notes, String PAGE_ID, String cAT_ID) {
        this.Notes = Notes;
        this.PAGE_ID = PAGE_ID;
        // The parameter is cAT_ID and the field is CAT_ID, so the names differ in case and the
        // field needs no this.
        CAT_ID = cAT_ID;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getPAGE_ID() {
        return PAGE_ID;
    }

    public void setPAGE_ID(String PAGE_ID) {
        this.PAGE_ID = PAGE_ID;
    }

    public String getCAT_ID() {
        return CAT_ID;
    }

    @Override
    public String toString() {
        return "Notes{" +
                "Notes='" + Notes + '\'' +
                ", PAGE_ID='" + PAGE_ID + '\'' +
                ", CAT_ID='" + CAT_ID + '\'' +
                '}';
    }

    public void setCAT_ID(String CAT_ID) {
        this.CAT_ID = CAT_ID;
    }
}
