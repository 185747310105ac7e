/*
 * Checks how a Price travels in XML. Inside a JAXB root, the output holds a nested price element
 * with price and promotionalPrice children, and reading it back gives the same amounts. A second
 * test calls PriceAdapter directly for missing values, where the round trip is not symmetric for
 * the price field.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.fenrorel.catalog.domain.price.Price;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.junit.Test;

/**
 * D4: a price travels in XML as JaxBPrice.
 */
public class PriceAdapterTest {

    /**
     * A minimal root type, so that JAXB can marshal a lone Price field. Field access lets the
     * private field be written without getters.
     */
    @XmlRootElement
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Holder {
        private Price price;
    }

    @Test
    public void priceTravelsThroughXml() {
        final Holder holder = new Holder();
        holder.price = new Price(1999, 1499);
        final StringWriter xml = new StringWriter();
        JAXB.marshal(holder, xml);
        // Whitespace is stripped before matching, so indentation in the output does not matter.
        // The whole XML is the failure message.
        assertTrue(xml.toString(), xml.toString().replaceAll("\\s", "").contains("<price><price>1999</price><promotionalPrice>1499</promotionalPrice></price>"));

        final Price read = JAXB.unmarshal(new StringReader(xml.toString()), Holder.class).price;
        assertEquals(Integer.valueOf(1999), read.getPrice());
        assertEquals(Integer.valueOf(1499), read.getPromotionalPrice());
    }

    @Test
    public void missingPromotionalPriceStaysMissingAndAMissingPriceReadsAsZero() throws Exception {
        final PriceAdapter adapter = new PriceAdapter();
        // A null promotional price comes back null, while the sales price keeps its amount.
        final Price read = adapter.unmarshal(adapter.marshal(new Price(1999, null)));
        assertEquals(Integer.valueOf(1999), read.getSalesPrice());
        assertNull(read.getPromotionalPrice());
        // A null price comes back as zero rather than null.
        assertEquals(Integer.valueOf(0), adapter.unmarshal(adapter.marshal(new Price(null, 100))).getPrice());
        // Null passes through unchanged in both directions.
        assertNull(adapter.marshal(null));
        assertNull(adapter.unmarshal(null));
    }
}
