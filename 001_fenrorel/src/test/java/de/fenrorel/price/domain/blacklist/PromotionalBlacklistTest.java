/*
 * Checks that the blacklist command column and the reason codes resolve to their constants, and
 * that reason codes outside the known set are refused with IllegalArgumentException.
 */
package de.fenrorel.price.domain.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import de.fenrorel.price.domain.importing.UpdateCommandType;

import org.junit.Test;

/**
 * D7: the command column of a blacklist line and the blacklist reason codes.
 */
public class PromotionalBlacklistTest {

    @Test
    public void commandAndReasonAreLookedUp() {
        // The command lookup accepts surrounding spaces and either letter case, and each command
        // carries its UpdateCommandType.
        assertSame(PromotionalBlacklistOperation.Command.DELETE, PromotionalBlacklistOperation.Command.byCsvCommand(" delete "));
        assertSame(UpdateCommandType.INSERT, PromotionalBlacklistOperation.Command.byCsvCommand("INSERT").getType());

        assertSame(PromotionalBlacklistReasonCode.BRAND_STRATEGY, PromotionalBlacklistReasonCode.valueByCode("002"));
        final PromotionalBlacklistReason reason = PromotionalBlacklistReasonCode.SHORT_TERM.getPromotionalBlacklistReason();
        assertEquals("007", reason.getCode());
        assertEquals("Short-term suspension", reason.getName());
        // Reason codes match only as the exact code string: the unpadded "2", the unknown "008"
        // and null must each throw.
        for (final String code : new String[] { "2", "008", null }) {
            try {
                PromotionalBlacklistReasonCode.valueByCode(code);
                fail("accepted reason code " + code);
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }
}
