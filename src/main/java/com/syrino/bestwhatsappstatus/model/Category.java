package com.syrino.bestwhatsappstatus.model;

/**
 * One row of a *_cat table: first is the row's id, second the category's name, which is shown
 * and keys its statuses.
 */
public class Category {
    private String first;
    private String second;

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
