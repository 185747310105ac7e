/*
 * Holds an ordered list of display message keys that form a category path. The list is null until
 * it is set.
 */
package de.fenrorel.catalog.domain.salesforce;

import java.util.List;

public class CategoryPath {
    private List<String> displayMessageKeyPath;

    public List<String> getDisplayMessageKeyPath() {
        return displayMessageKeyPath;
    }

    public void setDisplayMessageKeyPath(final List<String> displayMessageKeyPath) {
        this.displayMessageKeyPath = displayMessageKeyPath;
    }

}
