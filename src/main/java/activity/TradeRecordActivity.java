/*
 * Shows trade records in a two-tab pager, new orders and successful orders, built by
 * TypePagerAdapter from the "type" intent extra. The back icon finishes the screen. On each
 * touch-down, the soft keyboard is hidden when the focused view is an EditText and the touch lands
 * outside it.
 */
package activity;

import adapter.TypePagerAdapter;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.brarero.R;
import com.brarero.binding.TabPagerBinding;

import utils.AppUtils;

/**
 * 交易记录
 */
public class TradeRecordActivity extends BaseActivity<TabPagerBinding> implements View.OnClickListener {

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    private String[] tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_cfdlist);
        /**第一步**/
        initTabs();
        /**第二步**/
        initDefaults();
    }

    private void initDefaults() {
    }

    /**
     * 第一步
     */
    private void initTabs() {
        // Bundle.getInt gives 0 when "type" is absent. The value is handed to the pager adapter
        // unchanged.
        int type = getIntentExtras().getInt("type");
        tabTitles = new String[]{
                AppUtils.getString2(this, R.string.new_orders),AppUtils.getString2(this, R.string.order_success),
        };
        bindingView.includedHeader.titleText.setText(AppUtils.getString2(this, R.string.trade_record));
        // onClick finishes the activity for any view, and the back icon is the only view wired to
        // it.
        bindingView.includedHeader.iconImage.setOnClickListener(this);

        tabLayout = bindingView.tabLayout;
        viewPager = bindingView.viewPager;

        final TypePagerAdapter adapter = new TypePagerAdapter(getSupportFragmentManager(), tabTitles, type);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, tabTitles);
        // With two tabs, a limit of 2 keeps both pages alive when switching.
        viewPager.setOffscreenPageLimit(2);
    }

    /***********************************  点击 ******************************************/
    /**
     * 判断点击屏幕时，点击在EditText外面，则自动隐藏键盘
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        // Views that are null or not an EditText return false, so the keyboard is left alone.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, left 100 and width 200 give right 300, and x = 300 hides the keyboard.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !((ev.getX() > left) && (ev.getX() < right)
                    && (ev.getY() > top) && (ev.getY() < bottom));
        }
        return false;
    }

    /**
     * 点击屏幕，键盘隐藏
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a drag or lift does not hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 返回
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
