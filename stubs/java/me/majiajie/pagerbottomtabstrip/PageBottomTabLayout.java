// Stand-in for PagerBottomTabStrip's PageBottomTabLayout (me.majiajie.pagerbottomtabstrip): a plain working
// bottom tab bar built in code. material().addItem(...).build() fills it with equal tabs, each an icon
// (without a checked drawable, the drawable tinted by state; a coloured dot when it is 0), a title and a
// message-count badge; build() returns the NavigationController, with tab 0 selected and no callback fired.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageBottomTabLayout extends LinearLayout {
    private static final int COLOR_DEFAULT = 0xFF808080;
    private static final int COLOR_CHECKED = 0xFF0097A7;
    private static final int COLOR_BADGE = 0xFFE53935;

    public PageBottomTabLayout(Context context) {
        this(context, null);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<TabItem> items = new ArrayList<>();

        public MaterialBuilder addItem(int drawableRes, String title) {
            return addItem(drawableRes, 0, title);
        }

        public MaterialBuilder addItem(int drawableRes, int checkedDrawableRes, String title) {
            items.add(new TabItem(getContext(), drawableRes, checkedDrawableRes, title));
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            for (TabItem item : items) {
                addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            return new NavigationController(items);
        }
    }

    static class TabItem extends LinearLayout {
        private final int drawableRes;
        private final int checkedDrawableRes;
        private final ImageView icon;
        private final TextView title;
        private final TextView badge;

        TabItem(Context context, int drawableRes, int checkedDrawableRes, String text) {
            super(context);
            this.drawableRes = drawableRes;
            this.checkedDrawableRes = checkedDrawableRes;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setPadding(0, dp(6), 0, dp(6));

            FrameLayout iconFrame = new FrameLayout(context);
            icon = new ImageView(context);
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
            badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(3), 0, dp(3), 0);
            GradientDrawable badgeShape = new GradientDrawable();
            badgeShape.setColor(COLOR_BADGE);
            badgeShape.setCornerRadius(dp(8));
            badge.setBackground(badgeShape);
            badge.setVisibility(GONE);
            iconFrame.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
            addView(iconFrame, new LinearLayout.LayoutParams(dp(44), dp(26)));

            title = new TextView(context);
            title.setText(text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setChecked(false);
        }

        void setChecked(boolean checked) {
            int color = checked ? COLOR_CHECKED : COLOR_DEFAULT;
            title.setTextColor(color);
            if (checkedDrawableRes != 0) {
                icon.setImageResource(checked ? checkedDrawableRes : drawableRes);
            } else if (drawableRes != 0) {
                icon.setImageResource(drawableRes);
                icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(color);
                icon.setImageDrawable(dot);
            }
        }

        void setMessageNumber(int number) {
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
            badge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        }

        private int dp(float value) {
            return Math.round(value * getResources().getDisplayMetrics().density);
        }
    }
}
