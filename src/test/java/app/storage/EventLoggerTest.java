/*
 * Checks EventLogger: an int that is put comes back as its text, values land in the same store
 * Hawk reads, and a key never put reads as "".
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {

    @Test
    public void theBankIdOneScreenPutsIsReadAsTextByTheDepositAndSharesTheStore() {
        EventLogger.put("bankId", 12);
        EventLogger.put("hkfy", "SWIFT");

        assertEquals("12", EventLogger.getString("bankId"));
        assertEquals("SWIFT", Hawk.get("hkfy"));
        assertEquals("", EventLogger.getString("never-put"));
    }
}
