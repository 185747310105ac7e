/*
 * Checks that an ArticleFacetChangeEvent survives Java serialization through byte streams and
 * comes back equal, and that its equality and hash code depend on its field changes. Each event is
 * built for one simple SKU, with an update on the logistics facet and one customs-code field
 * change. The helper builds a new event on every call, so each comparison is between separate
 * objects with equal values, never one instance compared with itself.
 */
package de.fenrorel.catalog.domain.article.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.FieldChange;
import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.SkuType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

/**
 * A facet change event travels through a message queue as a serialized object.
 */
public class ArticleFacetChangeEventTest {

    /**
     * Only the new value of the customs-code change varies, so two events built with different
     * arguments differ in their changes alone.
     */
    private static ArticleFacetChangeEvent event(final String newValue) {
        final ArticleFacetChangeEvent event = new ArticleFacetChangeEvent(SimpleSku.valueOf("AB1210009-K110042"),
                ArticleFacetChangeType.UPDATE, ArticleFacetType.LOGISTICS);
        event.setChanges(Sets.newHashSet(new FieldChange("customsCode", "4203", newValue)));
        return event;
    }

    @Test
    public void eventSurvivesTheQueue() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(event("6403"));
        }
        // The bytes are read back through a new object stream; the cast fails if the stream holds
        // an object of any other class.
        final ArticleFacetChangeEvent read = (ArticleFacetChangeEvent) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(event("6403"), read);
        // The SKU type comes back as SIMPLE, matching the simple SKU given to the constructor, and
        // the facet types come back as a one-element list.
        assertEquals(SkuType.SIMPLE, read.getSkuType());
        assertEquals(Collections.singletonList(ArticleFacetType.LOGISTICS), read.getFacetTypes());
    }

    @Test
    public void eventsDifferByTheirChanges() {
        // Events that differ only by 6403 versus 6404 in the change must not be equal, while two
        // equal events built separately must share a hash code.
        assertFalse(event("6403").equals(event("6404")));
        assertEquals(event("6403").hashCode(), event("6403").hashCode());
    }
}
