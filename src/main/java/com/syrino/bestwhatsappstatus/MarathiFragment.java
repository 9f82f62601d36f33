/*
 * Fills a list with Marathi category rows read from the status database and opens DetailsActivity
 * for a tapped row. onCreateView inflates the layout, loads the categories into the shared static
 * list between opening and closing the database, wires the click handler, and attaches a
 * MarathiTitleAdapter only when rows exist.
 */
package com.syrino.bestwhatsappstatus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.syrino.bestwhatsappstatus.adapter.MarathiTitleAdapter;
import com.syrino.bestwhatsappstatus.database.StatusDatabase;
import com.syrino.bestwhatsappstatus.model.Category;

import java.util.ArrayList;

public class MarathiFragment extends Fragment {
    View rootView;
    ListView listView;
    /**
     * Static, so every instance and any other class share one list; each onCreateView replaces it
     * with a fresh query result.
     */
    public static ArrayList<Category> items=new ArrayList<>();
    StatusDatabase database;
    public MarathiFragment() {
        // Required empty public constructor
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_marathi, container, false);
        listView=(ListView)rootView.findViewById(R.id.lst);
        database=StatusDatabase.getInstance(getActivity());
        // The database is opened only for this query and closed again before any row is drawn.
        database.open();
        items=database.getMarathiCategories();
        database.close();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // Sends the tapped row index and the tag marathi; an index of 0 means the first
                // entry of items, because the adapter draws items in list order.
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("pos",i).putExtra("frg","marathi"));

            }
        });
        // With an empty result no adapter is set, so the list stays blank and no click can fire.
        if(items.size()>0)
        {
            MarathiTitleAdapter adapter=new MarathiTitleAdapter(getActivity(),R.layout.raw_title,items,"allparty");
            listView.setAdapter(adapter);
        }
        return rootView;
    }
}
