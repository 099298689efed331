/*
 * Sends /towingcar lines through the chat of a started host and checks both the one-line reply and
 * the static fields of TowingCarSetting. Each of three bad inputs must then answer with the
 * command's usage and leave those fields as they were.
 */
package lordelix.TowingCar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.HostLauncher;

/** /towingcar changes the settings while the game runs; bad input gets the usage. */
class CommandTowingCarTest {
    @Test
    void changesTheSettingsAndAnswersBadInputWithTheUsage(@TempDir File dir) throws Exception {
        HostLauncher host = HostLauncher.start(dir);
        assertEquals(Arrays.asList("SearchRange: 3.5"), host.chat("/towingcar SearchRange 3.5"));
        // The integer 4 is read as a float and echoed as 4.0.
        assertEquals(Arrays.asList("WheelBase: 4.0"), host.chat("/towingcar WheelBase 4"));
        host.chat("/towingcar pickUpIgnore add LordeLix.AutopilotCarrier");
        host.chat("/towingcar pickUpIgnore add LordeLix.MototokSPACER250");
        // Removing one of two names answers with the list that remains.
        assertEquals(Arrays.asList("pickUpIgnore: [LordeLix.MototokSPACER250]"),
                host.chat("/towingcar pickUpIgnore remove LordeLix.AutopilotCarrier"));
        assertEquals(3.5D, TowingCarSetting.SearchRange);
        assertEquals(4F, TowingCarSetting.WheelBase);
        assertEquals(Collections.singletonList("LordeLix.MototokSPACER250"), TowingCarSetting.pickUpIgnore);

        String usage = "Usage: " + new CommandTowingCar().func_71518_a(host.serverPlayer);
        // A zero wheel base, a range that is not a number, and an unknown pickUpIgnore action.
        for (String bad : new String[] { "/towingcar WheelBase 0", "/towingcar SearchRange two", "/towingcar pickUpIgnore list" }) {
            assertEquals(Arrays.asList(usage), host.chat(bad), bad);
        }
        assertEquals(3.5D, TowingCarSetting.SearchRange);
        assertEquals(4F, TowingCarSetting.WheelBase);
        assertTrue(TowingCarSetting.pickUpIgnore.contains("LordeLix.MototokSPACER250"));
    }
}
