/*
 * Tests Ean13 parsing. Dashes are dropped, a trailing question mark is replaced by the computed
 * check digit, and codes with the wrong length or check digit are refused. Extra rules then refuse
 * some leading digits of codes that parse. A valid code is also round-tripped through Ean13Adapter
 * and Ean13ToStringTransformer.
 */
package de.fenrorel.catalog.domain.ean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.exception.InvalidEanException;
import de.fenrorel.catalog.domain.sku.transformer.ws.Ean13Adapter;

import org.junit.Test;

public class Ean13Test {

    @Test
    public void validCodeIsNormalizedAndTravelsThroughAdapterAndTransformer() throws Exception {
        // Dashes in the input are removed before checking, so the dashed and plain spellings give
        // equal values.
        final Ean13 ean = Ean13.valueOf("400-6381333931");
        assertEquals("4006381333931", ean.getEanCode());
        assertEquals(ean, Ean13.valueOf("4006381333931"));
        assertNull(Ean13.valueOf(null));

        final Ean13Adapter adapter = new Ean13Adapter();
        assertEquals(ean, adapter.unmarshal(adapter.marshal(ean)));

        final Ean13ToStringTransformer transformer = new Ean13ToStringTransformer();
        assertEquals(ean, transformer.unmarshalFromDb(transformer.marshalToDb(ean)));
        // The transformer also accepts dashed text when reading.
        assertEquals(ean, transformer.unmarshalFromDb("400-638-133393-1"));
    }

    @Test
    public void questionMarkGetsTheCheckDigit() {
        // For 400638133393, the digits weighted alternately 1 and 3 sum to 89, so the check digit
        // is 1, which brings the sum to 90.
        assertEquals("4006381333931", Ean13.valueOf("400638133393?").getEanCode());
        // a sum divisible by ten gives the check digit 0
        assertEquals("4000000000020", Ean13.valueOf("400000000002?").getEanCode());
    }

    @Test
    public void wrongCodesAreRefused() {
        // Refused: a wrong check digit, twelve digits, an empty string, and fourteen digits.
        for (final String code : new String[] { "4006381333932", "400638133393", "", "40063813339311" }) {
            try {
                Ean13.valueOf(code);
                fail("accepted " + code);
            } catch (InvalidEanException expected) {
                // refused
            }
        }
    }

    @Test
    public void extraEanRulesRefuseLeadingZerosAndOneOrTwo() {
        Ean13.valueOf("4006381333931").verifyZalandoEanRules();
        // The question mark gives each code a valid check digit, so only the extra rules can
        // refuse it: a run of leading zeros, a leading 1, or a leading 2.
        for (final String code : new String[] { "000001234567?", "100000000000?", "200000000000?" }) {
            final Ean13 ean = Ean13.valueOf(code);
            try {
                ean.verifyZalandoEanRules();
                fail("extra rules accepted " + code);
            } catch (InvalidEanException expected) {
                // refused
            }
        }
    }
}
