package de.fenrorel.catalog.standin;

import com.google.common.base.Enums;
import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.exception.PriceMigrationException;
import de.fenrorel.catalog.domain.price.PriceConfigurationSearchRequest;
import de.fenrorel.catalog.domain.price.PriceDefinition;
import de.fenrorel.catalog.domain.price.PriceDefinitionWithShopCode;
import de.fenrorel.catalog.domain.price.PriceFallbackAppdomains;
import de.fenrorel.catalog.domain.price.PriceLevel;
import de.fenrorel.catalog.domain.price.PriceLevelCode;
import de.fenrorel.catalog.domain.price.PriceMaterializationResult;
import de.fenrorel.catalog.domain.price.PriceReasonCodeConfiguration;
import de.fenrorel.catalog.domain.price.ShopCodes;
import de.fenrorel.catalog.domain.price.SkuPriceDefinitionsPair;
import de.fenrorel.catalog.domain.price.exception.EanNotFoundException;
import de.fenrorel.catalog.domain.price.exception.SearchTooUnspecific;
import de.fenrorel.catalog.domain.price.exception.SearchTooUnspecificException;
import de.fenrorel.catalog.domain.price.exception.SkuNotFoundException;
import de.fenrorel.catalog.domain.price.migration.ErpPriceDefinition;
import de.fenrorel.catalog.domain.priceimport.PriceDefinitionImportResponse;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.Sku;
import de.fenrorel.price.domain.csv.PriceImportLineState;
import de.fenrorel.price.domain.csv.PriceImportLineStatus;
import de.fenrorel.price.domain.importing.PriceDefinitionImportFailure;
import de.fenrorel.price.domain.importing.PriceDefinitionOperation;
import de.fenrorel.price.domain.importing.PriceDefinitionOperationData;
import de.fenrorel.price.domain.importing.PriceDefinitionOperationWithLineState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Stand-in for the catalog backend: price definitions, their imports and migration and price read
 * operations. An import keeps each definition that passes the checks of the project's price
 * definition and answers a failure for each one refused; searches answer the kept definitions by
 * SKU, and the price in force is computed from them for the sales force.
 */
public class PricePart {

    private final CatalogStore store;

    public PricePart(final CatalogStore store) {
        this.store = store;
    }

    /**
     * The store section of the kept price definitions, keyed by SKU in the order they were kept.
     */
    public static class PriceDefinitions {

        private final Map<Sku, List<PriceDefinition>> bySku = new ConcurrentHashMap<>();

        public void add(final PriceDefinition definition) {
            bySku.computeIfAbsent(definition.getSku(), sku -> new CopyOnWriteArrayList<>()).add(definition);
        }

        public List<PriceDefinition> get(final Sku sku) {
            return bySku.getOrDefault(sku, Collections.emptyList());
        }

        /**
         * The definitions of the SKU in the app domain (the definition's shop id).
         */
        public List<PriceDefinition> get(final Sku sku, final int appDomainId) {
            return get(sku).stream().filter(definition -> Integer.valueOf(appDomainId).equals(definition.getShopId()))
                           .collect(Collectors.toList());
        }

        public void removeModel(final ModelSku modelSku) {
            bySku.keySet().removeIf(sku -> modelSku.equals(sku.getModelSku()));
        }
    }

    public List<PriceLevel> getAllPriceLevels() {
        return PriceLevelCode.getAllPriceLevels();
    }

    public PriceReasonCodeConfiguration getPriceReasonCodeConfiguration() {
        return store.getMasterData().getPriceReasonCodeConfiguration();
    }

    public List<PriceFallbackAppdomains> loadFallbackSequenceForAppdomains() {
        return store.getMasterData().getPriceFallbackAppdomains();
    }

    /**
     * One pair per SKU asked for, or per simple whose EAN is asked for, with its kept definitions
     * in the app domains asked for. A search that names neither SKUs nor EANs would answer every
     * definition and is refused as too unspecific.
     */
    public List<SkuPriceDefinitionsPair> searchPriceDefinitions(final PriceConfigurationSearchRequest searchRequest)
        throws SkuNotFoundException, EanNotFoundException, SearchTooUnspecificException {
        final List<Sku> skus = new ArrayList<>(MasterDataReadPart.nonNull(searchRequest.getSkus()));
        for (final Ean13 ean : MasterDataReadPart.nonNull(searchRequest.getEans())) {
            skus.add(simpleOf(ean).getSku());
        }

        if (skus.isEmpty()) {
            throw new SearchTooUnspecificException("The search names neither SKUs nor EANs.",
                new SearchTooUnspecific());
        }

        final List<SkuPriceDefinitionsPair> pairs = new ArrayList<>();
        for (final Sku sku : skus) {
            final List<PriceDefinition> kept = definitions().get(sku);
            if (kept.isEmpty()) {
                throw new SkuNotFoundException(String.format("Sku: [%s] has no price definitions.", sku.asString()),
                    sku.asString());
            }

            final SkuPriceDefinitionsPair pair = new SkuPriceDefinitionsPair();
            pair.setSku(sku);
            pair.setPriceDefinitions(kept.stream().filter(definition -> searchRequest.getAppDomainIds() == null
                        || searchRequest.getAppDomainIds().contains(definition.getShopId()))
                    .collect(Collectors.toList()));
            pairs.add(pair);
        }

        return pairs;
    }

