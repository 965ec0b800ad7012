/*
 * Checks that market data is enabled per market from the stored user's level map. With no user
 * stored, HKEX and US are off. After a user is stored with HK at level 1 and level 0 elsewhere,
 * only HKEX turns on, while US and SSE stay off.
 */
package utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.UserStore;
import bean.UserBean;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void marketDataIsPaidPerMarketByTheUsersLevel() {
        assertFalse(AppUtils.isMarketEnabled("HKEX"));
        assertFalse(AppUtils.isMarketEnabled("US"));

        UserStore.setUserInfo(new Gson().fromJson("{\"token\":\"t\",\"level\":{\"CN\":{\"level\":0},"
                + "\"HK\":{\"level\":1},\"US\":{\"level\":0}}}", UserBean.class));

        assertTrue(AppUtils.isMarketEnabled("HKEX"));
        assertFalse(AppUtils.isMarketEnabled("US"));
        assertFalse(AppUtils.isMarketEnabled("SSE"));
    }
}
