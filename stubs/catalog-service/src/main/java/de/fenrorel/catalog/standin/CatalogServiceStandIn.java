package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.webservice.reading.PriceConfigurationReadWebService;
import de.fenrorel.catalog.webservice.writing.ArticleEventTriggerWebService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

/**
 * Starts the stand-in for the catalog backend: publishes each web service interface with CXF at
 * {@code ${catalog.address}/<InterfaceName>} over one in-memory store, and serves until stopped.
 */
public final class CatalogServiceStandIn {

    public static final String DEFAULT_ADDRESS = "http://127.0.0.1:8080/catalog";

    private CatalogServiceStandIn() { }

    /**
     * The web service interfaces with the stand-in implementing each, over the given store.
     */
    static Map<Class<?>, Object> implementations(final CatalogStore store) {
        final Map<Class<?>, Object> services = new LinkedHashMap<>();
        services.put(ArticleEventTriggerWebService.class, new EventTriggerStandIn(store));
        services.put(PriceConfigurationReadWebService.class, new PriceConfigurationStandIn(store));
        return services;
    }

    public static List<Server> publish(final String baseAddress, final CatalogStore store) {
        final List<Server> servers = new ArrayList<>();
        for (final Map.Entry<Class<?>, Object> service : implementations(store).entrySet()) {
            final JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
            factory.setServiceClass(service.getKey());
            factory.setServiceBean(service.getValue());
            factory.setAddress(baseAddress + "/" + service.getKey().getSimpleName());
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
        Thread.currentThread().join();
    }
}
