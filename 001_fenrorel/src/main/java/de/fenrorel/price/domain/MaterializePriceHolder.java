/*
 * Collects materialized-price pairs in a list that starts empty and is handed out by reference, so
 * callers fill it by adding to the returned list.
 */
package de.fenrorel.price.domain;

import java.util.ArrayList;
import java.util.List;

public class MaterializePriceHolder {

    private List<MaterializePriceWithArticleSimple> materializePriceWithArticleSimples;

    public MaterializePriceHolder() {
        materializePriceWithArticleSimples = new ArrayList<MaterializePriceWithArticleSimple>();
    }

    public List<MaterializePriceWithArticleSimple> getMaterializePriceWithArticleSimples() {
        return materializePriceWithArticleSimples;
    }

}
