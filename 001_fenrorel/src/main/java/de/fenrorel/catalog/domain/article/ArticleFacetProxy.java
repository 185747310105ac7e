package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.sku.SkuType;
import de.fenrorel.catalog.proxy.ProxyMethodCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Proxy callback of a config or simple facet: a getter marked @Inherited that answers null on the
 * facet itself answers the value of the same getter on the nearest parent level that has one. The
 * annotation may name the levels to fall back to; without names every higher level counts. All
 * other calls go to the facet unchanged.
 */
public class ArticleFacetProxy implements ProxyMethodCallback<ArticleFacet> {

    @Override
    public Object intercept(final ArticleFacet facet, final Method method, final Object[] args) throws Throwable {
        final Object value = invoke(facet, method, args);
        final Inherited inherited = method.getAnnotation(Inherited.class);
        if (value != null || inherited == null) {
            return value;
        }

        final List<SkuType> levels = Arrays.asList(inherited.value());
        Object level = facet;

        // ModelFacet.getParent throws, so the walk stops at the model level.
        while (!(level instanceof ModelFacet) && ((ArticleFacet) level).getParent() != null) {
            level = ((ArticleFacet) level).getParent();

            if (levels.isEmpty() || levels.contains(getSkuType(level))) {
                final Method parentMethod = findMethod(level, method);
                if (parentMethod != null) {
                    final Object parentValue = invoke(level, parentMethod, args);
                    if (parentValue != null) {
                        return parentValue;
                    }
                }
            }
        }

        return null;
    }

    private static SkuType getSkuType(final Object facet) {
        if (facet instanceof ModelFacet) {
            return SkuType.MODEL;
        }

        return facet instanceof ConfigFacet ? SkuType.CONFIG : SkuType.SIMPLE;
    }

    /**
     * The same getter on the parent's class, or null when the parent level has no such property.
     */
    private static Method findMethod(final Object facet, final Method method) {
        try {
            return facet.getClass().getMethod(method.getName(), method.getParameterTypes());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Object invoke(final Object target, final Method method, final Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
