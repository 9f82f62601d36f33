/*
 * Robolectric tests of favourites: the heart, copy and share buttons on Details2Activity and
 * FavouriteDetailsActivity, FavouriteHomeActivity's nine language labels, and
 * FavouriteListActivity's list or error text. The last test checks StatusDatabase's favourite
 * query for each table. The tests drive the screens with BrowseTest's helpers, and favouriteOf
 * reads the flag straight through StatusOpenHelper, so a check depends on what was written, not on
 * what a screen shows. The database is reset before each test, so the only favourites are those
 * that a test marks.
 */
package com.syrino.bestwhatsappstatus;

import static com.syrino.bestwhatsappstatus.BrowseTest.iconOf;
import static com.syrino.bestwhatsappstatus.BrowseTest.mark;
import static com.syrino.bestwhatsappstatus.BrowseTest.rowText;
import static com.syrino.bestwhatsappstatus.BrowseTest.started;
import static com.syrino.bestwhatsappstatus.BrowseTest.statusPage;
import static com.syrino.bestwhatsappstatus.BrowseTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * This is the text of English status_id 4, which both statusPage and favouriteDetails open.
     */
    static final String STATUS = "Friends keep no accounts.";
    /** The table names that FavouriteHomeActivity passes, in the order of its labels. */
    static final String[] TABLES = {"hindi_status", "gujarati_status", "english_status", "Kannad_status", "bangla_status",
            "punjabi_status", "marathi_status", "tamil_status", "telugu_status"};

    @Before
    public void setUp() throws Exception {
        FreshDatabase.reset();
    }

    static String favouriteOf(String table, String statusId) {
        StatusOpenHelper helper = new StatusOpenHelper(RuntimeEnvironment.getApplication());
        // The table name is joined into the SQL because a placeholder can bind only a value, not a
        // table name; the status id is bound through the placeholder.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT favourite FROM " + table + " WHERE status_id = ?", new String[]{statusId});
        // The status row must exist: with no match, moveToFirst returns false and getString(0)
        // then throws.
        cursor.moveToFirst();
        String favourite = cursor.getString(0);
        cursor.close();
        helper.close();
        return favourite;
    }

    /** FavouriteHomeActivity's English label, then the list it opens. */
    static ActivityController<FavouriteListActivity> englishFavourites() {
        // Clicking the English label only records an intent; started() takes that intent and
        // builds the list activity from it.
        Robolectric.buildActivity(FavouriteHomeActivity.class).setup().get().findViewById(R.id.txt_english).performClick();
        // The controller is returned instead of the activity so a test can pause and resume the
        // list.
        return Robolectric.buildActivity(FavouriteListActivity.class, started()).setup();
    }

    static FavouriteDetailsActivity favouriteDetails() {
        // After the reset no English status is a favourite, so marking status 4 makes it the
        // list's only row, row 0.
        mark("english_status", "4", "1");
        return tap((ListView) englishFavourites().get().findViewById(R.id.lst), 0, FavouriteDetailsActivity.class);
    }

    /** Taps the screen's heart; the shown status's row and the icon must then say favourite. */
    static void tapHeart(Activity screen, String favourite, int icon) {
        screen.findViewById(R.id.imgv_fav).performClick();
        // The flag is read from the table, not the screen, so this check holds only if the click
        // wrote it to the database.
        assertEquals(favourite, favouriteOf("English_status", "4"));
        assertEquals(icon, iconOf(screen));
    }

    @Test
    public void heartWritesTheFavouriteAndFlipsItsIcon() {
        Details2Activity pages = statusPage();
        // Status 4 starts as "0" after the reset, so the first tap writes "1" and the second
        // writes "0" again.
        tapHeart(pages, "1", R.drawable.ic_favorite);
        tapHeart(pages, "0", R.drawable.ic_unfavourite);
    }

    @Test
    public void copyPutsTheShownStatusOnTheClipboard() {
        // Both screens that show status 4 run the same checks, one after the other, in the same
        // test.
        for (Activity screen : new Activity[]{statusPage(), favouriteDetails()}) {
            screen.findViewById(R.id.imgv_copy).performClick();
            // Running posted main-looper work lets the snackbar appear before its text view is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(STATUS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            TextView snackbar = screen.findViewById(R.id.snackbar_text);
            // snackbar_text is the id of the text view inside a support-library Snackbar.
            assertEquals("Text Copied.....", snackbar.getText().toString());
        }
    }

    @Test
    public void shareSendsTheShownStatus() {
        for (Activity screen : new Activity[]{statusPage(), favouriteDetails()}) {
            screen.findViewById(R.id.imgv_share).performClick();
            // Share starts a chooser intent, and the ACTION_SEND intent it offers sits in the
            // chooser's EXTRA_INTENT extra.
            Intent chooser = started();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(STATUS, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void favouritesHomeOpensEachLanguagesList() {
        FavouriteHomeActivity home = Robolectric.buildActivity(FavouriteHomeActivity.class).setup().get();
        int[] labels = {R.id.txt_hindi, R.id.txt_guj, R.id.txt_english, R.id.txt_kannad, R.id.txt_bangali,
                R.id.txt_panjabi, R.id.txt_marathi, R.id.txt_tamil, R.id.txt_telugu};
        // Each click records one intent, and started() takes them in order, so label i is paired
        // with TABLES[i].
        for (int i = 0; i < labels.length; i++) {
            home.findViewById(labels[i]).performClick();
            Intent list = started();
            assertEquals(FavouriteListActivity.class.getName(), list.getComponent().getClassName());
            // The list screen gets its table through the "tname" extra.
            assertEquals(TABLES[i], list.getStringExtra("tname"));
        }
    }

    @Test
    public void favouritesListShowsTheMarkedStatusesOrTheError() {
        FavouriteListActivity empty = englishFavourites().get();
        // With no favourites marked, the error text is shown and the list is hidden.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_error).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.lst).getVisibility());

        mark("english_status", "4", "1");
        FavouriteListActivity list = englishFavourites().get();
        ListView rows = list.findViewById(R.id.lst);
        assertEquals(View.GONE, list.findViewById(R.id.txt_error).getVisibility());
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(STATUS, rowText(rows, 0));
    }

    @Test
    public void unfavouritedStatusLeavesTheListOnResume() {
        mark("english_status", "4", "1");
        ActivityController<FavouriteListActivity> list = englishFavourites();
        FavouriteDetailsActivity details = tap((ListView) list.get().findViewById(R.id.lst), 0, FavouriteDetailsActivity.class);
        // The list is paused while the details screen changes the flag, as if the user had left
        // it; resume below must then show the new state.
        list.pause();
        assertEquals(STATUS, ((TextView) details.findViewById(R.id.txt_details)).getText().toString());
        assertEquals(R.drawable.ic_favorite, iconOf(details));

        // Three taps alternate the flag and end at "0", so status 4 is no longer a favourite when
        // the list resumes.
        tapHeart(details, "0", R.drawable.ic_unfavourite);
        tapHeart(details, "1", R.drawable.ic_favorite);
        tapHeart(details, "0", R.drawable.ic_unfavourite);

        // On resume the list is expected to read the favourites again; with none left, the error
        // text returns and the list hides.
        list.resume();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.txt_error).getVisibility());
        assertEquals(View.GONE, list.get().findViewById(R.id.lst).getVisibility());
    }

    @Test
    public void everyTableNameThatTheScreensPassReachesItsTable() {
        for (String table : TABLES) {
            // Each table has a status_id 2 row, and each table is marked only once, so every query
            // below should find exactly one favourite.
            mark(table, "2", "1");
            StatusDatabase database = StatusDatabase.getInstance(RuntimeEnvironment.getApplication());
            database.open();
            ArrayList<QuadTextRecord> favourites = database.getFavouriteStatuses(table);
            database.close();
            // The table name is passed as the assertion message, so a failure names the table it
            // failed on.
            assertEquals(table, 1, favourites.size());
            assertEquals(table, "2", favourites.get(0).getFirst());
            assertEquals(table, "1", favourites.get(0).getFourth());
        }
    }
}
