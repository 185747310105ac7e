package de.fenrorel.catalog.domain.multimedia;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class MultimediaVersioning {

    private static final String EMPTY_STRING = "";

    private MultimediaVersioning() {
    }

    /**
     * Rewrites a stored path to the file name of the given version. "__default__" becomes "@", any
     * existing version suffix is dropped, and ".N" is added only when the version is above zero.
     * Example: "img/shoe__default__.jpg" with 2 gives "img/shoe@.2.jpg"; that result with 3 gives
     * "img/shoe@.3.jpg", and with null or 0 gives "img/shoe@.jpg". A name without extension gets no
     * dot after the version. A null path returns null.
     */
    public static String calculatePath(final String path, final Integer pathVersion) {
        if (path == null) {
            return null;
        }
        final String defaultVersion = path.replace("__default__", "@");
        final int version = pathVersion == null ? 0 : pathVersion;
        // Paths uses the default file system, so separators in the result follow the platform.
        final Path file = Paths.get(defaultVersion);
        final Path parent = file.getParent();
        final String fileDirectory = parent == null ? "" : parent.toString();
        final String fileName = file.getFileName().toString();
        final String fileNameWithoutExtension = getFileNameWithoutExtension(fileName);
        final String fileNameWithoutVersion = getFileNameWithoutVersion(fileNameWithoutExtension);
        final String fileVersion = version > 0 ? "." + version : EMPTY_STRING;
        final String extension = getFileExtension(fileName);
        final String fileExtension = extension.isEmpty() ? EMPTY_STRING : "." + extension;

        return Paths.get(fileDirectory, fileNameWithoutVersion + fileVersion + fileExtension).toString();
    }

    private static String getFileExtension(final String fileName) {
        final int index = fileName.lastIndexOf('.');
        // Requiring an index above zero means a name with only a leading dot, such as ".jpg", has
        // no extension.
        if (index > 0) {
            return fileName.substring(index + 1);
        }
        return EMPTY_STRING;
    }

    private static String getFileNameWithoutExtension(final String fileName) {
        final int index = fileName.lastIndexOf('.');
        if (index > 0) {
            return fileName.substring(0, index);
        }
        return fileName;
    }

    /**
     * Cuts at the last '.', or at the last '_' when there is no dot, but only when that cut lies
     * after the last '@'. So "shoe_1" becomes "shoe", while "shoe@" stays unchanged.
     */
    private static String getFileNameWithoutVersion(final String fileName) {
        final int atIndex = fileName.lastIndexOf('@');
        int versionIndex = fileName.lastIndexOf('.');
        if (versionIndex < 0) {
            versionIndex = fileName.lastIndexOf('_');
        }

        if (atIndex < versionIndex) {
            return fileName.substring(0, versionIndex);
        }

        return fileName;
    }
}