    /**
     * Serves the Lounge, Partner and Purchasing imports; the overwrite flag asks the backend to
     * recalculate, which the stand-in does not, and the report address is not written to.
     */
    public PriceDefinitionImportResponse importPriceDefinitions(final List<PriceDefinition> priceDefinitions,
            final String emailAddress, final boolean overwrite) {
        final List<PriceDefinitionImportFailure> failures = new ArrayList<>();
        final List<PriceDefinition> definitions = MasterDataReadPart.nonNull(priceDefinitions);
        for (int i = 0; i < definitions.size(); i++) {
            final PriceDefinition definition = definitions.get(i);
            try {
                definitions().add(checked(definition));
            } catch (IllegalArgumentException e) {
                final PriceDefinitionOperationData data = data(definition.getSku(), definition.getPrice());
                data.setPriceLevelCode(definition.getPriceLevelCode() == null ? null : Enums.getIfPresent(
                        de.fenrorel.price.domain.PriceLevelCode.class, definition.getPriceLevelCode().name()).orNull());
                data.setCountryCode(definition.getCountryCode());
                failures.add(failure(i + 1, data, e));
            }
        }

        return response(failures);
    }

    /**
     * The shop code gives the app domain, price level and country of each definition.
     */
    public PriceDefinitionImportResponse importPriceDefinitionsWithShopCode(
            final List<PriceDefinitionWithShopCode> priceDefinitionsWithShopCodes, final String emailAddress) {
        final List<PriceDefinitionImportFailure> failures = new ArrayList<>();
        final List<PriceDefinitionWithShopCode> definitions = MasterDataReadPart.nonNull(priceDefinitionsWithShopCodes);
        for (int i = 0; i < definitions.size(); i++) {
            final PriceDefinitionWithShopCode withShopCode = definitions.get(i);
            try {
                final PriceDefinition definition = new PriceDefinition();
                definition.setSku(withShopCode.getSku());
                definition.setPrice(withShopCode.getPrice());
                definition.setShopId(ShopCodes.getAppDomainId(withShopCode.getShopCode()));
                definition.setPriceLevel(ShopCodes.getPriceLevel(withShopCode.getShopCode()));
                definition.setCountryCode(ShopCodes.getCountryCode(withShopCode.getShopCode()));
                definitions().add(definition);
            } catch (IllegalArgumentException e) {
                final PriceDefinitionOperationData data = data(withShopCode.getSku(), withShopCode.getPrice());
                data.setShopCode(withShopCode.getShopCode());
                failures.add(failure(i + 1, data, e));
            }
        }

        return response(failures);
    }

    /**
     * Keeps each ERP price of the model as a catalog definition: app domain as shop, partner, price,
     * valid from and to as start and end date, on the promotional level where it is promotional,
     * else the standard one; deleteBeforeInsert first drops the model's kept definitions. A price
     * for a SKU outside the model, or one that the definition's checks refuse, refuses them all.
     */
    public void migrateErpPrices(final ModelSku sku, final Set<ErpPriceDefinition> priceDefinitions,
            final boolean deleteBeforeInsert, final boolean isErpMigration) throws PriceMigrationException {
        final List<PriceDefinition> migrated = new ArrayList<>();
        for (final ErpPriceDefinition erp : priceDefinitions) {
            try {
                Preconditions.checkArgument(erp.getSku() != null && sku.equals(erp.getSku().getModelSku()),
                    "Sku [%s] is not of model [%s].", erp.getSku(), sku);

                final PriceDefinition definition = new PriceDefinition();
                definition.setSku(erp.getSku());
                definition.setShopId(erp.getAppDomainId());
                definition.setPartnerId(erp.getPartnerId());
                definition.setPrice(erp.getPrice());
                definition.setStartDate(erp.getValidFrom());
                definition.setEndDate(erp.getValidTo());
                definition.setPriceLevelCode(erp.isPromotional() ? PriceLevelCode.PROMOTIONAL
                    : PriceLevelCode.STANDARD);
                migrated.add(definition);
            } catch (IllegalArgumentException e) {
                throw new PriceMigrationException("ERP price refused: " + erp, e);
            }
        }

        if (deleteBeforeInsert) {
            definitions().removeModel(sku);
        }

        migrated.forEach(definitions()::add);
    }

