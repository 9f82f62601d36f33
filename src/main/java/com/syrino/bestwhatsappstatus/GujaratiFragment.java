package com.syrino.bestwhatsappstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.syrino.bestwhatsappstatus.adapter.GujaratiTitleAdapter;
import com.syrino.bestwhatsappstatus.database.StatusDatabase;
import com.syrino.bestwhatsappstatus.model.Category;

import java.util.ArrayList;

/**
 * One language page of the main pager. It reloads its categories from the database each time its
 * view is created.
 */
public class GujaratiFragment extends Fragment {
    /**
     * Public and static, so the list is shared by name and replaced on each load. The last view
     * created decides what it holds.
     */
    public static ArrayList<Category> gujaratiCategories = new ArrayList<Category>();
    View rootView;
    ListView listView;
    StatusDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_gujarati, container, false);
        this.listView = (ListView) this.rootView.findViewById(R.id.lst);
        this.database = StatusDatabase.getInstance(this.getActivity());
        this.database.open();
        gujaratiCategories = this.database.getGujaratiCategories();
        this.database.close();
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is an index into gujaratiCategories, so it is sent together with the
                // "frg" value naming this fragment.
                GujaratiFragment.this.startActivity(new Intent(GujaratiFragment.this.getActivity(), DetailsActivity.class).putExtra("pos", position).putExtra("frg", "gujarati"));
            }
        });
        // With no rows no adapter is set, so the list stays empty and no item click can occur.
        if (gujaratiCategories.size() > 0) {
            GujaratiTitleAdapter gujaratiTitleAdapter = new GujaratiTitleAdapter(this.getActivity(), R.layout.raw_title, gujaratiCategories, "allparty");
            this.listView.setAdapter(gujaratiTitleAdapter);
        }
        return rootView;
    }
}
