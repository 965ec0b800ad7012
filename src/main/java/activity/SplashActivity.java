package activity;

import android.os.Bundle;

import app.storage.Hawk;

import base.BaseActivity;

import com.brarero.R;
import com.brarero.binding.CoverImageBinding;

/**
 * The launcher: the intro pages on the first start, the tab shell once their enter button has
 * stored "isGuide".
 */
public class SplashActivity extends BaseActivity<CoverImageBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_splash);
        boolean guided = Hawk.get("isGuide", Boolean.FALSE);
        baseStartActivity(guided ? MainActivity.class : GuideActivity.class, true);
    }
}
