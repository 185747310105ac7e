/*
 * Tests EanSimpleSkuMapping with JAXB. The mapping is marshalled under a root element created
 * here, its previous SKUs are written as one space-separated element, and it unmarshals to an
 * equal mapping. Previous SKUs are added one at a time and from a list, and the XML keeps the
 * order they were added in; adding null is refused.
 */
package de.fenrorel.catalog.domain.ean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class EanSimpleSkuMappingTest {

    @Test
    public void previousSkusTravelInOneXmlListAndNoNullIsAdded() throws Exception {
        final EanSimpleSkuMapping mapping = new EanSimpleSkuMapping();
        mapping.setEan(Ean13.valueOf("4006381333931"));
        mapping.setSku(SimpleSku.valueOf("AB1210009-K110042"));
        mapping.addPreviousSku(SimpleSku.valueOf("AB1210009-K110041"));
        mapping.addPreviousSkus(Lists.newArrayList(SimpleSku.valueOf("123456-0010001")));

        final JAXBContext context = JAXBContext.newInstance(EanSimpleSkuMapping.class);
        final StringWriter xml = new StringWriter();
        // The mapping is wrapped in a JAXBElement named mapping, so the class needs no root
        // element of its own.
        context.createMarshaller().marshal(
                new JAXBElement<>(new QName("mapping"), EanSimpleSkuMapping.class, mapping), xml);
        // The whole XML goes into the failure message, so a missing or reordered list is visible
        // when the test fails.
        assertTrue(xml.toString(),
                xml.toString().contains("<previousSkus>AB1210009-K110041 123456-0010001</previousSkus>"));
        assertEquals(mapping, context.createUnmarshaller().unmarshal(
                new StreamSource(new StringReader(xml.toString())), EanSimpleSkuMapping.class).getValue());

        try {
            // A null previous SKU throws NullPointerException instead of being stored.
            mapping.addPreviousSku(null);
            fail("accepted null");
        } catch (NullPointerException expected) {
            // refused
        }
    }
}
