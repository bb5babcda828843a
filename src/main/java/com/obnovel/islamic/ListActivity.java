/*
 * Shows an expandable two-level list whose group titles and child labels are read from
 * string-array resources, under a white-titled toolbar, tinted system bars and a banner ad.
 * onCreate builds the views, then calls prepareListData to fill three parallel structures: header
 * titles, header icons, and child lists keyed by title. It hands them to ExpandableListAdapter
 * only after they are filled. The listeners it registers keep at most one group open and, on a
 * child tap, start content_activity carrying the tapped group and child positions. Every
 * options-menu selection starts MainActivity, and the rateUsMain item also opens the rating
 * dialog.
 */
package com.obnovel.islamic;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the support-library ActionBarActivity so that a Toolbar from the layout can be installed
 * as the action bar through setSupportActionBar.
 */
public class ListActivity extends ActionBarActivity {
	/**
	 * Kept as a field because the group-expand listener reads its group count long after onCreate
	 * returns.
	 */
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Header titles in display order; index i here matches group position i in the list and in the
	 * child-click switch.
	 */
	List<String> listDataHeader;
	/**
	 * Child labels keyed by header title rather than by index, so two equal titles would share one
	 * key and the later list would replace the earlier one.
	 */
	HashMap<String, List<String>> listDataChild;
	/**
	 * Drawable resource ids paired with listDataHeader by index, so both lists must keep the same
	 * length and order.
	 */
	List<Integer> listHeaderImages;
	/**
	 * Set to this in onCreate before any listener can fire; the anonymous listeners use it as the
	 * Context for their Intents, because inside them this refers to the listener.
	 */
	Context context;

	int pos;

	ActionBar actionBar;
	Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before every findViewById call below; until the layout is set those lookups
		// return null and the casts and method calls on them would throw.
		setContentView(R.layout.activity_list);
		
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		
		toolbar.setTitleTextColor(Color.WHITE);
		// From here on getSupportActionBar returns a wrapper around this Toolbar, so the title and
		// home settings below land on the toolbar itself.
		setSupportActionBar(toolbar);

		actionBar = getSupportActionBar();
		// Shows the up arrow; tapping it arrives in onOptionsItemSelected like any other menu
		// item.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		getSupportActionBar().setTitle("The Islamic Knowledge");
		toolbar.setTitleTextColor(Color.WHITE);
		toolbar.setTitleTextColor(Color.WHITE);
		// Adds top padding equal to the status bar height, pushing the title and icons down so
		// they sit below the status bar when the layout is drawn beneath it; with no such resource
		// the padding is 0.
		toolbar.setPadding(0, getStatusBarHeight(), 0, 0);

		// Tints both the status bar and the navigation bar with one colour through the
		// SystemBarTintManager library.
		SystemBarTintManager tintManager = new SystemBarTintManager(this);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setNavigationBarTintEnabled(true);
		// ARGB colour: alpha 0x20 is 32 of 255, about 12.5 percent opaque black, which lightly
		// darkens the bars.
		tintManager.setTintColor(Color.parseColor("#20000000"));
		context=this;
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// A default request built with no targeting options; loadAd fetches asynchronously, so the
		// banner fills in some time after onCreate.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// isShown reports, at the moment of the call, whether the view and all its ancestors are
		// visible; that moment comes before the ad has finished loading.
		Log.i("Adview", mAdView.isShown() + "");
		// The list view the adapter and all four listeners below attach to.
		expListView = (ExpandableListView) findViewById(R.id.lvExp);
		// preparing list data
		prepareListData();

		// Must follow prepareListData, because the three data fields stay null until that method
		// assigns them.
		listAdapter = new ExpandableListAdapter(this, listDataHeader,
				listDataChild, listHeaderImages);

		expListView.setAdapter(listAdapter);

