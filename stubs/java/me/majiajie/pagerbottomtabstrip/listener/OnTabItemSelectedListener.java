// Stand-in for PagerBottomTabStrip's tab selection listener: onSelected when another tab is chosen,
// onRepeat when the chosen tab is chosen again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
