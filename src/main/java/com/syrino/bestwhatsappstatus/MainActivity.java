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
 * Tabbed screen of nine language pages. The tabs and the pager are kept in step in both
 * directions.
 */
public class MainActivity extends AppCompatActivity implements TabLayout.b {

    private TabLayout tabLayout;
    private ViewPager pager;
    private AdView adView;

    @Override
    public void a(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.c());
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        setSupportActionBar(toolbar);
        f().a(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.yellow));
        tabLayout = (TabLayout) this.findViewById(R.id.tabLayout);
        // Tabs are added in this fixed order. Their count, 9, becomes the pager's page count, so
        // all of them must be added before the pager adapter is built.
        tabLayout.a(tabLayout.a().a("Hindi"));
        tabLayout.a(tabLayout.a().a("Gujarati"));
        tabLayout.a(tabLayout.a().a("English"));
        tabLayout.a(tabLayout.a().a("Kannad"));
        tabLayout.a(tabLayout.a().a("Bangali"));
        tabLayout.a(tabLayout.a().a("Punjabi"));
        tabLayout.a(tabLayout.a().a("Marathi"));
        tabLayout.a(tabLayout.a().a("Tamil"));
        tabLayout.a(tabLayout.a().a("Telugu"));
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        pager = (ViewPager) findViewById(R.id.pager);
        StatusPagerAdapter adapter = new StatusPagerAdapter(e(), tabLayout.getTabCount());
        pager.setAdapter(adapter);
        // Swipes update the selected tab through this listener. The tab listener set just after
        // moves the pager when a tab is picked.
        pager.a(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        if (adView != null) {
            adView.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.a();
        }
    }
}
