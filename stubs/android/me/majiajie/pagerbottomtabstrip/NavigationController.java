// Stand-in for PagerBottomTabStrip's NavigationController (not served): selects the tapped item, tells the listeners.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class NavigationController {

    private final List<NormalItemView> mItems;
    private final List<SimpleTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(List<NormalItemView> items) {
        mItems = new ArrayList<>(items);
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            mItems.get(i).setOnClickListener(v -> select(index));
        }
        if (!mItems.isEmpty()) {
            select(0);
        }
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    /**
     * Tapping the item already selected changes nothing and tells no listener.
     */
    private void select(int index) {
        if (index == mSelected) {
            return;
        }
        int oldIndex = mSelected;
        if (oldIndex >= 0) {
            mItems.get(oldIndex).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        mSelected = index;
        if (oldIndex < 0) {
            return;
        }
        for (SimpleTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, oldIndex);
        }
    }
}
