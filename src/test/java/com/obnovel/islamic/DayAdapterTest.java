/*
 * Checks that DayAdapter ties each row's checkbox to its own DayBean: two rows are inflated from
 * separate null convertViews, and a click on one row's box must change only that row's bean. After
 * one click on Friday, Monday's bean reads false and Friday's true; a second Friday click and one
 * Monday click swap them.
 */
package com.obnovel.islamic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.obnovel.islamic.adapter.DayAdapter;
import com.obnovel.islamic.bean.DayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DayAdapterTest {

    @Test
    public void clickingOneRowsCheckBoxFlipsThatBeanOnly() {
        ArrayList<DayBean> days = new ArrayList<>(Arrays.asList(
                new DayBean("Monday", true), new DayBean("Friday", false)));
        DayAdapter adapter = new DayAdapter(RuntimeEnvironment.getApplication(), R.layout.day_row, days);
        // The FrameLayout only gives inflation a parent for layout params.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View monday = adapter.getView(0, null, parent);
        View friday = adapter.getView(1, null, parent);

        friday.findViewById(R.id.list_checkbox).performClick();
        assertFalse(days.get(0).isCheck_state());
        assertTrue(days.get(1).isCheck_state());

        friday.findViewById(R.id.list_checkbox).performClick();
        monday.findViewById(R.id.list_checkbox).performClick();
        assertTrue(days.get(0).isCheck_state());
        assertFalse(days.get(1).isCheck_state());
    }
}