		expListView
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						// Returning false lets the ExpandableListView carry on with its own expand
						// or collapse of the tapped group.
						return false;
					}
				});

		// Listview Group expanded listener
		expListView
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

					@Override
					public void onGroupExpand(int groupPosition) {
						// Once the tapped group stands open, every other group collapses.
						for (int g = 0; g < listAdapter.getGroupCount(); g++) {
							// Skips the group just opened. Example: with group 2 open, expanding
							// group 5 runs g from 0 to 7 and collapses every index but 5,
							// including 2. Collapsing a group that is already closed changes
							// nothing.
							if (g != groupPosition) {
								expListView.collapseGroup(g);
							}
						}
					}
				});

		// Listview Group collasped listener
		expListView
				.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

					// Nothing happens on collapse; the listener is registered but its body is
					// empty.
					@Override
					public void onGroupCollapse(int groupPosition) {
					}
				});

		// Listview on child click listener
		expListView
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {

						// Group position selects the section and child position the row inside it.
						// The case counts match the lists built in prepareListData: groups 0 to 7
						// have 5, 6, 3, 6, 6, 16, 10 and 4 children.
						switch (groupPosition) {
						case 0:

							// Every child case in this switch builds the same Intent; the only
							// thing that varies is the child position it carries.
							switch (childPosition) {
							case 0:
								// Passes both positions as int extras under the keys
								// "Grouppostion" and "childPosition", so content_activity must
								// read those exact key spellings. setFlags replaces any earlier
								// flags with FLAG_ACTIVITY_NO_HISTORY, which keeps the started
								// activity off the back stack once the user leaves it.
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								break;
							case 1:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								break;
							case 2:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								break;
							case 3:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								break;
							case 4:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								break;

							}

							// Group 0 leaves with break instead of return, so it reaches the final
							// return false below and ends with the same result as the other
							// groups.
							break;// case zero ended
						case 1:

							// Group 1 has six children, positions 0 to 5, each launching
							// content_activity with its own position.
							switch (childPosition) {
							case 0:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								// Returning false reports the click as not consumed. The activity
								// has already been started by this point, so the return value does
								// not affect navigation.
								return false;
							case 1:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 2:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 3:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 4:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 5:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;

							}

							// Reached only if the child position matched none of the cases above,
							// which does not happen with the six children built for this group.
							break;
						case 2:

							// Group 2 has only three children, matching the three labels copied
							// into l3.
							switch (childPosition) {
							case 0:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 1:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 2:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							}

							break;
						case 3:

							// Group 3 handles six children, matching the six labels copied into
							// l4.
							switch (childPosition) {
							case 0:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 1:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 2:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 3:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 4:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 5:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							}

							break;
						case 4:

							// Group 4 handles six children, matching the six labels copied into
							// l5.
							switch (childPosition) {
							case 0:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 1:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 2:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 3:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 4:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 5:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							}

							break;
						case 5:

							// Group 5 is the longest section, with sixteen cases (0 to 15)
							// matching the sixteen labels copied into l6.
							switch (childPosition) {
							case 0:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 1:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 2:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 3:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 4:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 5:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 6:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 7:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 8:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 9:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 10:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 11:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 12:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 13:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 14:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 15:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;

							}
							break;
						case 6:

							// Group 6 handles ten children, 0 to 9, matching l7.
							switch (childPosition) {
							case 0:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 1:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 2:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 3:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 4:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 5:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 6:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 7:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 8:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 9:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							}

							break;
						case 7:
							// Group 7 handles four children, 0 to 3, matching l8.
							switch (childPosition) {
							case 0:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 1:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 2:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;
							case 3:
								startActivity(new Intent(context,
										content_activity.class)
										.putExtra("Grouppostion", groupPosition)
										.putExtra("childPosition",
												childPosition).setFlags(
												Intent.FLAG_ACTIVITY_NO_HISTORY));
								return false;

							}

							// The last group returns directly instead of breaking, so control
							// never falls out of the outer switch from here.
							return false;
						}
						// Also catches any group position above 7, which would only occur if more
						// headers were added without adding a matching case.
						return false;
					}
				});
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Icon ids by group index; entries 0 to 7 are copied into listHeaderImages, one per
		// header.
		int[] images = { R.drawable.ic_library18dp, R.drawable.ic_library18dp,
				R.drawable.ic_library18dp, R.drawable.ic_library18dp,
				R.drawable.ic_library18dp, R.drawable.ic_library18dp,
				R.drawable.ic_library18dp, R.drawable.ic_library18dp,
				R.drawable.ic_library18dp, R.drawable.ic_library18dp,R.drawable.ic_library18dp, R.drawable.ic_library18dp,R.drawable.ic_library18dp };
		// Fresh collections are made on each call, so calling this again rebuilds the data instead
		// of appending duplicates.
		listDataHeader = new ArrayList<String>();
		listHeaderImages = new ArrayList<Integer>();
		listDataChild = new HashMap<String, List<String>>();
		Resources res = getResources();
		// Headers come from the ListTitle array. Indices 0 to 7 are read below, so the array must
		// hold at least eight items or the read throws ArrayIndexOutOfBoundsException.
		String[] headerarray = res.getStringArray(R.array.ListTitle);
		// level1 to level8 supply the children of groups 0 to 7 in that order; each array must be
		// at least as long as the highest index read from it below.
		String[] level1 = res.getStringArray(R.array.Wazu);
		String[] level2 = res.getStringArray(R.array.ghusl);
		String[] level3 = res.getStringArray(R.array.salah);
		String[] level4 = res.getStringArray(R.array.tahajjud);
		String[] level5 = res.getStringArray(R.array.funeral);
		String[] level6 = res.getStringArray(R.array.roza);
		String[] level7 = res.getStringArray(R.array.Zakaat);
		String[] level8 = res.getStringArray(R.array.Hajj);
		res.getStringArray(R.array.aboutjihatt);
		res.getStringArray(R.array.abouthijaabburkha);
		res.getStringArray(R.array.MajorHadees);
		res.getStringArray(R.array.faq);
		// Header order here fixes the group positions that the child-click switch relies on:
		// ListTitle item 0 becomes group 0, and so on up to group 7.
		listDataHeader.add(headerarray[0]);
		listDataHeader.add(headerarray[1]);
		listDataHeader.add(headerarray[2]);
		listDataHeader.add(headerarray[3]);
		listDataHeader.add(headerarray[4]);
		listDataHeader.add(headerarray[5]);
		listDataHeader.add(headerarray[6]);
		listDataHeader.add(headerarray[7]);

		// Parallel to the header adds above; group i shows images[i].
		listHeaderImages.add(images[0]);
		listHeaderImages.add(images[1]);
		listHeaderImages.add(images[2]);
		listHeaderImages.add(images[3]);
		listHeaderImages.add(images[4]);
		listHeaderImages.add(images[5]);
		listHeaderImages.add(images[6]);
		listHeaderImages.add(images[7]);

		// Adding child data
		List<String> l1 = new ArrayList<String>();
		l1.add(level1[0]);
		l1.add(level1[1]);
		l1.add(level1[2]);
		l1.add(level1[3]);
		l1.add(level1[4]);

		// Children of group 1: the first six ghusl labels.
		List<String> l2 = new ArrayList<String>();
		l2.add(level2[0]);
		l2.add(level2[1]);
		l2.add(level2[2]);
		l2.add(level2[3]);
		l2.add(level2[4]);
		l2.add(level2[5]);

		// Children of group 2: only the first three salah labels.
		List<String> l3 = new ArrayList<String>();
		l3.add(level3[0]);
		l3.add(level3[1]);
		l3.add(level3[2]);

		// Children of group 3: the first six tahajjud labels.
		List<String> l4 = new ArrayList<String>();
		l4.add(level4[0]);
		l4.add(level4[1]);
		l4.add(level4[2]);
		l4.add(level4[3]);
		l4.add(level4[4]);
		l4.add(level4[5]);

		// Children of group 4: the first six funeral labels.
		List<String> l5 = new ArrayList<String>();
		l5.add(level5[0]);
		l5.add(level5[1]);
		l5.add(level5[2]);
		l5.add(level5[3]);
		l5.add(level5[4]);
		l5.add(level5[5]);

		// Children of group 5: sixteen roza labels, so the roza array needs at least sixteen
		// items.
		List<String> l6 = new ArrayList<String>();
		l6.add(level6[0]);
		l6.add(level6[1]);
		l6.add(level6[2]);
		l6.add(level6[3]);
		l6.add(level6[4]);
		l6.add(level6[5]);
		l6.add(level6[6]);
		l6.add(level6[7]);
		l6.add(level6[8]);
		l6.add(level6[9]);
		l6.add(level6[10]);
		l6.add(level6[11]);
		l6.add(level6[12]);
		l6.add(level6[13]);
		l6.add(level6[14]);
		l6.add(level6[15]);


		// Children of group 6: the first ten Zakaat labels.
		List<String> l7 = new ArrayList<String>();
		l7.add(level7[0]);
		l7.add(level7[1]);
		l7.add(level7[2]);
		l7.add(level7[3]);
		l7.add(level7[4]);
		l7.add(level7[5]);
		l7.add(level7[6]);
		l7.add(level7[7]);
		l7.add(level7[8]);
		l7.add(level7[9]);

		// Children of group 7: the first four Hajj labels.
		List<String> l8 = new ArrayList<String>();
		l8.add(level8[0]);
		l8.add(level8[1]);
		l8.add(level8[2]);
		l8.add(level8[3]);

		// Each child list is stored under its header's title, so the adapter gets a group's
		// children by looking up that group's title in this map.
		listDataChild.put(listDataHeader.get(0), l1); // Header, Child data
		listDataChild.put(listDataHeader.get(1), l2);
		listDataChild.put(listDataHeader.get(2), l3);
		listDataChild.put(listDataHeader.get(3), l4);
		listDataChild.put(listDataHeader.get(4), l5);
		listDataChild.put(listDataHeader.get(5), l6);
		listDataChild.put(listDataHeader.get(6), l7);
		listDataChild.put(listDataHeader.get(7), l8);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reuses the menu resource named menu_content_activity; returning true lets the menu be
		// shown.
		getMenuInflater().inflate(R.menu.menu_content_activity, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every selection, including the up arrow, reaches the lines below and starts MainActivity
		// before the item id is checked.
		super.onOptionsItemSelected(item);
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		super.onOptionsItemSelected(item);
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.rateUsMain:
			AppRater.showRateDialog(this);
			return true;
		default:
			return true;
		}
	}

	/**
	 * Looks up the platform dimension "status_bar_height" by name and returns its size in pixels,
	 * or 0 when the lookup fails.
	 */
	public int getStatusBarHeight() {
		int result = 0;
		// getIdentifier returns 0 when no resource has that name, type and package, which the
		// check below turns into a result of 0.
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			// Converts the dimension to whole pixels for this screen. For example, a 24dp value on
			// a screen with density 2.0 gives 48 pixels.
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

}
