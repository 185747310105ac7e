package de.fenrorel.catalog.domain.multimedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Paths;

import org.junit.Test;

/**
 * The stored path of a multimedia file rewritten to the file name of a version.
 */
public class MultimediaVersioningTest {

    private static String path(final String path) {
        return Paths.get(path).toString();
    }

    @Test
    public void defaultPathGetsTheVersion() {
        assertEquals(path("img/shoe@.2.jpg"), MultimediaVersioning.calculatePath("img/shoe__default__.jpg", 2));
    }

    @Test
    public void versionRules() {
        // an existing version is replaced, or dropped for no or zero version
        assertEquals(path("img/shoe@.3.jpg"), MultimediaVersioning.calculatePath("img/shoe@.2.jpg", 3));
        assertEquals(path("img/shoe@.jpg"), MultimediaVersioning.calculatePath("img/shoe@.2.jpg", null));
        assertEquals(path("img/shoe@.jpg"), MultimediaVersioning.calculatePath("img/shoe@.2.jpg", 0));
        // without '@' the part after the last '_' is the version
        assertEquals(path("img/shoe.1.jpg"), MultimediaVersioning.calculatePath("img/shoe_7.jpg", 1));
        assertNull(MultimediaVersioning.calculatePath(null, 1));
    }
}
