/*
 * Hosts the main tabbed screen: nine language tabs and a ViewPager whose StatusPagerAdapter is
 * sized to the tab count. Selecting a tab moves the pager through onTabSelected, and swiping the
 * pager moves the tab through TabLayoutOnPageChangeListener, so the two stay in step. A banner ad
 * follows the activity lifecycle, and the toolbar's up arrow acts as back.
 */
package com.syrino.bestwhatsappstatus;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syrino.bestwhatsappstatus.adapter.StatusPagerAdapter;

/**
 * The activity is its own tab listener; only selection does anything, while unselect and reselect
 * are ignored.
 */
public class MainActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    private TabLayout tabLayout;
    private ViewPager pager;
    private AdView adView;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, so tab i shows page i of the
        // adapter.
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.yellow));
        tabLayout = (TabLayout) this.findViewById(R.id.tabLayout);
        // The order and number of these tabs set the pager's page count through getTabCount.
        // Adding or removing a tab here changes how many pages the adapter is given, which is nine
        // as the code stands.
        tabLayout.addTab(tabLayout.newTab().setText("Hindi"));
        tabLayout.addTab(tabLayout.newTab().setText("Gujarati"));
        tabLayout.addTab(tabLayout.newTab().setText("English"));
        tabLayout.addTab(tabLayout.newTab().setText("Kannad"));
        tabLayout.addTab(tabLayout.newTab().setText("Bangali"));
        tabLayout.addTab(tabLayout.newTab().setText("Punjabi"));
        tabLayout.addTab(tabLayout.newTab().setText("Marathi"));
        tabLayout.addTab(tabLayout.newTab().setText("Tamil"));
        tabLayout.addTab(tabLayout.newTab().setText("Telugu"));
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        pager = (ViewPager) findViewById(R.id.pager);
        // Built after all tabs are added, so getTabCount returns the full count of nine.
        StatusPagerAdapter adapter = new StatusPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(adapter);
        // This listener moves the tab when the page is swiped; together with onTabSelected it
        // keeps both directions in sync.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is treated as a back press and consumed with true; other items fall through to the
        // superclass.
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses, and resumed only after super.onResume
        // completes.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
