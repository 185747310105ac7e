/*
 * Publishes each interface in INTERFACES as a CXF JAX-WS endpoint at the base address plus the
 * interface's simple name. All endpoints are backed by one list of parts over a single
 * CatalogStore, so data written through one endpoint can be read back through another. serve
 * resolves each interface's method-to-part table once, when the proxy is built, and unserved
 * reports the operations that this resolution would leave empty. main takes the base address from
 * the catalog.address system property, prints each endpoint's WSDL address and then blocks.
 */
package de.fenrorel.catalog.standin;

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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.WebServiceException;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

/**
 * Starts the stand-in for the catalog backend: publishes each web service interface with CXF at
 * {@code ${catalog.address}/<InterfaceName>} over one in-memory store, and serves until stopped.
 *
 * <p>Each operation is written once, in the part of the stand-in that keeps its data; an interface is
 * served by a proxy that hands each call to the part with a public method of the same name and
 * parameter types, so that operations shared by several interfaces run the same code.</p>
 */
public final class CatalogServiceStandIn {

    public static final String DEFAULT_ADDRESS = "http://127.0.0.1:8080/catalog";

    public static final List<Class<?>> INTERFACES = Arrays.asList(ArticleReadWebService.class,
            CustomsReadWebService.class, GiftVoucherReadWebService.class, MasterDataReadWebService.class,
            MultimediaReadWebService.class, PriceConfigurationReadWebService.class, PriceReadWebService.class,
            PriceServiceReadWebService.class, PriceUICatalogReadWebService.class, SalesForceReadWebService.class,
            AdminWriteWebService.class, ArticleEventTriggerWebService.class, ArticleFacetWriteWebService.class,
            ArticleWriteWebService.class, CatalogUIWriteWebService.class, JetWriteWebService.class,
            LoungeWriteWebService.class, PartnerWriteWebService.class, PurchasingWriteWebService.class,
            ToolingWriteWebService.class, ZalosWriteWebService.class, ZeosSupportWriteWebService.class,
            ZimtWriteWebService.class, ArticleMigrationWebService.class, AttributeMigrationWebService.class,
            PriceMigrationWebService.class);

    private CatalogServiceStandIn() { }

    /**
     * The parts of the stand-in over the given store.
     */
    static List<Object> parts(final CatalogStore store) {
        return Arrays.asList(new MasterDataReadPart(store), new MasterDataWritePart(store), new MigrationPart(store),
                new ArticleReadPart(store), new ArticleWritePart(store), new EanPart(store), new MultimediaPart(store),
                new PricePart(store), new PriceConfigurationPart(store), new GiftVoucherPart(store),
                new SalesForcePart(store), new EventTriggerPart(store));
    }

    /**
     * Serves the interface by the parts: each method goes to the first part with a public method of
     * the same name and parameter types; a method that no part has is refused when called. An
     * exception that the interface method does not declare reaches the caller as a plain fault that
     * keeps its message (else its class name).
     */
    static <T> T serve(final Class<T> serviceInterface, final List<Object> parts) {
        final Map<Method, Object> targets = new HashMap<>();
        final Map<Method, Method> implementations = new HashMap<>();
        for (final Method method : serviceInterface.getMethods()) {
            for (final Object part : parts) {
                try {
                    // Matching uses the name and exact parameter types only, and the break keeps
                    // the first match, so the order of parts() decides which part answers an
                    // operation that several parts define.
                    implementations.put(method, part.getClass().getMethod(method.getName(), method.getParameterTypes()));
                    targets.put(method, part);
                    break;
                } catch (NoSuchMethodException e) {
                    // the next part may have it
                }
            }
        }

        return serviceInterface.cast(Proxy.newProxyInstance(serviceInterface.getClassLoader(),
                    new Class<?>[] { serviceInterface }, (proxy, method, args) -> {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(implementations, args);
                        }

                        final Method implementation = implementations.get(method);
                        if (implementation == null) {
                            throw new UnsupportedOperationException(serviceInterface.getSimpleName() + "."
                                    + method.getName() + " is not served by the stand-in");
                        }

                        try {
                            return implementation.invoke(targets.get(method), args);
                        } catch (InvocationTargetException e) {
                            final Throwable cause = e.getCause();
                            if (Arrays.stream(method.getExceptionTypes()).anyMatch(type -> type.isInstance(cause))) {
                                throw cause;
                            }

                            throw new WebServiceException(cause.getMessage() == null
                                    ? cause.getClass().getSimpleName() : cause.getMessage());
                        }
                    }));
    }

    /**
     * The operations of the interfaces that no part serves, as {@code Interface.operation}.
     */
    static List<String> unserved(final List<Object> parts) {
        final List<String> unserved = new ArrayList<>();
        for (final Class<?> serviceInterface : INTERFACES) {
            for (final Method method : serviceInterface.getMethods()) {
                if (parts.stream().noneMatch(part -> hasMethod(part, method))) {
                    unserved.add(serviceInterface.getSimpleName() + "." + method.getName());
                }
            }
        }

        return unserved;
    }

    private static boolean hasMethod(final Object part, final Method method) {
        try {
            part.getClass().getMethod(method.getName(), method.getParameterTypes());
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public static List<Server> publish(final String baseAddress, final CatalogStore store) {
        final List<Object> parts = parts(store);
        final List<Server> servers = new ArrayList<>();
        for (final Class<?> serviceInterface : INTERFACES) {
            final JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
            factory.setServiceClass(serviceInterface);
            factory.setServiceBean(serve(serviceInterface, parts));
            factory.setAddress(baseAddress + "/" + serviceInterface.getSimpleName());
            servers.add(factory.create());
        }

        return servers;
    }

    public static void main(final String[] args) throws InterruptedException {
        final String baseAddress = System.getProperty("catalog.address", DEFAULT_ADDRESS);
        for (final Server server : publish(baseAddress, new CatalogStore(MasterData.load()))) {
            System.out.println(server.getEndpoint().getEndpointInfo().getAddress() + "?wsdl");
        }

        System.out.println("catalog stand-in serving; stop with Ctrl-C");
        // A thread joining itself waits until it is interrupted, so the process keeps serving
        // until it is killed; the servers are never stopped here.
        Thread.currentThread().join();
    }
}
