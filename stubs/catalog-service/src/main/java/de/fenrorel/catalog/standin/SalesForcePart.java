package de.fenrorel.catalog.standin;


import de.fenrorel.catalog.domain.article.ConfigFacet;
import de.fenrorel.catalog.domain.article.SimpleFacet;
import de.fenrorel.catalog.domain.article.facet.AccountingConfig;
import de.fenrorel.catalog.domain.article.facet.AccountingSimple;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.ArticleSimpleCustomsInformation;
import de.fenrorel.catalog.domain.article.facet.ArticleSimpleWeights;
import de.fenrorel.catalog.domain.article.facet.LogisticsConfig;
import de.fenrorel.catalog.domain.article.facet.LogisticsSimple;
import de.fenrorel.catalog.domain.article.facet.PurchasePrice;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.price.Price;
import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.price.PriceHistoryEntry;
import de.fenrorel.catalog.domain.price.PriceMaterializationResult;
import de.fenrorel.catalog.domain.salesforce.ArticleSummarySearchRequest;
import de.fenrorel.catalog.domain.salesforce.OnlineInAppDomain;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleDetail;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleDetailResponse;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticlePriceHistory;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleSummary;
import de.fenrorel.catalog.domain.salesforce.SalesForceArticleSummaryResponse;
import de.fenrorel.catalog.domain.salesforce.SalesForceProcessingFailure;
import de.fenrorel.catalog.domain.salesforce.SalesForceSimpleArticleDetail;
import de.fenrorel.catalog.domain.salesforce.SalesForceSimpleArticleDetailResponse;
import de.fenrorel.catalog.domain.salesforce.SalesForceSupplierSummary;
import de.fenrorel.catalog.domain.salesforce.SkuFailureMessagePair;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.domain.AppDomain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Stand-in for the catalog backend: article summaries and details for the sales force, and customs information.
 * It answers from the kept articles and, for prices, with the price in force that the price part
 * computes from the kept price definitions. The summaries' attribute set (category paths) stays
 * unset: no operation of the served interfaces writes categories of articles.
 */
public class SalesForcePart {

    private final CatalogStore store;

    private final PricePart prices;

    public SalesForcePart(final CatalogStore store) {
        this.store = store;
        this.prices = new PricePart(store);
    }

    /**
     * The summaries of the kept configs that equal the request in each field it sets; a config SKU
     * asked for and not kept is a failed item.
     */
    public SalesForceArticleSummaryResponse searchArticles(final ArticleSummarySearchRequest request) {
        final List<SalesForceArticleSummary> summaries = new ArrayList<>();
        for (final ArticleModel model : articles().models()) {
            for (final ArticleConfig config : model.getChildren()) {
                final SalesForceArticleSummary summary = summary(model, config, request.getAppdomainId());
                if (matches(request, summary, config)) {
                    summaries.add(summary);
                }
            }
        }

        final SalesForceArticleSummaryResponse response = new SalesForceArticleSummaryResponse();
        response.setSalesForceArticleSummaries(summaries);
        if (request.getConfigSku() != null && articles().config(request.getConfigSku()) == null) {
            response.setFailedItems(failed(request.getConfigSku(), SalesForceProcessingFailure.NO_SUCH_CONFIG_SKU));
        }

        return response;
    }

    /**
     * Brand, name and colour come as their codes: the stand-in holds no translations.
     */
    public SalesForceArticleDetailResponse getArticleDetails(final ConfigSku configSku, final int appdomain) {
        final SalesForceArticleDetailResponse response = new SalesForceArticleDetailResponse();
        final ArticleConfig config = articles().config(configSku);
        if (config == null) {
            response.setFailedItems(failed(configSku, SalesForceProcessingFailure.NO_SUCH_CONFIG_SKU));
            return response;
        }

        final ArticleModel model = config.getParent();
        final SalesForceArticleDetail detail = new SalesForceArticleDetail();
        detail.setConfigSku(configSku);
        detail.setBrand(Objects.toString(model.getBrandCode(), null));
        detail.setName(model.getName());
        detail.setColor(Objects.toString(config.getMainColorCode(), null));

        final List<SalesForceArticlePriceHistory> histories = new ArrayList<>();
        for (final ArticleSimple simple : config.getChildren()) {
            histories.add(priceHistory(simple.getSku(), appdomain));
        }

        detail.setPriceHistories(histories);
        response.setSalesForceArticleDetails(Collections.singletonList(detail));
        return response;
    }

