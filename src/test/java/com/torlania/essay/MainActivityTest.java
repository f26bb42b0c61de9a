package com.torlania.essay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private final Activity main = controller.get();

    @Before
    public void start() {
        // The store is static: undo what another test left in it.
        for (Essay essay : Realm.getInstance(null).where(Essay.class).findAll())
            essay.setStatus(Status.STATUS_NEW);
        controller.setup();
    }

    @Test
    public void favouriteLeavesNewListUntilRestored() {
        assertEquals("On Walking On Rain On Letters Essays", text(main));
        View button = main.findViewById(R.id.imageButton);
        assertEquals(R.drawable.ic_not_favourite, shadowOf(button.getBackground()).getCreatedFromResId());
        click(button);
        assertEquals("On Rain On Letters Essay moved to favourites Restore Essays", text(main));
        click(main.findViewById(android.support.design.R.id.snackbar_action));
        assertEquals("On Walking On Rain On Letters Essays", text(main));
    }

    @Test
    public void favoriteListMakesEssaysNewAgain() {
        click(main.findViewById(R.id.imageButton));
        Activity favorites = open(MainActivity.class, shadowOf(main).getOptionsMenu().getItem(0).getIntent());
        assertEquals("On Walking Essays", text(favorites));
        click(favorites.findViewById(R.id.imageButton));
        assertEquals("Essays", text(favorites));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("On Walking On Rain On Letters Essay moved to favourites Restore Essays", text(main));
    }

    @Test
    public void tappingTitleOpensThatEssay() {
        ViewGroup list = main.findViewById(R.id.listFragmentRoot);
        for (int i = 0; i < 2; i++)
            click(list.getChildAt(i).findViewById(R.id.proverb_title));
        assertEquals("Rain keeps us in to read. On Rain", text(open(ReadActivity.class, shadowOf(main).getNextStartedActivity())));
        assertEquals("A walk asks for time and gives back more. On Walking", text(open(ReadActivity.class, shadowOf(main).getNextStartedActivity())));
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity) {
        return ShadowView.innerText(activity.getWindow().getDecorView());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
