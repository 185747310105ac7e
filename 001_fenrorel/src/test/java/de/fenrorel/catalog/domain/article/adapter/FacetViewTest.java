/*
 * Sends a config or a simple through its XmlAdapter, which turns it into an ArticleModel, then
 * through JAXB as an element named article, and back through the same adapter. The fixture from
 * article() gives each level its own SKU, a logistics chain and supplier containers, and
 * FacetView.setLinks links it before use. The assertions check that the read object keeps its
 * SKUs, parents, children and level facets. The last test checks that FacetView rejects a model
 * with more than one config or simple.
 */
package de.fenrorel.catalog.domain.article.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.article.ModelFacet;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.LogisticsConfig;
import de.fenrorel.catalog.domain.article.facet.LogisticsModel;
import de.fenrorel.catalog.domain.article.facet.LogisticsSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerModel;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.article.facet.SupplierSimple;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

/**
 * A config or a simple travels as its model: through its adapter and JAXB and back.
 */
public class FacetViewTest {

    /**
     * The config and simple strings extend the model string; each facet below gets the SKU of its
     * level.
     */
    private static final ModelSku MODEL_SKU = ModelSku.valueOf("AB1210009");
    private static final ConfigSku CONFIG_SKU = ConfigSku.valueOf("AB1210009-K11");
    private static final SimpleSku SIMPLE_SKU = SimpleSku.valueOf("AB1210009-K110042");

    /**
     * One config with one simple; logistics facets on all three levels; supplier "S1" only on the
     * model level, "S2" only on the config level and "S3" only on the simple level.
     */
    private static ArticleModel article() {
        final ArticleModel model = new ArticleModel();
        model.setSku(MODEL_SKU);
        model.setName("shoe");
        final ArticleConfig config = new ArticleConfig();
        config.setSku(CONFIG_SKU);
        final ArticleSimple simple = new ArticleSimple();
        simple.setSku(SIMPLE_SKU);
        // The article tree is one model, one config and one simple; the facet trees below repeat
        // the same shape with matching SKUs.
        config.setChildren(Lists.newArrayList(simple));
        model.setChildren(Lists.newArrayList(config));

        final LogisticsSimple logisticsSimple = new LogisticsSimple();
        logisticsSimple.setSku(SIMPLE_SKU);
        logisticsSimple.setCustomsCode("CUSTOMS-4203");
        final LogisticsConfig logisticsConfig = new LogisticsConfig();
        logisticsConfig.setSku(CONFIG_SKU);
        logisticsConfig.setChildren(Lists.newArrayList(logisticsSimple));
        final LogisticsModel logisticsModel = new LogisticsModel();
        logisticsModel.setSku(MODEL_SKU);
        logisticsModel.setChildren(Lists.newArrayList(logisticsConfig));

        final SupplierSimple s3 = new SupplierSimple();
        s3.setSku(SIMPLE_SKU);
        s3.setSupplierCode("S3");
        final SupplierContainerSimple containerSimple = new SupplierContainerSimple();
        containerSimple.setSku(SIMPLE_SKU);
        containerSimple.setSuppliers(Lists.newArrayList(s3));
        final SupplierConfig s2 = new SupplierConfig();
        s2.setSku(CONFIG_SKU);
        s2.setSupplierCode("S2");
        final SupplierContainerConfig containerConfig = new SupplierContainerConfig();
        containerConfig.setSku(CONFIG_SKU);
        containerConfig.setSuppliers(Lists.newArrayList(s2));
        containerConfig.setChildren(Lists.newArrayList(containerSimple));
        final SupplierModel s1 = new SupplierModel();
        s1.setSku(MODEL_SKU);
        s1.setSupplierCode("S1");
        final SupplierContainerModel containerModel = new SupplierContainerModel();
        containerModel.setSku(MODEL_SKU);
        containerModel.setSuppliers(Lists.newArrayList(s1));
        containerModel.setChildren(Lists.newArrayList(containerConfig));

        // Only model-level facets are attached here; config and simple facets exist only as
        // children of these.
        model.setFacets(Lists.<ModelFacet>newArrayList(logisticsModel, containerModel));
        // The tests read config and simple facets through getFacet on the returned model's
        // descendants, so they depend on the links made here.
        return FacetView.setLinks(model);
    }