    public SalesForceSimpleArticleDetailResponse getSimpleArticleDetails(final List<SimpleSku> simpleSkus,
            final int appdomain) {
        final List<SalesForceSimpleArticleDetail> details = new ArrayList<>();
        final List<SkuFailureMessagePair> failures = new ArrayList<>();
        for (final SimpleSku simpleSku : MasterDataReadPart.nonNull(simpleSkus)) {
            final ArticleSimple simple = articles().simple(simpleSku);
            if (simple == null) {
                failures.add(new SkuFailureMessagePair(simpleSku.asString(),
                        SalesForceProcessingFailure.NO_SIMPLE_ARTICLE_DETAILS));
                continue;
            }

            final SalesForceSimpleArticleDetail detail = new SalesForceSimpleArticleDetail();
            detail.setSimpleSku(simpleSku);
            detail.setEan(simple.getEan());
            detail.setPrice(price(simpleSku, appdomain));
            details.add(detail);
        }

        final SalesForceSimpleArticleDetailResponse response = new SalesForceSimpleArticleDetailResponse();
        response.setSalesForceSimpleArticleDetails(details);
        response.setFailedItems(failures);
        return response;
    }

    /**
     * Purchase prices from the simple's accounting facet and weights from its logistics facet,
     * each falling back to the parent levels, also for a simple without such a facet of its own; a
     * simple that is not kept has no entry.
     */
    public List<ArticleSimpleCustomsInformation> getArticleSimpleCustomsInformation(final List<SimpleSku> simpleSkus) {
        final List<ArticleSimpleCustomsInformation> informations = new ArrayList<>();
        for (final SimpleSku simpleSku : MasterDataReadPart.nonNull(simpleSkus)) {
            final ArticleSimple simple = articles().simple(simpleSku);
            if (simple == null) {
                continue;
            }

            final ArticleSimpleCustomsInformation information = new ArticleSimpleCustomsInformation();
            information.setSimpleSku(simpleSku);
            final AccountingSimple accounting = inherited(simple, AccountingSimple.class, AccountingConfig.class,
                    AccountingSimple::new);
            if (accounting != null) {
                final PurchasePrice purchasePrice = new PurchasePrice();
                purchasePrice.setSimpleSku(simpleSku);
                purchasePrice.setInitialPurchasePrice(accounting.getInitialPurchasePrice());
                purchasePrice.setInitialPurchaseCurrency(accounting.getInitialPurchaseCurrency());
                purchasePrice.setLastPurchasePrice(accounting.getLastPurchasePrice());
                purchasePrice.setLastPurchaseCurrency(accounting.getLastPurchaseCurrency());
                information.setPurchasePrice(purchasePrice);
            }

            final LogisticsSimple logistics = inherited(simple, LogisticsSimple.class, LogisticsConfig.class,
                    LogisticsSimple::new);
            if (logistics != null) {
                final ArticleSimpleWeights weights = new ArticleSimpleWeights();
                weights.setNetWeight(logistics.getNetWeight());
                weights.setGrossWeight(logistics.getGrossWeight());
                information.setWeights(weights);
            }

            informations.add(information);
        }

        return informations;
    }

