/*
 * Lists the statuses of one category in one language and opens Details2Activity on the tapped row.
 * The "frg" extra picks the language, and "pos" indexes that language fragment's static category
 * list. The category's name becomes the toolbar title and is the key passed to the matching
 * StatusDatabase query. The result goes into the public static statusList, which Details2Activity
 * reads by row index, so the list and the indices sent on click must line up. A banner ad is
 * paused, resumed and destroyed along with the activity.
 */
package com.syrino.bestwhatsappstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.syrino.bestwhatsappstatus.adapter.StatusTitleAdapter;
import com.syrino.bestwhatsappstatus.database.StatusDatabase;
import com.syrino.bestwhatsappstatus.model.QuadTextRecord;

import java.util.ArrayList;

public class DetailsActivity extends AppCompatActivity {

    ListView listView;
    int position;
    /**
     * Shared with Details2Activity, which reads records from it by index and changes their
     * favourite flag in place. It is replaced each time onCreate matches a language.
     */
    public static ArrayList<QuadTextRecord> statusList = new ArrayList<>();
    StatusDatabase database;
    String language;
    Toolbar toolbar;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = (AdView) findViewById(R.id.adView);
        final com.google.android.gms.ads.AdRequest req = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(req);
        toolbar.setTitleTextColor(getResources().getColor(R.color.yellow));
        listView = (ListView) findViewById(R.id.lst);
        // "pos" defaults to 0 and must be a valid index into the chosen fragment's category list.
        // "frg" has no default and is dereferenced below.
        position = getIntent().getIntExtra("pos", 0);
        language = getIntent().getStringExtra("frg");
        database = StatusDatabase.getInstance(DetailsActivity.this);
        // The database stays open only around the category query and is closed straight after.
        database.open();
        // The category's second field, its name, becomes the title and selects the statuses.
        // If no language matches, statusList keeps what an earlier visit left.
        if (language.equalsIgnoreCase("hindi")) {
            getSupportActionBar().setTitle(HindiFragment.hindiCategories.get(position).getSecond());
            statusList = database.getHindiStatuses(HindiFragment.hindiCategories.get(position).getSecond());
        } else if (language.equalsIgnoreCase("gujarati")) {
            getSupportActionBar().setTitle(GujaratiFragment.gujaratiCategories.get(position).getSecond());
            statusList = database.getGujaratiStatuses(GujaratiFragment.gujaratiCategories.get(position).getSecond());
        } else if (language.equalsIgnoreCase("english")) {
            getSupportActionBar().setTitle(EnglishFragment.englishCategories.get(position).getSecond());
            statusList = database.getEnglishStatuses(EnglishFragment.englishCategories.get(position).getSecond());
        } else if (language.equalsIgnoreCase("kannad")) {
            getSupportActionBar().setTitle(KannadFragment.items.get(position).getSecond());
            statusList = database.getKannadaStatuses(KannadFragment.items.get(position).getSecond());
        } else if (language.equalsIgnoreCase("bangla")) {
            getSupportActionBar().setTitle(BanglaFragment.banglaCategories.get(position).getSecond());
            statusList = database.getBanglaStatuses(BanglaFragment.banglaCategories.get(position).getSecond());
        } else if (language.equalsIgnoreCase("punjabi")) {
            getSupportActionBar().setTitle(PunjabiFragment.items.get(position).getSecond());
            statusList = database.getPunjabiStatuses(PunjabiFragment.items.get(position).getSecond());
        } else if (language.equalsIgnoreCase("marathi")) {
            getSupportActionBar().setTitle(MarathiFragment.items.get(position).getSecond());
            statusList = database.getMarathiStatuses(MarathiFragment.items.get(position).getSecond());
        } else if (language.equalsIgnoreCase("tamil")) {
            getSupportActionBar().setTitle(TamilFragment.items.get(position).getSecond());
            statusList = database.getTamilStatuses(TamilFragment.items.get(position).getSecond());
        } else if (language.equalsIgnoreCase("telugu")) {
            getSupportActionBar().setTitle(TeluguFragment.items.get(position).getSecond());
            statusList = database.getTeluguStatuses(TeluguFragment.items.get(position).getSecond());
        }
        database.close();
        // The position parameter is the tapped row, not the field, and it is the statusList index
        // that Details2Activity opens. language is forwarded unchanged as "name", e.g. "hindi",
        // and Details2Activity rewrites it into its own form.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(DetailsActivity.this, Details2Activity.class).putExtra("pos", position).putExtra("name", language));

            }
        });
        // With an empty result no adapter is set, so a fresh list simply stays blank.
        if (statusList.size() > 0) {
            StatusTitleAdapter statusTitleAdapter = new StatusTitleAdapter(DetailsActivity.this, R.layout.raw_title2, statusList, "allparty");
            listView.setAdapter(statusTitleAdapter);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the superclass destroys the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow, enabled in onCreate, behaves like Back; any other item gets the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the banner before the superclass pause, mirroring onResume, which resumes it
        // after.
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
