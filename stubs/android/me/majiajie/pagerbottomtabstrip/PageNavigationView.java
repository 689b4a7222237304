// Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie:pager-bottom-tab-strip, not served): a horizontal bar.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public final class CustomBuilder {

        private final List<NormalItemView> mItems = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(NormalItemView item) {
            mItems.add(item);
            return this;
        }

        /**
         * Puts the items into the bar with equal widths and selects item 0.
         */
        public NavigationController build() {
            removeAllViews();
            for (NormalItemView item : mItems) {
                addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            return new NavigationController(mItems);
        }
    }
}
