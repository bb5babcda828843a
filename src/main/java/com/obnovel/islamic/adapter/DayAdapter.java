/*
 * Shows each DayBean as a row with its type name and a check box, and tracks which rows are
 * ticked. The constructor clears every bean's check state and fills a parallel list of false
 * flags, one per item. getView binds a new or recycled row to a position. onClick flips both the
 * flag and the bean's check state for the position stored in the tapped box's tag. Because rows
 * are recycled, each bind resets the check box from the flag list rather than letting the box keep
 * its own state.
 */
package com.obnovel.islamic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obnovel.islamic.R;
import com.obnovel.islamic.bean.DayBean;

import java.util.ArrayList;

/**
 * Adapter to inflate the DayBean items, each with a check box, into the List View
 **/
public class DayAdapter extends ArrayAdapter<DayBean> implements
		View.OnClickListener {
	/**
	 * One flag per list position, indexed like list; it sets the box's shown state whenever a row
	 * is rebound, so it must stay the same size as list.
	 */
	private ArrayList<Boolean> checks = new ArrayList<Boolean>();
	private Context context;
	private int _nResID;
	private ArrayList<DayBean> list;
	public View.OnClickListener mListener;
	private LayoutInflater mInflater;

	private class ItemHolder {
		public TextView list_name;
		public CheckBox list_checkbox;
		public int _nPos;

		@SuppressLint("NewApi")
		public ItemHolder(View base, int pos) {
			list_name = (TextView) base.findViewById(R.id.list_name);
			list_checkbox = (CheckBox) base.findViewById(R.id.list_checkbox);

		}

		public void showData(int pos) {
			final DayBean day = list.get(pos);

			list_name.setText(day.getType_name());

		}

	}

	public DayAdapter(Context context, int textViewResourceId,
			ArrayList<DayBean> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this._nResID = textViewResourceId;
		mInflater = LayoutInflater.from(context);
		list = objects;
		

		// Every row starts unticked: the flag list and the beans' check state are cleared together
		// so that onClick can toggle them in step.
		for (int loop = 0; loop < list.size(); loop++) {
			
			checks.add(loop, false);
		}

		
		for (int loop = 0; loop < list.size(); loop++) {
			
			list.get(loop).setCheck_state(false);;
		}
		

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View itemView;
		ItemHolder holder;
		if (convertView == null) {
			// A new row is a FrameLayout with the item layout inflated into it (attachToRoot
			// true). The holder is kept in the tag so later binds skip findViewById.
			itemView = new FrameLayout(getContext());

			mInflater.inflate(_nResID, (FrameLayout) itemView, true);
			holder = new ItemHolder(itemView, position);
			itemView.setTag(holder);

		} else {
			itemView = convertView;
			holder = (ItemHolder) itemView.getTag();
		}

		// The position goes in the box's tag because one listener, this adapter, serves every row
		// and reads the tag to find the clicked item. It is reset on each bind because a recycled
		// row may now show another position.
		holder.list_checkbox.setTag(position);
		holder.list_checkbox.setOnClickListener(this);
		holder.list_checkbox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
				{

					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						
						Log.i("ADAPTER",String.valueOf(isChecked)+"-"+String.valueOf(position));
						if (list.get(position).isCheck_state()) {
							
						
						
						}

					}

				});

		// This runs after the change listener is attached, so restoring a different state here
		// also fires that listener's log.
		holder.list_checkbox.setChecked(checks.get(position));
		holder.showData(position);
		return itemView;
	}

	/**
	 * Toggles the clicked row: reads its position from the tag, flips its flag, then flips the
	 * bean's check state. For example, a first click on row 2 makes checks[2] true and that bean
	 * checked.
	 */
	public void onClick(final View view) {
		Integer _nIndex = (Integer) view.getTag();

		final Boolean state = checks.get(_nIndex.intValue());
		
		checks.set(_nIndex.intValue(), !state);
		
		if (!list.get(_nIndex.intValue()).isCheck_state()) {
			
			list.get(_nIndex.intValue()).setCheck_state(true);;
		
		} else {
			
			list.get(_nIndex.intValue()).setCheck_state(false);;
		
		}
		
		Log.i("Checked Items",list.get(_nIndex.intValue()).getType_name());

		
	}
}
