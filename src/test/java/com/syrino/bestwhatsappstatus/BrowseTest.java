/*
 * Robolectric tests that follow the browse path: MainActivity's pager, then a language's category
 * list, then its statuses in DetailsActivity, then the paged Details2Activity. Each test first
 * calls FreshDatabase.reset, so the texts and counts asserted here match the database as reset.
 * The static helpers open a pager page, read a row's text, tap a row and start the activity it
 * asked for, run a layout frame, and find the page the pager shows. They also write a favourite
 * flag and read the heart icon's resource. FavouritesTest imports the same helpers.
 */
package com.syrino.bestwhatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syrino.bestwhatsappstatus.database.StatusDatabase;
import com.syrino.bestwhatsappstatus.database.StatusOpenHelper;
import com.syrino.bestwhatsappstatus.model.QuadTextRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() throws Exception {
        // Resetting before every test keeps flags written by mark and rows deleted in one test out
        // of the next.
        FreshDatabase.reset();
    }

    /** Starts MainActivity, moves its pager to page and returns that page's list. */
    static ListView languagePage(int page, Class<? extends Fragment> fragmentClass) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(page);
        // Running the main looper's posted work lets the chosen page's fragment attach and build
        // its view before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is picked by class, so the result does not depend on the order in which the
        // manager lists its fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return (ListView) fragment.getView().findViewById(R.id.lst);
            }
        }
        throw new AssertionError(fragmentClass + " not shown");
    }

    static String rowText(ListView list, int row) {
        // A null convertView makes the adapter inflate a fresh row, so the text is read from a row
        // bound to exactly this position.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txt_que)).getText().toString();
    }

    static Intent started() {
        // Robolectric records started intents instead of launching them; this call takes the next
        // recorded one off its queue, so each call sees a different intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the row and starts the activity that the tap asked for. */
    static <T extends Activity> T tap(ListView list, int row, Class<T> activityClass) {
        // The same value is passed as position and id, and the clicked view is null, so the list's
        // click listener must rely on the position alone.
        list.performItemClick(null, row, row);
        Intent next = started();
        assertEquals(activityClass.getName(), next.getComponent().getClassName());
        // setup drives the new activity through create, start and resume, so the returned screen
        // has its views and listeners ready.
        return Robolectric.buildActivity(activityClass, next).setup().get();
    }

    /** One frame of a shown window: measure and layout at the screen's size, then pre-draw. */
    static void frame(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics screen = decor.getResources().getDisplayMetrics();
        // EXACTLY specs force the decor view to the full screen size, which gives the pager a real
        // width to lay out its pages.
        int width = View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY);
        decor.measure(width, height);
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        // Pre-draw listeners run only when this is called, because nothing draws the window in
        // these tests.
        decor.getViewTreeObserver().dispatchOnPreDraw();
    }

    /** The status text on the page that the pager shows. */
    static String shownStatus(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the pager's scroll offset. For
            // example, with pages one screen width W wide, item 1 sits at left W, which is the
            // scroll offset after moving to item 1.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.txt_dec)).getText().toString();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The status pages opened on English, Friendship, second status (status_id 4). */
    static Details2Activity statusPage() {
        // Page 2 holds EnglishFragment, and row 1 there is Friendship; row 1 of its status list is
        // the second Friendship status.
        DetailsActivity details = tap(languagePage(2, EnglishFragment.class), 1, DetailsActivity.class);
        Details2Activity pages = tap((ListView) details.findViewById(R.id.lst), 1, Details2Activity.class);
        // Two frames are run before returning, and the tests then read the shown page and the
        // heart icon from this laid-out state.
        frame(pages);
        frame(pages);
        return pages;
    }

    /** Writes favourite into the status row through StatusDatabase. */
    static void mark(String table, String statusId, String favourite) {
        StatusDatabase database = StatusDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.open();
        QuadTextRecord status = new QuadTextRecord();
        // Only the id is filled in; the record's other fields stay null.
        status.setFirst(statusId);
        database.updateFavourite(status, favourite, table);
        database.close();
    }

    static int iconOf(Activity activity) {
        // getCreatedFromResId gives the resource the heart's drawable was loaded from, so tests
        // compare it with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.imgv_fav)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void languagePageListsItsCategoriesInOrder() {
        ListView list = languagePage(2, EnglishFragment.class);
        // The English category table holds exactly two rows after the reset, listed in this order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Love", rowText(list, 0));
        assertEquals("Friendship", rowText(list, 1));
    }

    @Test
    public void tappedCategoryOpensItsStatusesUnderItsName() {
        DetailsActivity details = tap(languagePage(2, EnglishFragment.class), 1, DetailsActivity.class);
        assertEquals("Friendship", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        ListView statuses = details.findViewById(R.id.lst);
        assertEquals(2, statuses.getAdapter().getCount());
        assertEquals("A true friend stays when the road gets hard.", rowText(statuses, 0));
        assertEquals("Friends keep no accounts.", rowText(statuses, 1));
    }

    @Test
    public void kannadPageReachesItsOwnTables() {
        DetailsActivity details = tap(languagePage(3, KannadFragment.class), 1, DetailsActivity.class);
        assertEquals("ಸ್ನೇಹ", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        ListView statuses = details.findViewById(R.id.lst);
        assertEquals(2, statuses.getAdapter().getCount());
        assertEquals("ಸ್ನೇಹದಲ್ಲಿ ಲೆಕ್ಕ ಇಲ್ಲ.", rowText(statuses, 1));
    }

    @Test
    public void tappedStatusOpensItsPageAndTheIconFollowsThePage() {
        // Status 3 is the first Friendship status. Marking it makes the icon differ between the
        // pages: unfavourite on status 4, favourite on status 3.
        mark("english_status", "3", "1");
        Details2Activity pages = statusPage();
        ViewPager pager = pages.findViewById(R.id.viewpager);
        assertEquals("Friends keep no accounts.", shownStatus(pager));
        assertEquals(R.drawable.ic_unfavourite, iconOf(pages));

        // Passing false jumps without smooth scrolling, so a single frame is enough to lay the
        // pager out at item 0.
        pager.setCurrentItem(0, false);
        frame(pages);
        assertEquals("A true friend stays when the road gets hard.", shownStatus(pager));
        assertEquals(R.drawable.ic_favorite, iconOf(pages));
    }

    @Test
    public void emptyTablesLeaveTheListsWithoutAdapter() {
        StatusOpenHelper helper = new StatusOpenHelper(RuntimeEnvironment.getApplication());
        // SQLite matches table names without regard to case, so Telugu_cat and English_status
        // reach the same tables as the lower-case names the app passes.
        helper.getWritableDatabase().execSQL("DELETE FROM Telugu_cat");
        helper.getWritableDatabase().execSQL("DELETE FROM English_status WHERE cat_id = 'Love'");
        helper.close();
        // Page 8 holds TeluguFragment. With its category table empty, the list is left with no
        // adapter at all, not an empty one.
        assertNull(languagePage(8, TeluguFragment.class).getAdapter());
        // Row 0 is Love, whose statuses were all deleted above.
        DetailsActivity details = tap(languagePage(2, EnglishFragment.class), 0, DetailsActivity.class);
        assertNull(((ListView) details.findViewById(R.id.lst)).getAdapter());
    }
}