    /**
     * The proxy of the simple's facet of the type, whose inherited values fall back to the config
     * and model levels; for a simple without one, of an empty facet below the config's facet; null
     * where neither level has one.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static <S extends SimpleFacet> S inherited(final ArticleSimple simple, final Class<S> type,
            final Class<? extends ConfigFacet> configType, final Supplier<S> empty) {
        S facet = simple.getFacet(type);
        if (facet == null && simple.getParent().containsFacet(configType)) {
            facet = empty.get();
            facet.setParent(simple.getParent().getFacet(configType));
        }

        return facet == null ? null : (S) facet.getProxy();
    }

    private SalesForceArticleSummary summary(final ArticleModel model, final ArticleConfig config,
            final int appdomainId) {
        final SalesForceArticleSummary summary = new SalesForceArticleSummary();
        summary.setConfigSku(config.getSku());
        summary.setBrand(Objects.toString(model.getBrandCode(), null));
        summary.setName(model.getName());
        summary.setColor(Objects.toString(config.getMainColorCode(), null));
        summary.setPrice(price(config.getSku(), appdomainId));

        final List<OnlineInAppDomain> onlineInAppDomains = new ArrayList<>();
        for (final AppDomain appDomain : store.getMasterData().getAppDomains()) {
            final OnlineInAppDomain online = new OnlineInAppDomain();
            online.setAppdomainId(appDomain.getId());
            online.setOnline(prices.inForce(config.getSku(), appDomain.getId()) != null);
            onlineInAppDomains.add(online);
        }

        summary.setOnlineInAppDomains(onlineInAppDomains);

        final List<SalesForceSupplierSummary> suppliers = new ArrayList<>();
        final SupplierContainerConfig container = config.getFacet(SupplierContainerConfig.class);
        for (final SupplierConfig supplier : MasterDataReadPart.nonNull(container == null ? null
                    : container.getSuppliers())) {
            final SupplierConfig inherited = supplier.getProxy();
            final SalesForceSupplierSummary supplierSummary = new SalesForceSupplierSummary();
            supplierSummary.setSupplierSku(inherited.getArticleCode());
            supplierSummary.setSupplierColor(inherited.getColorCode());
            suppliers.add(supplierSummary);
        }

        summary.setSupplierSummaries(suppliers);
        return summary;
    }

    private static boolean matches(final ArticleSummarySearchRequest request, final SalesForceArticleSummary summary,
            final ArticleConfig config) {
        return (request.getConfigSku() == null || request.getConfigSku().equals(summary.getConfigSku()))
                && (request.getBrand() == null || request.getBrand().equals(summary.getBrand()))
                && (request.getName() == null || request.getName().equals(summary.getName()))
                && (request.getSupplierSku() == null
                    || summary.getSupplierSummaries().stream().anyMatch(supplier ->
                            request.getSupplierSku().equals(supplier.getSupplierSku())))
                && (request.getEan() == null
                    || config.getChildren().stream().anyMatch(simple ->
                            simple.getEan() != null && request.getEan().equals(simple.getEan().getEanCode())));
    }

    /**
     * The raw price in force of the SKU in the app domain; none without one.
     */
    private Price price(final Sku sku, final int appdomainId) {
        final PriceMaterializationResult inForce = prices.inForce(sku, appdomainId);
        return inForce == null ? null : inForce.getRawPrice();
    }

    /**
     * One entry per kept definition of the simple in the app domain.
     */
    private SalesForceArticlePriceHistory priceHistory(final SimpleSku simpleSku, final int appdomainId) {
        final List<PriceHistoryEntry> entries = new ArrayList<>();
        for (final PriceDefinition definition : store.section(PricePart.PriceDefinitions.class).get(simpleSku,
                    appdomainId)) {
            final PriceHistoryEntry entry = new PriceHistoryEntry();
            entry.setSimpleSku(simpleSku);
            entry.setAppDomainId(appdomainId);
            entry.setStartDate(definition.getStartDate());
            entry.setEndDate(definition.getEndDate());
            if (definition.getPriceLevel().isPromotional()) {
                entry.setPromotionalPrice(definition.getPrice());
            } else {
                entry.setPrice(definition.getPrice());
            }

            entries.add(entry);
        }

        final SalesForceArticlePriceHistory history = new SalesForceArticlePriceHistory();
        history.setSimpleSku(simpleSku);
        history.setPriceHistoryEntries(entries);
        return history;
    }

    private static List<SkuFailureMessagePair> failed(final ConfigSku configSku,
            final SalesForceProcessingFailure failure) {
        return Collections.singletonList(new SkuFailureMessagePair(configSku.asString(), failure));
    }

    private ArticleStore articles() {
        return store.section(ArticleStore.class);
    }

}
