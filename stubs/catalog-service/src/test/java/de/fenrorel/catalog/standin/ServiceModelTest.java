package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.webservice.article.migration.ArticleMigrationWebService;
import de.fenrorel.catalog.webservice.attribute.migration.AttributeMigrationWebService;
import de.fenrorel.catalog.webservice.price.migration.PriceMigrationWebService;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;
import de.fenrorel.catalog.webservice.reading.CustomsReadWebService;
import de.fenrorel.catalog.webservice.reading.GiftVoucherReadWebService;
import de.fenrorel.catalog.webservice.reading.MasterDataReadWebService;
import de.fenrorel.catalog.webservice.reading.MultimediaReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceConfigurationReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceServiceReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceUICatalogReadWebService;
import de.fenrorel.catalog.webservice.reading.salesforce.SalesForceReadWebService;
import de.fenrorel.catalog.webservice.writing.AdminWriteWebService;
import de.fenrorel.catalog.webservice.writing.ArticleEventTriggerWebService;
import de.fenrorel.catalog.webservice.writing.ArticleFacetWriteWebService;
import de.fenrorel.catalog.webservice.writing.ArticleWriteWebService;
import de.fenrorel.catalog.webservice.writing.CatalogUIWriteWebService;
import de.fenrorel.catalog.webservice.writing.JetWriteWebService;
import de.fenrorel.catalog.webservice.writing.LoungeWriteWebService;
import de.fenrorel.catalog.webservice.writing.PartnerWriteWebService;
import de.fenrorel.catalog.webservice.writing.PurchasingWriteWebService;
import de.fenrorel.catalog.webservice.writing.ToolingWriteWebService;
import de.fenrorel.catalog.webservice.writing.ZalosWriteWebService;
import de.fenrorel.catalog.webservice.writing.ZeosSupportWriteWebService;
import de.fenrorel.catalog.webservice.writing.ZimtWriteWebService;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import org.apache.cxf.BusFactory;
import org.apache.cxf.jaxws.support.JaxWsServiceFactoryBean;
import org.apache.cxf.service.Service;
import org.apache.cxf.service.model.OperationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Builds CXF's service model of every web service interface, which binds each type the interface
 * hands out or takes with JAXB and writes its schema, so that a type that cannot travel in SOAP
 * fails here. Each public method of the interface must come out as an operation.
 */
@RunWith(Parameterized.class)
public class ServiceModelTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> interfaces() {
        return Arrays.asList(new Object[][] {
            {ArticleMigrationWebService.class}, {AttributeMigrationWebService.class},
            {PriceMigrationWebService.class}, {ArticleReadWebService.class}, {CustomsReadWebService.class},
            {GiftVoucherReadWebService.class}, {MasterDataReadWebService.class}, {MultimediaReadWebService.class},
            {PriceConfigurationReadWebService.class}, {PriceReadWebService.class},
            {PriceServiceReadWebService.class}, {PriceUICatalogReadWebService.class},
            {SalesForceReadWebService.class}, {AdminWriteWebService.class}, {ArticleEventTriggerWebService.class},
            {ArticleFacetWriteWebService.class}, {ArticleWriteWebService.class}, {CatalogUIWriteWebService.class},
            {JetWriteWebService.class}, {LoungeWriteWebService.class}, {PartnerWriteWebService.class},
            {PurchasingWriteWebService.class}, {ToolingWriteWebService.class}, {ZalosWriteWebService.class},
            {ZeosSupportWriteWebService.class}, {ZimtWriteWebService.class},
        });
    }

    private final Class<?> serviceInterface;

    public ServiceModelTest(final Class<?> serviceInterface) {
        this.serviceInterface = serviceInterface;
    }

    @Test
    public void serviceModelHasEveryOperation() {
        final JaxWsServiceFactoryBean factory = new JaxWsServiceFactoryBean();
        factory.setBus(BusFactory.getDefaultBus());
        factory.setServiceClass(serviceInterface);
        final Service service = factory.create();

        final Set<String> operations = new TreeSet<>();
        for (final OperationInfo operation : service.getServiceInfos().get(0).getInterface().getOperations()) {
            operations.add(operation.getName().getLocalPart());
        }

        final Set<String> methods = new TreeSet<>();
        for (final Method method : serviceInterface.getMethods()) {
            methods.add(method.getName());
        }

        assertEquals(methods, operations);
    }
}
