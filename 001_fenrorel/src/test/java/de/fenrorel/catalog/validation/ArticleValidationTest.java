/*
 * Checks the bean validation rules on article facets using the default validator. The helpers
 * build a model with configs and simples that has no violations under Default and UpdateChecks.
 * Each test breaks that model in chosen ways and compares the set of violations, which describe
 * writes as annotation name, @, property path. Violations are also followed into
 * ArticleValidationException, and through Spring's BindException into ArticleViolations messages.
 * A rule in UpdateChecks or SizeChecks fires only when that group is requested.
 */
package de.fenrorel.catalog.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.article.ArticleFacet;
import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.facet.AccountingConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.SalesConfig;
import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.attribute.AttributeValueMaterial;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeCode;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.service.exception.ArticleViolations;
import de.fenrorel.catalog.validation.groups.SizeChecks;
import de.fenrorel.catalog.validation.groups.UpdateChecks;
import de.fenrorel.domain.globalization.ISOCurrencyCode;

import java.util.Arrays;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.constraints.NotEmpty;
import javax.validation.groups.Default;

import org.junit.Test;
import org.springframework.validation.BindException;
import org.springframework.validation.beanvalidation.SpringValidatorAdapter;

public class ArticleValidationTest {

    /**
     * Every size code built by the helpers names this chart, the only chart the model declares. A
     * code on the other chart breaks the model's one-code-per-chart rule.
     */
    private static final String CHART = "1F00000A00";
    private static final String OTHER_CHART = "2M00000A00";

    /**
     * Built from the default factory, so the constraints come from the annotations on the domain
     * classes.
     */
    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    @Test
    public void brokenArticleGivesItsViolationsMappedIntoTheException() {
        final ArticleModel model = model(config("K11", "100", simple("K110001", "M")));
        // The freshly built model has no violations, so every violation later in this test comes
        // from the changes below.
        assertEquals(0, validator.validate(model, Default.class, UpdateChecks.class).size());

        // A two-level commodity group code, a config with only a third color, and a cleared flag
        // on the first simple each break one rule. The cleared flag gives TrueCheck on two
        // properties: that flag and partnerArticle.
        model.setCommodityGroupCode(new CommodityGroupCode("1-2"));
        model.getChildren().get(0).setThirdColorCode(new ColorCode("300"));
        model.getChildren().get(0).getChildren().get(0).setZalandoArticle(false);

        // Only the Default group is checked here.
        final Set<ConstraintViolation<ArticleFacet>> violations = validator.<ArticleFacet>validate(model);
        assertEquals(ImmutableSet.of("CommodityGroupLevelCheck@commodityGroupCode", "NotNullColors@children[0]",
                "TrueCheck@children[0].children[0].zalandoArticle",
                "TrueCheck@children[0].children[0].partnerArticle"), describe(violations));

        // The exception keeps the property path of each violation, and its message starts with the
        // given text followed by a colon and a bracketed list.
        final ArticleValidationException e = new ArticleValidationException("invalid model", violations);
        final Set<String> paths = Sets.newHashSet();
        for (final ArticleConstraintViolation v : e.getArticleConstraintViolations()) {
            paths.add(v.getPropertyPath());
        }

        assertEquals(ImmutableSet.of("commodityGroupCode", "children[0]", "children[0].children[0].zalandoArticle",
                "children[0].children[0].partnerArticle"), paths);
        assertTrue(e.getMessage().startsWith("invalid model: ["));
    }

