package com.obnovel.islamic;

import static org.junit.Assert.assertEquals;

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
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View monday = adapter.getView(0, null, parent);
        View friday = adapter.getView(1, null, parent);

        friday.findViewById(R.id.list_checkbox).performClick();
        assertEquals(false, days.get(0).isCheck_state());
        assertEquals(true, days.get(1).isCheck_state());

        friday.findViewById(R.id.list_checkbox).performClick();
        monday.findViewById(R.id.list_checkbox).performClick();
        assertEquals(true, days.get(0).isCheck_state());
        assertEquals(false, days.get(1).isCheck_state());
    }
}
