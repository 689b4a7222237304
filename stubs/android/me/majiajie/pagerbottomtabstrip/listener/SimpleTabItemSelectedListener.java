// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener (not served).
package me.majiajie.pagerbottomtabstrip.listener;

public abstract class SimpleTabItemSelectedListener {
    public abstract void onSelected(int index, int oldIndex);
}