    @Test
    public void duplicatesAreReportedInTheirGroupsAndMappedIntoArticleViolations() {
        // Two configs share the same SKU and color, and the first holds two simples of size M.
        final ArticleModel model = model(config("K11", "100", simple("K110001", "M"), simple("K110002", "M")),
                config("K11", "100", simple("K110003", "L")));
        // The simple of the second config is moved to the other chart, which breaks the chart rule
        // at model level, reported with an empty path.
        model.getChildren().get(1).getChildren().get(0).setSizeCodes(Lists.newArrayList(new SizeCode("L",
                        OTHER_CHART)));

        // the SKU rule belongs to UpdateChecks, the sizes rule to Default and SizeChecks
        assertEquals(ImmutableSet.of("UniqueConfigData@children[1]", "SimpleSizesUnique@children[0]",
                "UniqueSizeChartUsage@"), describe(validator.validate(model)));
        // Under UpdateChecks alone, only the duplicated config SKU is reported.
        assertEquals(ImmutableSet.of("UniqueConfigSkus@children[1]"),
            describe(validator.validate(model, UpdateChecks.class)));
        // Validated as its own root under SizeChecks, the first config reports its repeated size M
        // with an empty path.
        assertEquals(ImmutableSet.of("SimpleSizesUnique@"),
            describe(validator.validate(model.getChildren().get(0), SizeChecks.class)));

        // Spring's adapter validates the Default group and records the three violations: two on
        // fields and one on the whole object, which is named after the bean.
        final BindException errors = new BindException(model, "articleModel");
        new SpringValidatorAdapter(validator).validate(model, errors);

        // A field error becomes a message naming the field. An error with an empty path becomes a
        // message naming the object and the constraint.
        final ArticleViolations articleViolations = new ArticleViolations(errors);
        assertEquals(3, articleViolations.getArticleViolations().size());
        assertTrue(articleViolations.getArticleViolations().contains(
                "invalid value for field: 'children[1]': No two configs of a model may share their colors and main material."));
        assertTrue(articleViolations.getArticleViolations().contains(
                "invalid value for: 'articleModel': 'UniqueSizeChartUsage': "
                    + "Every simple of the model must carry one size code per size chart of the model, in the order of the charts."));
    }

