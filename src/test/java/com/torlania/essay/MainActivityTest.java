/*
 * Robolectric tests drive MainActivity through its favourite button, snackbar action, favourites
 * menu and title tap, checking the window's visible text after each step.
 */
package com.torlania.essay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity after start resets
     * the store.
     */
    private final ActivityController<MainActivity> controller = start();
    private final Activity main = controller.get();

    private static ActivityController<MainActivity> start() {
        // The store outlives each test, so every essay is made new again before the activity
        // queries it.
        Realm.getInstance(null).where(Essay.class).findAll().forEach(essay -> essay.setStatus(Status.STATUS_NEW));
        return buildActivity(MainActivity.class).setup();
    }

    @Test
    public void favouriteLeavesNewListUntilRestored() {
        assertEquals(R.drawable.ic_not_favourite, shadowOf(main.findViewById(R.id.imageButton).getBackground()).getCreatedFromResId());
        assertEquals("Walks Rain Letters Essays", text(main));
        // Favouriting the first row drops Walks from the new list and shows a snackbar with a
        // Restore action.
        assertEquals("Rain Letters Moved to favourites Restore Essays", click(main, R.id.imageButton));
        assertEquals("Walks Rain Letters Essays", click(main, android.support.design.R.id.snackbar_action));
    }

    @Test
    public void favoriteListMakesEssaysNewAgain() {
        click(main, R.id.imageButton);
        Activity favorites = buildActivity(MainActivity.class, shadowOf(main).getOptionsMenu().getItem(0).getIntent()).setup().get();
        assertEquals("Essays", click(favorites, R.id.imageButton));
        // Pausing and resuming makes the first activity re-query, so Walks is back while its
        // earlier snackbar text remains.
        controller.pause().resume();
        assertEquals("Walks Rain Letters Moved to favourites Restore Essays", click(main, R.id.listFragmentRoot));
    }

    @Test
    public void tappingTitleOpensThatEssay() {
        click(main, R.id.imageButton);
        // Row 0 now shows the second essay.
        click(main, R.id.proverb_title);
        assertEquals("Rain brings books. Rain", text(buildActivity(ReadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get()));
    }

    private static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs work posted to the main looper, such as list updates, before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return text(activity);
    }

    private static String text(Activity activity) {
        return shadowOf(activity.getWindow().getDecorView()).innerText();
    }
}
