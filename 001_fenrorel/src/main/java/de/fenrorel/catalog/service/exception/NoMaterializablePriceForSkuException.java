package de.fenrorel.catalog.service.exception;

import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;

import org.joda.time.DateTime;

/**
 * Checked materialization failure when no price definition can be used for a sku, app domain,
 * partner and timecut.
 */
public class NoMaterializablePriceForSkuException extends MaterializationException {

    private static final long serialVersionUID = -4484318684848512570L;

    public NoMaterializablePriceForSkuException(final Sku sku, final int targetAppdomainId, final Integer partnerId,
            final DateTime timecutDate) {
        super(formatMsg(sku, targetAppdomainId, partnerId, timecutDate));
    }

    /**
     * Each argument is printed with %s, so a null partnerId or timecutDate shows as "null". For
     * example, app domain 3 reads "targetAppdomain [3]".
     */
    private static String formatMsg(final Sku sku, final int targetAppdomainId, final Integer partnerId,
            final DateTime timecutDate) {
        return String.format(
            "No materializable price definition for sku [%s] in targetAppdomain [%s] for partnerId [%s]. "
            + "(No timecut at [%s])", sku, targetAppdomainId, partnerId, timecutDate);
    }

    /**
     * Narrower than the first constructor: it needs a SimpleSku and keeps the invalid
     * configuration as the cause.
     */
    public NoMaterializablePriceForSkuException(final SimpleSku sku, final int targetAppdomainId,
            final Integer partnerId, final DateTime timecutDate, final InvalidPriceConfigurationException cause) {

        super(formatMsg(sku, targetAppdomainId, partnerId, timecutDate), cause);
    }

}
