package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeCode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Valid new articles for the tests (without SKUs): a model of a brand with its configs, a config of a
 * main colour with its simples, a simple of a size, all on the size chart {@link #CHART}.
 */
final class TestArticles {

    static final String CHART = "1F00000A00";

    static final String LENGTH_CHART = "3K00000A00";

    private TestArticles() { }

    static ArticleModel model(final String brandCode, final ArticleConfig... configs) {
        final ArticleModel model = new ArticleModel();
        model.setName("shirt");
        model.setBrandCode(new BrandCode(brandCode));
        model.setCommodityGroupCode(new CommodityGroupCode("1-2-3"));
        model.setSizeChartCodes(new ArrayList<>(Arrays.asList(new SizeChartCode(CHART))));
        model.setChildren(new ArrayList<>(Arrays.asList(configs)));
        return model;
    }

    static ArticleConfig config(final String mainColorCode, final ArticleSimple... simples) {
        final ArticleConfig config = new ArticleConfig();
        config.setFirstSeasonCode(new SeasonCode("FS15"));
        config.setSeasonCode(new SeasonCode("FS15"));
        config.setMainColorCode(new ColorCode(mainColorCode));
        config.setChildren(new ArrayList<>(Arrays.asList(simples)));
        return config;
    }

    static ArticleSimple simple(final String sizeCode) {
        final ArticleSimple simple = new ArticleSimple();
        simple.setZalandoArticle(true);
        simple.setSizeCodes(new ArrayList<>(Arrays.asList(new SizeCode(sizeCode, CHART))));
        return simple;
    }

    /**
     * A simple of a size and a length, for a model whose second size chart is {@link #LENGTH_CHART}.
     */
    static ArticleSimple simple(final String sizeCode, final String lengthCode) {
        final ArticleSimple simple = simple(sizeCode);
        simple.getSizeCodes().add(new SizeCode(lengthCode, LENGTH_CHART));
        return simple;
    }
}