    @Test
    public void simpleWithoutSizesIsReportedAndTheOtherSimplesAreStillChecked() {
        // The first simple loses its size list and the second moves to the other chart.
        final ArticleModel model = model(config("K11", "100", simple("K110001", "M"), simple("K110002", "L")));
        model.getChildren().get(0).getChildren().get(0).setSizeCodes(null);
        model.getChildren().get(0).getChildren().get(1).setSizeCodes(Lists.newArrayList(new SizeCode("L",
                        OTHER_CHART)));
        // A null size list gives NotEmpty on that simple, and the model-level chart rule is still
        // reported alongside it.
        assertEquals(ImmutableSet.of("NotEmpty@children[0].children[0].sizeCodes", "UniqueSizeChartUsage@"),
            describe(validator.validate(model)));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void arrayValueIsLeftOutOfTheMappedViolation() {
        // Raw types let a violation set for another bean type be passed where the exception
        // expects article facets.
        final Set violations = validator.validate(new Codes());
        // The mapped violation keeps the property path but carries no invalid value when that
        // value is an array.
        final ArticleValidationException e = new ArticleValidationException("invalid codes", violations, false, false);
        assertEquals("codes", e.getArticleConstraintViolations().iterator().next().getPropertyPath());
        assertNull(e.getArticleConstraintViolations().iterator().next().getInvalidValue());
    }

    private static final class Codes {
        @NotEmpty
        private final String[] codes = {};
    }

    @Test
    public void facetRulesCheckTheirGroupedProperties() {
        // Setting the last purchase price and currency without the initial ones gives NullMatch on
        // both initial fields.
        final AccountingConfig accounting = new AccountingConfig();
        accounting.setInitialPurchasePrice(1000);
        accounting.setLastPurchasePrice(1200);
        accounting.setLastPurchaseCurrency(ISOCurrencyCode.EUR);
        assertEquals(ImmutableSet.of("NullMatch@initialPurchasePrice", "NullMatch@initialPurchaseCurrency"),
            describe(validator.validate(accounting)));

        final SalesConfig sales = new SalesConfig();
        // Equal trend codes break FieldsMatch on both fields, an insole option type in the sole
        // field breaks OptionTypeMatch, and the two material values break MaterialCompositionSum,
        // reported on the first value's value.
        sales.setTrend1TypeCode(code(OptionType.TREND, "T1"));
        sales.setTrend2TypeCode(code(OptionType.TREND, "T1"));
        sales.setSoleTypeCode(code(OptionType.INSOLE_TYPE, "S1"));
        final AttributeDefinitionCode material = new AttributeDefinitionCode("material");
        sales.setAttributeValues(Lists.<AttributeValue<?>>newArrayList(AttributeValueMaterial.valueOf(material,
                    "CO80"), AttributeValueMaterial.valueOf(material, "CO80PL5")));
        assertEquals(ImmutableSet.of("FieldsMatch@trend1TypeCode", "FieldsMatch@trend2TypeCode",
                "OptionTypeMatch@soleTypeCode", "MaterialCompositionSum@attributeValues[0].value"),
            describe(validator.validate(sales)));

        // Distinct trends, a sole option type and a single material value clear every violation.
        sales.setTrend2TypeCode(code(OptionType.TREND, "T2"));
        sales.setSoleTypeCode(code(OptionType.SOLE_TYPE, "S1"));
        sales.setAttributeValues(Lists.<AttributeValue<?>>newArrayList(AttributeValueMaterial.valueOf(material,
                    "CO85")));
        assertEquals(0, validator.validate(sales).size());
    }

    @Test
    public void sizeChartSizesMustDifferInCodeSortKeyAndSupplierSize() {
        // Only these two rules are compared. Other size chart rules may fire on this partly filled
        // chart and are filtered out by the intersection.
        final Set<String> sizeRules = ImmutableSet.of("SizeCheck@", "UniqueCheck@sizes");
        final SizeChart sizeChart = new SizeChart();
        // The third size repeats the code and the supplier size of the first.
        sizeChart.setSizes(Arrays.asList(size("M", 1, "m"), size("L", 2, "l"), size("M", 3, "m")));
        assertEquals(sizeRules, Sets.intersection(sizeRules, describe(validator.validate(sizeChart))));

        // only the sort key is repeated now
        sizeChart.setSizes(Arrays.asList(size("M", 1, "m"), size("L", 1, "l")));
        // A repeated sort key alone is reported by UniqueCheck on sizes, not by SizeCheck.
        assertEquals(ImmutableSet.of("UniqueCheck@sizes"),
            Sets.intersection(sizeRules, describe(validator.validate(sizeChart))));

        // With all three properties distinct, neither rule fires.
        sizeChart.setSizes(Arrays.asList(size("M", 1, "m"), size("L", 2, "l")));
        assertEquals(0, Sets.intersection(sizeRules, describe(validator.validate(sizeChart))).size());
    }

    /**
     * Each violation becomes annotation simple name, @, property path, so tests compare plain
     * string sets. A violation on the root bean has an empty path, as in UniqueSizeChartUsage@.
     */
    private static <T> Set<String> describe(final Set<ConstraintViolation<T>> violations) {
        final Set<String> described = Sets.newHashSet();
        for (final ConstraintViolation<T> v : violations) {
            described.add(v.getConstraintDescriptor().getAnnotation().annotationType().getSimpleName() + "@"
                    + v.getPropertyPath());
        }

        return described;
    }

    private static Size size(final String code, final int sortKey, final String supplierSize) {
        final Size size = new Size();
        size.setCode(new SizeCode(code, CHART));
        size.setSortKey(sortKey);
        size.setSupplierSize(supplierSize);
        return size;
    }

    private static OptionValueTypeCode code(final OptionType optionType, final String code) {
        final OptionValueTypeCode optionValueTypeCode = new OptionValueTypeCode();
        optionValueTypeCode.setOptionType(optionType);
        optionValueTypeCode.setCode(code);
        return optionValueTypeCode;
    }

    /**
     * Builds a model with a fixed SKU, name, brand, three-level commodity group and the single
     * chart CHART. The first test shows it is valid when its configs are valid.
     */
    private static ArticleModel model(final ArticleConfig... configs) {
        final ArticleModel model = new ArticleModel();
        model.setSku(ModelSku.valueOf("AB1210009"));
        model.setName("shirt");
        model.setBrandCode(new BrandCode("AB1"));
        model.setCommodityGroupCode(new CommodityGroupCode("1-2-3"));
        model.setSizeChartCodes(Lists.newArrayList(new SizeChartCode(CHART)));
        model.setChildren(Lists.newArrayList(configs));
        return model;
    }

    /**
     * Config SKUs are prefixed with the model's SKU text so that they belong to it, and both
     * season codes get the same value.
     */
    private static ArticleConfig config(final String sku, final String color, final ArticleSimple... simples) {
        final ArticleConfig config = new ArticleConfig();
        config.setSku(ConfigSku.valueOf("AB1210009-" + sku));
        config.setFirstSeasonCode(new SeasonCode("FS15"));
        config.setSeasonCode(new SeasonCode("FS15"));
        config.setMainColorCode(new ColorCode(color));
        config.setChildren(Lists.newArrayList(simples));
        return config;
    }

    /**
     * Each simple gets the flag that the first test clears and exactly one size code on CHART,
     * which satisfies the one-code-per-chart rule.
     */
    private static ArticleSimple simple(final String sku, final String size) {
        final ArticleSimple simple = new ArticleSimple();
        simple.setSku(SimpleSku.valueOf("AB1210009-" + sku));
        simple.setZalandoArticle(true);
        simple.setSizeCodes(Lists.newArrayList(new SizeCode(size, CHART)));
        return simple;
    }
}
