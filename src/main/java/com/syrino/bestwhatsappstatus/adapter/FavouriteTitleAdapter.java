/*
 * Adapts a list of QuadTextRecord entries to ListView rows, showing each record's third value as
 * the title. getView inflates the caller-chosen layout for new rows, caches the title TextView in
 * a holder stored in the row's tag, and reuses that holder for recycled rows.
 */
package com.syrino.bestwhatsappstatus.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syrino.bestwhatsappstatus.R;
import com.syrino.bestwhatsappstatus.model.QuadTextRecord;

import java.util.ArrayList;
import java.util.List;

public class FavouriteTitleAdapter extends ArrayAdapter<QuadTextRecord> {

    private int layoutRes;
    private Context context;
    /**
     * The same list reference is handed to the superclass, so ArrayAdapter's count and
     * items.get(position) stay in step.
     */
    private List<QuadTextRecord> items=new ArrayList<>();
    private View currentView;
    private String label;
    public FavouriteTitleAdapter(Context context, int layoutRes,
                              List<QuadTextRecord> items, String label) {
        super(context, layoutRes,items);
        this.layoutRes = layoutRes;
        this.context= context;
        this.items = items;
        this.label=label;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        currentView = convertView;
        FavouriteViewHolder viewHolder;
        // Here the row comes from layoutRes, so any layout passed in must contain a TextView with
        // id txt_que. The context is cast to Activity, so constructing this with a non-Activity
        // context fails on the first new row.
        if (currentView == null) {
            currentView = ((Activity) context).getLayoutInflater().inflate(layoutRes, parent, false);

            viewHolder = new FavouriteViewHolder();

            viewHolder.titleView = (TextView) currentView.findViewById(R.id.txt_que);
            currentView.setTag(viewHolder);
        } else {
            // A recycled row was built by this getView, so its tag is the holder set above.
            viewHolder = (FavouriteViewHolder) currentView.getTag();
        }
        QuadTextRecord selected = items.get(position);
        // The title is getThird, not getSecond as in the Category adapters; position 0 shows the
        // first record's third value.
        viewHolder.titleView.setText(selected.getThird());
        return currentView;
    }

    static class FavouriteViewHolder {

        TextView titleView;

    }
}
