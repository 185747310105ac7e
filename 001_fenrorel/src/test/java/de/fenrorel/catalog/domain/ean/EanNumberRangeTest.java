package de.fenrorel.catalog.domain.ean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.service.exception.EanNumberRangeEndReachedException;

import org.junit.Test;

public class EanNumberRangeTest {

    @Test
    public void handsOutEachNumberWithCheckDigitUntilTheEndIsReached() {
        final EanNumberRange range = new EanNumberRange();
        range.setNumberRangeType(EanNumberRangeType.ZALANDO);
        range.setStartNumber(400638133392L);
        range.setEndNumber(400638133393L);
        range.setNextNumber(400638133392L);

        assertEquals("4006381333924", range.nextEan13().getEanCode());
        assertEquals("4006381333931", range.nextEan13().getEanCode());

        try {
            range.nextEan13();
            fail("handed out a number past the end of the range");
        } catch (EanNumberRangeEndReachedException expected) {
            assertSame(range, expected.getFaultInfo());
        }
    }
}
