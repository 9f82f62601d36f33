/*
 * Fills list rows for Category items, reusing recycled rows through a ViewHolder kept in each
 * row's tag so txt_que is looked up only when a row is first inflated. The layoutResource given to
 * the constructor goes to ArrayAdapter, but getView always inflates raw_title. Rows are filled
 * from the items list by position.
 */
package com.syrino.bestwhatsappstatus.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syrino.bestwhatsappstatus.R;
import com.syrino.bestwhatsappstatus.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per Category, filling the row's txt_que text with the category's second value.
 */
public class TeluguTitleAdapter extends ArrayAdapter<Category> {
	private String heading;
	private List<Category> items = new ArrayList<>();
	private Activity activity;
	private int layoutResource;
	private View currentView;
	/**
	 * Caches the row's title TextView so recycled rows skip findViewById.
	 */
	static class  ViewHolder{
		TextView titleView;
	}
	public TeluguTitleAdapter(Activity activity, int layoutResource, List<Category> items, String label) {
        super(activity, layoutResource, items);
        this.layoutResource = layoutResource;
        this.activity = activity;
        this.items = items;
        this.heading = label;
    }


	  @Override
	  public View getView(int i, View view, ViewGroup viewGroup)
	  {
		  // currentView is a field, so it holds whichever row was built last and is shared by all
		  // getView calls.
		  this.currentView = view;
		  ViewHolder holder;
		  // A null view means the list has no recycled row to reuse, so a new one is inflated and
		  // tagged.
		  if(currentView == null){
			  LayoutInflater inflater = activity.getLayoutInflater();
			  currentView = inflater.inflate(R.layout.raw_title, viewGroup,false);
			  holder = new ViewHolder();
			  holder.titleView = (TextView) currentView.findViewById(R.id.txt_que);
			  currentView.setTag(holder);
		  } else {
			  // Recycled rows were built by the branch above, so their tag always holds a
			  // ViewHolder.
			  holder = (ViewHolder) currentView.getTag();
		  }
		  Category selected = items.get(i);
		  holder.titleView.setText(selected.getSecond());
		return currentView;
}

}
