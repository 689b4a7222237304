// Stand-in for Material's AppBarLayout, named only by SmartRefreshLayout's optional coordinator hook (DesignUtil):
// the JVM verifier must load its listener type. The served Material AAR would bring six more libraries' resources
// for this one interface; the app lays out no AppBarLayout, so the hook never finds one.
package com.google.android.material.appbar;

public class AppBarLayout {

    public int getTotalScrollRange() {
        return 0;
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