    /**
     * The JAXBElement supplies the root element name, so marshalling does not depend on
     * ArticleModel declaring one.
     */
    private static String toXml(final ArticleModel model) throws Exception {
        final StringWriter xml = new StringWriter();
        JAXBContext.newInstance(ArticleModel.class).createMarshaller().marshal(
            new JAXBElement<>(new QName("article"), ArticleModel.class, model), xml);
        return xml.toString();
    }

    /**
     * Unmarshalling with a declared type returns a JAXBElement; getValue unwraps the model.
     */
    private static ArticleModel fromXml(final String xml) throws Exception {
        return JAXBContext.newInstance(ArticleModel.class).createUnmarshaller().unmarshal(
            new StreamSource(new StringReader(xml)), ArticleModel.class).getValue();
    }

    @Test
    public void configTravelsAsItsModel() throws Exception {
        final ArticleConfig config = article().getChildren().get(0);

        // marshal returns the config's whole model, which toXml then writes.
        final String xml = toXml(new ArticleConfigAdapter().marshal(config));
        final ArticleConfig read = new ArticleConfigAdapter().unmarshal(fromXml(xml));

        // the facets linked into config and simple are written only once, under the model
        assertEquals(1, xml.split("CUSTOMS-4203", -1).length - 1);
        assertEquals(CONFIG_SKU, read.getSku());
        assertEquals("shoe", read.getParent().getName());
        assertEquals(SIMPLE_SKU, read.getChildren().get(0).getSku());
        assertTrue(read.containsFacet(LogisticsConfig.class));
        // S2 was added only to the container's supplier list, and containsFacet must report
        // SupplierConfig absent.
        assertFalse(read.containsFacet(SupplierConfig.class));
        // assertSame requires the facet's base to be the very config object returned by unmarshal.
        assertSame(read, read.getFacet(LogisticsConfig.class).getBaseFacet());
    }

    @Test
    public void simpleTravelsWithTheSupplierCodesOfAllLevels() throws Exception {
        final ArticleSimple simple = article().getChildren().get(0).getChildren().get(0);

        final ArticleSimple read = new ArticleSimpleAdapter().unmarshal(
                fromXml(toXml(new ArticleSimpleAdapter().marshal(simple))));

        assertEquals(SIMPLE_SKU, read.getSku());
        // Two parent steps must reach a model with the original model SKU, so the whole chain came
        // back.
        assertEquals(MODEL_SKU, read.getParent().getParent().getSku());
        assertEquals("CUSTOMS-4203", read.getFacet(LogisticsSimple.class).getCustomsCode());

        final SupplierContainerSimple suppliers = read.getFacet(SupplierContainerSimple.class);
        // S1 came from the model level, S2 from the config level and S3 from the simple level; the
        // simple's container must answer all three by code.
        for (final String code : new String[] {"S1", "S2", "S3"}) {
            final SupplierSimple supplier = suppliers.getSupplierByCode(code);
            assertNotNull(code, supplier);
            // Suppliers defined on higher levels must also come back with the simple's SKU.
            assertEquals(SIMPLE_SKU, supplier.getSku());
            // Each supplier found must have a two-step parent chain whose top carries the same
            // code, including S3, which was set only on the simple level.
            assertEquals(code, supplier.getParent().getParent().getSupplierCode());
        }
    }

    /**
     * Each part builds a fresh article, so the extra child in the first part does not affect the
     * second.
     */
    @Test
    public void aViewNeedsExactlyOneChildOnEachLevel() {
        final ArticleModel twoConfigs = article();
        final ArticleConfig second = new ArticleConfig();
        second.setSku(ConfigSku.valueOf("AB1210009-K12"));
        twoConfigs.getChildren().add(second);
        try {
            // A second config must make getConfig throw IllegalArgumentException; returning
            // normally reaches fail.
            FacetView.getConfig(twoConfigs);
            fail("two configs");
        } catch (IllegalArgumentException expected) { }

        final ArticleModel twoSimples = article();
        final ArticleSimple other = new ArticleSimple();
        other.setSku(SimpleSku.valueOf("AB1210009-K110043"));
        // The second simple goes under the only config, so only the simple level breaks the
        // one-child rule.
        twoSimples.getChildren().get(0).getChildren().add(other);
        try {
            FacetView.getSimple(twoSimples);
            fail("two simples");
        } catch (IllegalArgumentException expected) { }
    }
}
