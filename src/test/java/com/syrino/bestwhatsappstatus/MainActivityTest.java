/*
 * Starts MainActivity under Robolectric and checks that its toolbar shows the app name, that nine
 * named tabs line up with a nine-page pager, and that the tabs and pager follow each other when
 * either one changes. It also checks that pressing home finishes the activity.
 */
package com.syrino.bestwhatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that the database is opened from the new test application and
        // not from an earlier one.
        FreshDatabase.reset();
    }

    @Test
    public void startShowsNineTabsKeptInStepWithThePager() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        String[] names = {"Hindi", "Gujarati", "English", "Kannad", "Bangali", "Punjabi", "Marathi", "Tamil", "Telugu"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(9, pager.getAdapter().getCount());

        // Checks both directions: tab 4 moves the pager, then page 7 moves the tab.
        tabs.getTabAt(4).select();
        assertEquals(4, pager.getCurrentItem());
        pager.setCurrentItem(7);
        assertEquals(7, tabs.getSelectedTabPosition());

        // The home item is the toolbar's up button, and tapping it is expected to close the
        // activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
