/*
 * Lists the favourite statuses of the single table named by the "tname" extra. The query runs in
 * onResume, so the list is rebuilt each time the screen returns to the front, including after a
 * flag is changed in FavouriteDetailsActivity. The result is stored in the static favourites list,
 * which the details screen indexes by the tapped position. An empty result hides the list and
 * shows an error text instead.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syrino.bestwhatsappstatus.adapter.FavouriteTitleAdapter;
import com.syrino.bestwhatsappstatus.database.StatusDatabase;
import com.syrino.bestwhatsappstatus.model.QuadTextRecord;

import java.util.ArrayList;

public class FavouriteListActivity extends AppCompatActivity {

    /**
     * Shared with FavouriteDetailsActivity, which reads and updates entries by position. It is
     * replaced as a whole on every onResume, so any position is valid only for the list loaded at
     * the time of the tap.
     */
    public static ArrayList<QuadTextRecord> favourites = new ArrayList<>();
    Toolbar toolbar;
    ListView listView;
    TextView errorText;
    String tableName;
    private AdView adView;
    StatusDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_list);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbar.setTitleTextColor(getResources().getColor(R.color.yellow));
        tableName = getIntent().getStringExtra("tname");
        listView = (ListView) findViewById(R.id.lst);
        errorText = (TextView) findViewById(R.id.txt_error);
        // Only the instance is obtained here; the database is opened and closed around each query
        // in onResume.
        database = StatusDatabase.getInstance(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes favourites, and the same table name is passed on so
                // the details screen writes its toggles back to the table this list was read from.
                startActivity(new Intent(FavouriteListActivity.this, FavouriteDetailsActivity.class).putExtra("pos", position).putExtra("tname", tableName));
            }
        });
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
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
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
        // Reading here rather than in onCreate makes the list reflect any change made in the
        // details screen as soon as the user comes back.
        database.open();
        favourites = database.getFavouriteStatuses(tableName);
        database.close();
        // Exactly one of the two views is visible: the list with a fresh adapter when at least one
        // favourite was found, or the error text when none was.
        if (favourites.size() > 0) {
            errorText.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            FavouriteTitleAdapter favouriteTitleAdapter = new FavouriteTitleAdapter(this, R.layout.raw_title, favourites, "allparty");
            listView.setAdapter(favouriteTitleAdapter);
        } else {
            errorText.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }
}
