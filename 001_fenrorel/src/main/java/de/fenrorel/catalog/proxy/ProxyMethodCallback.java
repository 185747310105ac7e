package de.fenrorel.catalog.proxy;

import java.lang.reflect.Method;

/**
 * Receives the proxy instance, the invoked method and its arguments, and may throw any Throwable.
 */
public interface ProxyMethodCallback<ProxyType> {

    public Object intercept(ProxyType proxy, Method method, Object[] args) throws Throwable;
}
