package de.fenrorel.catalog.proxy;

import java.lang.reflect.Method;

/**
 * Receives the proxied object, the invoked method and its arguments, and may throw any Throwable.
 */
public interface ProxyMethodCallback<ProxyType> {

    public Object intercept(ProxyType target, Method method, Object[] args) throws Throwable;
}
