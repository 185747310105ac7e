package de.fenrorel.catalog.standin;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.junit.rules.ExternalResource;

/**
 * Publishes the stand-in's web services on a free port of 127.0.0.1 for a test, and makes CXF client
 * proxies for them.
 */
public class StandInServer extends ExternalResource {

    private CatalogStore store;

    private String baseAddress;

    private List<Server> servers;

    @Override
    protected void before() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            baseAddress = "http://127.0.0.1:" + socket.getLocalPort() + "/catalog";
        }

        store = new CatalogStore(MasterData.load());
        servers = CatalogServiceStandIn.publish(baseAddress, store);
    }

    @Override
    protected void after() {
        servers.forEach(Server::destroy);
    }

    public CatalogStore store() {
        return store;
    }

    public <T> T client(final Class<T> serviceInterface) {
        final JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(serviceInterface);
        factory.setAddress(baseAddress + "/" + serviceInterface.getSimpleName());
        return factory.create(serviceInterface);
    }
}
