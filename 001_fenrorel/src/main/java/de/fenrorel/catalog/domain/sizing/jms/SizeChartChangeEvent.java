/*
 * Carries a size chart change as a messaging event, identified either by a size chart code or by a
 * list of simple SKUs; each constructor sets only one of the two, leaving the other null.
 */
package de.fenrorel.catalog.domain.sizing.jms;

import de.fenrorel.messaging.Event;

import java.util.List;

public class SizeChartChangeEvent extends Event {

    private String sizeChartCode;
    private List<String> simpleSkus;

    public SizeChartChangeEvent(List<String> simpleSkus) {
        this.simpleSkus = simpleSkus;
    }

    public SizeChartChangeEvent(String sizeChartCode) {
        this.sizeChartCode = sizeChartCode;
    }

    public List<String> getSimpleSkus() {
        return simpleSkus;
    }

    public String getSizeChartCode() {
        return sizeChartCode;
    }
}
