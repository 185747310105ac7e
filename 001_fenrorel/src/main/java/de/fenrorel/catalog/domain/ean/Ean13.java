/*
 * Wraps an EAN-13 code as an immutable value that can only be built through valueOf, which first
 * normalises the input in the private constructor and then validates it with checkValid.
 * Normalising strips hyphens and can replace a trailing '?' with the computed check digit.
 * Validation requires 13 characters whose last digit matches the weighted checksum. The extra
 * prefix rules sit in a separate public method that callers must invoke themselves.
 */
package de.fenrorel.catalog.domain.ean;

import de.fenrorel.catalog.domain.exception.InvalidEanException;
import de.fenrorel.catalog.domain.sku.transformer.ws.Ean13Adapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.StringUtils;

/**
 * Immutable EAN13 Wrapper holding value and providing validation.
 *
 */
@XmlJavaTypeAdapter(Ean13Adapter.class)
public final class Ean13 implements Serializable {

    private static final long serialVersionUID = -6579128471899171065L;

    /**
     * Hyphen-free code; after valueOf it is non-null, 13 characters long and carries a matching
     * check digit.
     */
    private final String eanCode;

    private Ean13(String eanCode) {
        // Hyphens are stripped before the length test, so a code grouped with dashes still counts
        // as 13 characters.
        String plainEanCode = StringUtils.remove(eanCode, '-');

        // a '?' as last char is replaced by the computed check digit
        if (plainEanCode != null && plainEanCode.length() == 13 && plainEanCode.charAt(12) == '?') {
            int checkSumValue = getCheckSumValue(plainEanCode);
            this.eanCode = plainEanCode.substring(0, 12) + checkSumValue;
        } else {
            this.eanCode = plainEanCode;
        }
        
    }

    public String getEanCode() {
        return eanCode;
    }

    @Override
    public String toString() {
        return eanCode;
    }

    /**
     * Runs after construction: empty, wrong-length and wrong-check-digit codes raise
     * InvalidEanException, while a non-digit among the first twelve characters raises
     * NumberFormatException from the checksum parse instead.
     */
    private void checkValid() {
        if (eanCode == null || eanCode.isEmpty()) {
            throw new InvalidEanException("Could not construct EAN13. code empty.");
        }

        if (eanCode.length() != 13) {
            throw new InvalidEanException("Ean is invalid: doesn't have 13 chars: " + eanCode);
        }

        int compare = getCheckSumValue(eanCode);
        long verify = Integer.parseInt(String.valueOf(eanCode.charAt(12)));
        if (verify != compare) {
            throw new InvalidEanException("Could not construct EAN13. Wrong ean code: " + eanCode);
        }
    }

    /**
     * Not called by valueOf; rejects codes whose first five digits are all zero and codes starting
     * with 1 or 2.
     */
    public void verifyZalandoEanRules() {
        if (eanCode.length() == 13) {

            long asNumber = new Long(eanCode.substring(0, 5));
            if (asNumber == 0) {
                throw new InvalidEanException("Wrong ean13 code. Cannot start with 00000x: " + eanCode);
            }

            long firstDigit = new Long(eanCode.substring(0, 1));
            if (firstDigit >= 1 && firstDigit <= 2) {
                throw new InvalidEanException("Wrong ean13 code. Cannot start with 1 or 2: " + eanCode);
            }
        }
    }

    /**
     * Sums the first twelve digits, weighting odd indices (second, fourth, ... digit) by 3, and
     * returns what is needed to reach the next multiple of ten. For "123456789012" the sum is 92,
     * 92 % 10 = 2, so the digit is 8.
     */
    private int getCheckSumValue(String eanCode) {
        int res = 0;

        for (int i = 0; i < 12; i++) {
            int e = Integer.parseInt(String.valueOf(eanCode.charAt(i)));
            if (i % 2 != 0) {
                e = 3 * e;
            }
            res += e;
        }

        int modres = res % 10;
        int compare = 10 - modres;
        // A sum already divisible by ten gives 10 here, which must become the single digit 0.
        if (compare == 10) {
            compare = 0;
        }

        return compare;
    }

    /**
     * Null input yields null rather than an exception, so callers must handle a null result.
     */
    public static Ean13 valueOf(final String eanCode) {
        if (eanCode == null) {
            return null;
        }

        final Ean13 ean13 = new Ean13(eanCode);
        ean13.checkValid();
        return ean13;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((eanCode == null) ? 0 : eanCode.hashCode());
        return result;
    }

    /**
     * Compares the normalised code, so inputs that differ only in hyphens give equal instances.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Ean13 other = (Ean13) obj;
        if (eanCode == null) {
            if (other.eanCode != null) {
                return false;
            }
        } else if (!eanCode.equals(other.eanCode)) {
            return false;
        }
        return true;
    }

}
