/*
 * Drives ListActivity and content_activity as a user would: the list's shape, the extras a child
 * click sends, the asset page each child opens and the page's menu. clickChild is the shared route
 * from a group and child number to the intent that the click starts.
 */
package com.obnovel.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
    /**
     * DOTALL lets a heading span line breaks, and the lazy group stops at the first closing tag.
     */
    private static final Pattern HEADING = Pattern.compile("<h1>(.*?)</h1>", Pattern.DOTALL);

    /** Clicks a child of the list as the user does, and returns the intent that it starts. */
    private static Intent clickChild(ListActivity list, int group, int child) {
        ExpandableListView view = (ExpandableListView) list.findViewById(R.id.lvExp);
        // The group is expanded first because a child has a flat position only while its group is
        // open.
        view.expandGroup(group);
        int flat = view.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        view.performItemClick(null, flat, child);
        // Collapsing again keeps later flat positions unshifted: with group 0 open and its 5
        // children shown, group 1's header sits at flat position 6 instead of 1.
        view.collapseGroup(group);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listShowsEightTopicsAndAChildOpensItsPage() {
        ListActivity list = Robolectric.setupActivity(ListActivity.class);
        ExpandableListView view = (ExpandableListView) list.findViewById(R.id.lvExp);
        // Eight groups holding 56 children in all; group 5 has 16, so child 12 used below is in
        // range.
        int[] counts = {5, 6, 3, 6, 6, 16, 10, 4};
        assertEquals(counts.length, view.getExpandableListAdapter().getGroupCount());
        for (int group = 0; group < counts.length; group++) {
            assertEquals(counts[group], view.getExpandableListAdapter().getChildrenCount(group));
        }

        Intent page = clickChild(list, 5, 12);
        assertEquals(content_activity.class.getName(), page.getComponent().getClassName());
        assertEquals(5, page.getIntExtra("Grouppostion", -1));
        assertEquals(12, page.getIntExtra("childPosition", -1));

        // Opening a topic closes the one that was open.
        view.performItemClick(null, 0, 0);
        // Group 0 is open here with 5 children, so group 3's flat position is 8, not 3.
        view.performItemClick(null, view.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(3)), 3);
        assertFalse(view.isGroupExpanded(0));
        assertTrue(view.isGroupExpanded(3));
    }

    @Test
    public void everyChildOpensAnAssetPageHeadedWithItsTitle() throws Exception {
        ListActivity list = Robolectric.setupActivity(ListActivity.class);
        android.widget.ExpandableListAdapter adapter =
                ((ExpandableListView) list.findViewById(R.id.lvExp)).getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                content_activity page = Robolectric.buildActivity(content_activity.class,
                        clickChild(list, group, child)).setup().get();
                String url = shadowOf((WebView) page.findViewById(R.id.wbContent)).getLastLoadedUrl();
                assertTrue(url, url.startsWith("file:///android_asset/"));
                String html;
                // Stripping the asset URL prefix leaves the relative path that AssetManager.open
                // expects.
                try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
                    html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Matcher heading = HEADING.matcher(html);
                assertTrue(url, heading.find());
                // Inline tags are removed and the text trimmed before comparing with the child
                // title; the URL is the failure message, so a mismatch names its page.
                assertEquals(url, adapter.getChild(group, child),
                        heading.group(1).replaceAll("<[^>]+>", "").trim());
            }
        }
    }

    @Test
    public void pageMenuRatesOrReturnsToTheList() {
        // The extras are built directly, matching a click on group 5, child 12.
        content_activity page = Robolectric.buildActivity(content_activity.class,
                new Intent().putExtra("Grouppostion", 5).putExtra("childPosition", 12)).setup().get();

        page.onOptionsItemSelected(new RoboMenuItem(R.id.rateUsMain));
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        // Rating only shows the dialog; no activity starts from the menu item itself.
        assertNull(shadowOf(page).getNextStartedActivity());

        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // The home item leads back by starting ListActivity.
        assertEquals(ListActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
