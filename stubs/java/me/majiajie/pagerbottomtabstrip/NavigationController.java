// Stand-in for PagerBottomTabStrip's NavigationController: selects tabs of a PageBottomTabLayout, tells the
// listeners, and sets each tab's message count (its badge).
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NavigationController {
    private final List<PageBottomTabLayout.TabItem> tabs;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<PageBottomTabLayout.TabItem> tabs) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });
        }
        if (!tabs.isEmpty()) {
            selected = 0;
            tabs.get(0).setChecked(true);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** Same as tapping tab {@code index}: onSelected(index, old) if it was not selected, else onRepeat(index). */
    public void setSelect(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        if (old >= 0) {
            tabs.get(old).setChecked(false);
        }
        tabs.get(index).setChecked(true);
        selected = index;
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
    }

    /** Shows {@code number} on the tab's badge; 0 or less hides the badge. */
    public void setMessageNumber(int index, int number) {
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setMessageNumber(number);
        }
    }
}
