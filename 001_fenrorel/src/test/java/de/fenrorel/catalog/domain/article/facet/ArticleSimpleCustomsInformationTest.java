package de.fenrorel.catalog.domain.article.facet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * W14: customs information of a simple, as it is written to a log.
 */
public class ArticleSimpleCustomsInformationTest {

    @Test
    public void unsetFieldsPrintAsNull() {
        assertEquals("ArticleSimpleCustomsInformation [simpleSku=null, purchasePrice=null, weights=null]",
            new ArticleSimpleCustomsInformation().toString());
    }
}
