package com.torlania.essay;

import io.realm.RealmObject;

public class Essay extends RealmObject {
    private int id;
    private String title;
    private String text;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getFavouriteIconResId() {
        return status.equalsIgnoreCase(Status.STATUS_FAVORITE) ? R.drawable.ic_favourite : R.drawable.ic_not_favourite;
    }
}
