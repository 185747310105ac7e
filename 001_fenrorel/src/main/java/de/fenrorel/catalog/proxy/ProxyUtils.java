package de.fenrorel.catalog.proxy;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.springframework.cglib.proxy.Callback;
import org.springframework.cglib.proxy.CallbackFilter;
import org.springframework.cglib.proxy.Enhancer;
import org.springframework.cglib.proxy.MethodInterceptor;
import org.springframework.cglib.proxy.MethodProxy;
import org.springframework.cglib.proxy.NoOp;

/**
 * Makes subclass proxies (cglib, as repackaged by spring-core) that hand every public method call
 * to a ProxyMethodCallback. The proxy itself holds no state: the callback receives the proxied
 * object, so a reflective call on it runs the original method.
 */
public final class ProxyUtils {

    /**
     * Public methods go to the callback (index 0); the others, finalize among them, stay with the
     * superclass (index 1). One shared instance, so cglib reuses the generated class per type.
     */
    private static final CallbackFilter PUBLIC_METHODS = new CallbackFilter() {
            @Override
            public int accept(final Method method) {
                return Modifier.isPublic(method.getModifiers()) ? 0 : 1;
            }
        };

    private ProxyUtils() { }

    /**
     * The class of the object must be non-final and have a no-argument constructor; the proxy is
     * an instance of it.
     */
    public static <T> Object createProxy(final T object, final ProxyMethodCallback<? super T> callback) {
        final Enhancer enhancer = new Enhancer();
        enhancer.setSuperclass(object.getClass());
        enhancer.setCallbackFilter(PUBLIC_METHODS);
        enhancer.setCallbacks(new Callback[] {
                new MethodInterceptor() {
                    @Override
                    public Object intercept(final Object proxy, final Method method, final Object[] args,
                            final MethodProxy methodProxy) throws Throwable {
                        return callback.intercept(object, method, args);
                    }
                },
                NoOp.INSTANCE
            });

        return enhancer.create();
    }
}