    /**
     * The definitions of the SKU in force now in the app domain, or else in the first app domain of
     * its fallback sequence (the one {@link #loadFallbackSequenceForAppdomains} answers) with
     * definitions in force that are relevant for fallback: the regular and the promotional one of
     * the highest level, the later kept on a tie; null without a regular one.
     */
    PriceMaterializationResult inForce(final Sku sku, final int appDomainId) {
        final List<Integer> domains = new ArrayList<>(Collections.singletonList(appDomainId));
        domains.addAll(MasterDataReadPart.nonNull(PriceFallbackAppdomains.asMap(loadFallbackSequenceForAppdomains())
                .get(appDomainId)));
        final DateTime now = DateTime.now();
        for (final Integer domain : domains) {
            final Map<Boolean, Optional<PriceDefinition>> highest = definitions().get(sku, domain).stream().filter(
                        definition -> (domain == appDomainId || definition.isRelevantForFallback())
                            && (definition.getStartDate() == null || !definition.getStartDate().isAfter(now))
                            && definition.getEndDate().isAfter(now))
                    .collect(Collectors.partitioningBy(definition -> definition.getPriceLevel().isPromotional(),
                            Collectors.reducing((kept, later) ->
                                later.getPriceLevel().getLevel() >= kept.getPriceLevel().getLevel() ? later : kept)));
            if (highest.get(false).isPresent()) {
                return new PriceMaterializationResult(highest.get(false).get(), highest.get(true).orElse(null));
            }
        }

        return null;
    }

    /**
     * Runs the checks of the definition's setters, which unmarshalling through its fields skips:
     * required SKU, price level and country, positive price and ids, dates to the second, and no
     * fallback on a level not relevant for it. The level is the catalog's own of the id sent.
     */
    private static PriceDefinition checked(final PriceDefinition definition) {
        definition.setSku(definition.getSku());
        if (definition.getPriceLevel() != null) {
            definition.setPriceLevel(PriceLevelCode.valueOf(definition.getPriceLevel()).getPriceLevel());
        } else {
            definition.setPriceLevelCode(definition.getPriceLevelCode());
        }

        definition.setRelevantForFallback(definition.isRelevantForFallback());
        definition.setPrice(definition.getPrice());
        definition.setShopId(definition.getShopId());
        definition.setCountryCode(definition.getCountryCode());
        definition.setStartDate(definition.getStartDate());
        definition.setEndDate(definition.getEndDate());
        definition.setPartnerId(definition.getPartnerId());
        return definition;
    }

    /**
     * The operation data of a refused line, with its SKU and price.
     */
    private static PriceDefinitionOperationData data(final Sku sku, final int price) {
        final PriceDefinitionOperationData data = new PriceDefinitionOperationData();
        data.setSku(sku);
        data.setPrice(price);
        return data;
    }

    private static PriceDefinitionImportFailure failure(final int line, final PriceDefinitionOperationData data,
            final IllegalArgumentException e) {
        final PriceDefinitionOperation operation = new PriceDefinitionOperation();
        operation.setCommand(PriceDefinitionOperation.Command.INSERT);
        operation.setOperationData(data);

        final PriceImportLineState lineState = new PriceImportLineState();
        lineState.setLineNumber(line);
        lineState.setStatus(PriceImportLineStatus.FAILED);
        lineState.setFailureReason(e.getMessage());
        return new PriceDefinitionImportFailure(new PriceDefinitionOperationWithLineState(operation, lineState));
    }

    private static PriceDefinitionImportResponse response(final List<PriceDefinitionImportFailure> failures) {
        final PriceDefinitionImportResponse response = new PriceDefinitionImportResponse();
        response.setPriceDefinitionImportFailures(failures);
        return response;
    }

    /**
     * The kept simple with the EAN.
     */
    private ArticleSimple simpleOf(final Ean13 ean) {
        for (final ArticleModel model : store.section(ArticleStore.class).models()) {
            for (final ArticleSimple simple : model.getAllSimpleFacets()) {
                if (ean.equals(simple.getEan())) {
                    return simple;
                }
            }
        }

        throw new EanNotFoundException(String.format("Ean: [%s] not found.", ean), ean.getEanCode());
    }

    private PriceDefinitions definitions() {
        return store.section(PriceDefinitions.class);
    }

}
