/*
 * A stored essay with an id, title, text and status, where the status picks between the favourite
 * and not-favourite icons.
 */
package com.torlania.essay;

import io.realm.RealmObject;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
public class Essay extends RealmObject {
    private int id;
    private String title;
    private String text;
    private String status;

    public int getFavouriteIconResId() {
        // Case is ignored when matching, and status must not be null.
        return status.equalsIgnoreCase(Status.STATUS_FAVORITE) ? R.drawable.ic_favourite : R.drawable.ic_not_favourite;
    }
}
