package com.syrino.bestwhatsappstatus.model;

/**
 * One row of Kannad_cat, and of every other *_cat table through its own subclass: first is the
 * row's id, second the category's name, which is shown and keys its statuses.
 */
public class NamePair {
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
