/*
 * Mutable holder for a list of price materialization entries that starts empty; callers add to the
 * list the getter returns.
 */
package de.fenrorel.catalog.domain.price;

import java.util.ArrayList;
import java.util.List;

public class MaterializePriceHolder {

    private List<MaterializePriceWithArticleSimple> materializePriceWithArticleSimples = new ArrayList<>();

    public List<MaterializePriceWithArticleSimple> getMaterializePriceWithArticleSimples() {
        return materializePriceWithArticleSimples;
    }
}
