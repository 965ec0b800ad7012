/*
 * Round-trips the signed-in user, the account list and the theme through UserStore and
 * ThemeSettings, and checks which of these clearUserCache removes.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bean.AssetListBean;
import bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @Test
    public void storedUserAndAccountsComeBackWithTheirTypes() {
        UserBean user = new UserBean("token-1");
        user.setSetTradePass(true);
        UserStore.setUserInfo(user);
        // The account list is read back as typed ListBean objects, so currency and balance come
        // back through their getters.
        UserStore.setAccounts(Collections.singletonList(
                new AssetListBean.ListBean(7, 1, 100.5, "HKD", 0.0, "0", "0", null, 1)));

        assertEquals("token-1", UserStore.getUserToken());
        assertTrue(UserStore.isTradePassSet());
        List<AssetListBean.ListBean> accounts = UserStore.getAccounts();
        assertEquals("HKD", accounts.get(0).getCurrency());
        assertEquals(100.5, accounts.get(0).getBalance(), 0.0);
    }

    @Test
    public void settingsFallBackToDefaultsAndClearingTheUserKeepsTheDevice() {
        // 0 is the theme read before any theme has been set.
        assertEquals(0, ThemeSettings.getTheme());
        ThemeSettings.setTheme(1);
        assertEquals(1, ThemeSettings.getTheme());

        // Clearing the user cache resets the user token to "" and the user info to null, but
        // leaves the device token as it was.
        String device = UserStore.getDeviceToken();
        UserStore.setUserToken("token-2");
        UserStore.clearUserCache();

        assertEquals("", UserStore.getUserToken());
        assertNull(UserStore.getUserInfo());
        assertEquals(device, UserStore.getDeviceToken());
    }
}
