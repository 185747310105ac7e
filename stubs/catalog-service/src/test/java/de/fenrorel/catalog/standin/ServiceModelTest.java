package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.apache.cxf.BusFactory;
import org.apache.cxf.jaxws.support.JaxWsServiceFactoryBean;
import org.apache.cxf.service.Service;
import org.apache.cxf.service.model.OperationInfo;
import org.junit.Test;

/**
 * Builds CXF's service model of every web service interface, which binds each type the interface
 * hands out or takes with JAXB and writes its schema, so that a type that cannot travel in SOAP
 * fails here. Each public method of the interface must come out as an operation, and a part of the
 * stand-in must serve it.
 */
public class ServiceModelTest {

    @Test
    public void serviceModelOfEveryInterfaceHasEveryOperation() {
        assertEquals(26, CatalogServiceStandIn.INTERFACES.size());
        for (final Class<?> serviceInterface : CatalogServiceStandIn.INTERFACES) {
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

            assertEquals(serviceInterface.getSimpleName(), methods, operations);
        }
    }

    @Test
    public void everyOperationIsServedByAPart() {
        assertEquals(Collections.emptyList(),
                CatalogServiceStandIn.unserved(CatalogServiceStandIn.parts(new CatalogStore(MasterData.load()))));
    }
}
