/*
 * Tests the inheriting proxy of article facets on a model, config and simple chain. Each test sets
 * values on some levels and reads them through getProxy on a lower level. The checks are that the
 * facet's own value wins, that empty levels are skipped up to the model, that only @Inherited
 * getters fall back, and that the plain getter still returns the facet's own field. The last test
 * uses the same parent link for multimedia facets.
 */
package de.fenrorel.catalog.domain.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.common.collect.Lists;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.MultimediaConfig;
import de.fenrorel.catalog.domain.article.facet.MultimediaSimple;
import de.fenrorel.catalog.domain.article.facet.SalesChannelsRelease;
import de.fenrorel.catalog.domain.article.facet.ShopMultimedia;
import de.fenrorel.catalog.domain.multimedia.Multimedia;
import de.fenrorel.domain.ShopFrontendType;

import java.util.Collections;

import org.junit.Test;

/**
 * The proxy of a facet answers the @Inherited getters that are null on the facet from its parents.
 */
public class ArticleFacetProxyTest {

    private final ArticleModel model = new ArticleModel();
    private final ArticleConfig config = new ArticleConfig();
    private final ArticleSimple simple = new ArticleSimple();

    {
        // JUnit 4 builds a new test object for every test method, so this chain and the values set
        // on it never carry over from one test into the next.
        config.setParent(model);
        simple.setParent(config);
    }

    @Test
    public void nullInheritedValueComesFromTheParent() {
        config.setRiskArticle(Boolean.TRUE);

        assertEquals(Boolean.TRUE, simple.getProxy().getRiskArticle());
        // The proxy reads through to the parent without copying the value into the simple.
        assertNull(simple.getRiskArticle());
    }

    @Test
    public void fallbackRules() {
        // the facet's own value wins
        config.setRiskArticle(Boolean.TRUE);
        simple.setRiskArticle(Boolean.FALSE);
        assertEquals(Boolean.FALSE, simple.getProxy().getRiskArticle());

        // a level without a value is passed over, up to the model
        final SalesChannelsRelease release = new SalesChannelsRelease();
        // Neither config nor simple has a release, so the simple's proxy has to climb two levels.
        model.setSalesChannelsRelease(release);
        assertSame(release, simple.getProxy().getSalesChannelsRelease());
        model.setCommissionArticle(Boolean.TRUE);
        assertEquals(Boolean.TRUE, config.getProxy().getCommissionArticle());

        // getters without @Inherited are not inherited
        config.setRefCode("REF");
        // The value is set on the direct parent, yet the proxy still returns null.
        assertNull(simple.getProxy().getRefCode());

        // a facet without parent answers its own null
        assertNull(new ArticleSimple().getProxy().getGloballyRebateable());
    }

    @Test
    public void simpleWithoutMultimediaSortsItsConfigsMultimedia() {
        final Multimedia image = new Multimedia();
        final ShopMultimedia shopMultimedia = new ShopMultimedia();
        shopMultimedia.setShopFrontendType(ShopFrontendType.MOBILE);
        shopMultimedia.setMultimedia(image);
        final MultimediaConfig multimediaConfig = new MultimediaConfig();
        multimediaConfig.setShopMultimedia(Lists.newArrayList(shopMultimedia));
        final MultimediaSimple multimediaSimple = new MultimediaSimple();
        // This link is the only path from the simple to the config's shop multimedia.
        multimediaSimple.setParent(multimediaConfig);

        assertEquals(Collections.singletonMap(ShopFrontendType.MOBILE, Lists.newArrayList(image)),
            multimediaSimple.getSortedMultimediaByShop());
    }
}
