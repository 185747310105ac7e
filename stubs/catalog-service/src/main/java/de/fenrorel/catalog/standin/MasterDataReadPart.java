package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValue;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.SalesConfig;
import de.fenrorel.catalog.domain.article.facet.SalesModel;
import de.fenrorel.catalog.domain.article.facet.SalesSimple;
import de.fenrorel.catalog.domain.article.material.Material;
import de.fenrorel.catalog.domain.attribute.AttributeAccessProfile;
import de.fenrorel.catalog.domain.attribute.AttributeDefinition;
import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeOptionCode;
import de.fenrorel.catalog.domain.attribute.AttributeTagCode;
import de.fenrorel.catalog.domain.attribute.AttributeUnit;
import de.fenrorel.catalog.domain.attribute.AttributeValue;
import de.fenrorel.catalog.domain.attribute.AttributeValueOption;
import de.fenrorel.catalog.domain.attribute.AttributeValueTag;
import de.fenrorel.catalog.domain.attribute.Cluster;
import de.fenrorel.catalog.domain.attribute.MaterialCompositionValue;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.Color;
import de.fenrorel.catalog.domain.color.ColorFamily;
import de.fenrorel.catalog.domain.commodity.CommodityGroup;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.multimedia.MediaCharacter;
import de.fenrorel.catalog.domain.multimedia.MultimediaType;
import de.fenrorel.catalog.domain.productgroup.ProductGroup;
import de.fenrorel.catalog.domain.season.Season;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.silhouette.Silhouette;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.catalog.domain.silhouette.SilhouetteLayer;
import de.fenrorel.catalog.domain.sizing.PositionalSizeValue;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeChartWithoutSizes;
import de.fenrorel.catalog.domain.sizing.SizeDimension;
import de.fenrorel.catalog.domain.sizing.SizeDimensionCode;
import de.fenrorel.catalog.domain.sizing.SizeDimensionGroup;
import de.fenrorel.catalog.domain.sizing.ws.BrandCodeCommodityGroupCode;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartBrandCommodityGroup;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartCodeList;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartMappingBrandCommodityGroup;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartMappingConfiguration;
import de.fenrorel.catalog.domain.sizing.ws.ZlabelsSizeChartMapping;
import de.fenrorel.catalog.webservice.reading.MasterDataReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceUICatalogReadWebService;
import de.fenrorel.domain.AppDomain;
import de.fenrorel.domain.Shop;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Stand-in for the catalog backend: reads the master data. What the write operations keep is read
 * from {@link KeptMasterData}, the rest from the master data file; filters compare by plain
 * equality, and a missing list is taken as empty.
 */
public class MasterDataReadPart implements MasterDataReadWebService, PriceUICatalogReadWebService {

    private final CatalogStore store;

    private final KeptMasterData kept;

    public MasterDataReadPart(final CatalogStore store) {
        this.store = store;
        this.kept = store.section(KeptMasterData.class);
    }

    @Override
    public List<Brand> getAllBrands() {
        return new ArrayList<>(kept.brands.values());
    }

    @Override
    public List<ColorFamily> getAllColorFamilies() {
        return store.getMasterData().getColorFamilies();
    }

    @Override
    public List<Color> getAllColors() {
        return store.getMasterData().getColors();
    }

    @Override
    public List<CommodityGroup> getAllActiveCommodityGroups() {
        return filter(getAllCommodityGroups(), CommodityGroup::isActive);
    }

    @Override
    public List<CommodityGroup> getAllCommodityGroups() {
        return kept.commodityGroups.values().stream().map(this::withChildren).collect(Collectors.toList());
    }

    @Override
    public List<OptionValue> getAllOptionValues() {
        return store.getMasterData().getOptionValues();
    }

    @Override
    public List<Season> getAllSeasons() {
        return new ArrayList<>(kept.seasons.values());
    }

    @Override
    public List<SizeChart> getAllSizeCharts() {
        return new ArrayList<>(kept.sizeCharts.values());
    }

    @Override
    public List<SizeChart> getAllActiveSizeCharts() {
        return filter(kept.sizeCharts.values(), SizeChart::isActive);
    }

    @Override
    public List<SizeChartWithoutSizes> getAllSizeChartsWithoutSizes() {
        return withoutSizes(getAllSizeCharts());
    }

    @Override
    public List<SizeChartWithoutSizes> getAllActiveSizeChartsWithoutSizes() {
        return withoutSizes(getAllActiveSizeCharts());
    }

    @Override
    public List<SizeDimension> getAllSizeDimensions() {
        return new ArrayList<>(kept.sizeDimensions.values());
    }

    @Override
    public List<SizeDimensionGroup> getAllSizeDimensionGroups() {
        return new ArrayList<>(kept.sizeDimensionGroups.values());
    }

    @Override
    public Brand getBrand(final BrandCode brandCode) {
        return kept.brands.get(brandCode);
    }

    @Override
    public CommodityGroup getCommodityGroup(final CommodityGroupCode commodityGroupCode) {
        final CommodityGroup commodityGroup = kept.commodityGroups.get(commodityGroupCode);
        return commodityGroup == null ? null : withChildren(commodityGroup);
    }

    @Override
    public List<Material> getMaterial(final OptionValueTypeCode typeCode) {
        return filter(store.getMasterData().getMaterials(),
                material -> Objects.equals(typeCode, material.getTypeCode()));
    }

    @Override
    public List<OptionValue> getOptionValue(final OptionType optionType) {
        return filter(store.getMasterData().getOptionValues(),
                optionValue -> optionType == optionValue.getTypeCode().getOptionType());
    }

    @Override
    public Season getSeasonByCode(final SeasonCode seasonCode) {
        return kept.seasons.get(seasonCode);
    }

    @Override
    public SizeChart getSizeChart(final SizeChartCode sizeChartCode) {
        return kept.sizeCharts.get(sizeChartCode);
    }

    @Override
    public SizeDimension getSizeDimension(final String sizeDimensionCode) {
        return kept.sizeDimensions.get(new SizeDimensionCode(sizeDimensionCode));
    }

    @Override
    public SizeChartMappingConfiguration getSizeChartMappingConfiguration(
            final List<BrandCodeCommodityGroupCode> brandCodeCommodityGroupCodes) {
        return configuration(ofPairs(brandCodeCommodityGroupCodes));
    }

    @Override
    public SizeChartMappingConfiguration getActiveSizeChartMappingConfiguration(
            final List<BrandCodeCommodityGroupCode> brandCodeCommodityGroupCodes) {
        return configuration(ofPairs(brandCodeCommodityGroupCodes).and(SizeChartMappingBrandCommodityGroup::isActive));
    }

    @Override
    public List<MediaCharacter> getAllMediaCharacters(final boolean includeInactive) {
        return filter(kept.mediaCharacters.values(), character -> includeInactive || character.isActive());
    }

    @Override
    public List<MultimediaType> getAllMultimediaTypes(final boolean includeInactive) {
        return filter(kept.multimediaTypes.values(), type -> includeInactive || type.isActive());
    }

    /**
     * A mapping matches an entry when it has the entry's brand and commodity group, where given, and
     * its size chart group holds the entry's size chart codes, where given.
     */
    @Override
    public SizeChartMappingConfiguration getCompleteSizeChartMappingConfiguration(
            final List<SizeChartBrandCommodityGroup> sizeChartBrandCommodityGroup, final boolean includeInactive) {
        return configuration(row -> (includeInactive || row.isActive())
                    && nonNull(sizeChartBrandCommodityGroup).stream().anyMatch(entry ->
                            (entry.getBrandCode() == null || entry.getBrandCode().equals(row.getBrandCode()))
                            && (entry.getCommodityGroupCode() == null
                                || entry.getCommodityGroupCode().equals(row.getCommodityGroupCode()))
                            && (entry.getSizeChartCodes() == null
                                || KeptMasterData.sizeChartGroup(row).containsAll(entry.getSizeChartCodes()))));
    }

    @Override
    public List<ZlabelsSizeChartMapping> getAllZlabelSizeChartMappings(final boolean includeInactive) {
        return filter(kept.zlabelSizeChartMappings, mapping -> includeInactive || mapping.isActive());
    }

    @Override
    public List<Silhouette> getAllSilhouettes(final boolean includeInactive) {
        return filter(kept.silhouettes.values(), silhouette -> includeInactive || silhouette.isActive());
    }

    @Override
    public List<Silhouette> getSilhouettes(final List<SilhouetteCode> silhouetteCodes) {
        return filter(kept.silhouettes.values(),
                silhouette -> nonNull(silhouetteCodes).contains(silhouette.getCode()));
    }

    @Override
    public List<AttributeDefinition> getAllAttributeDefinitions(final boolean includeInactive) {
        return filter(kept.attributeDefinitions.values(), definition -> includeInactive || definition.isActive());
    }

    @Override
    public List<AttributeUnit> getAllAttributeUnits(final boolean includeInactive) {
        return filter(kept.attributeUnits.values(), unit -> includeInactive || unit.isActive());
    }

    @Override
    public List<ProductGroup> getAllProductGroups() {
        return store.getMasterData().getProductGroups();
    }

    @Override
    public List<SilhouetteLayer> getAllSilhouetteLayers(final boolean includeInactive) {
        return filter(store.getMasterData().getSilhouetteLayers(), layer -> includeInactive || layer.isActive());
    }

    @Override
    public List<AttributeAccessProfile> getAllAttributeAccessProfiles() {
        return store.getMasterData().getAttributeAccessProfiles();
    }

    /**
     * The size chart groups mapped to the brand and commodity group whose size chart at each given
     * position (from 1) has a size of the given supplier size; no supplier sizes find no group.
     */
    @Override
    public List<SizeChartCodeList> findSizeChartGroups(final BrandCode brandCode,
            final CommodityGroupCode commodityGroupCode, final List<PositionalSizeValue> supplierSizes,
            final boolean includeInactive) {
        final List<SizeChartCodeList> groups = new ArrayList<>();
        for (final SizeChartMappingBrandCommodityGroup row : kept.sizeChartMappings) {
            final List<SizeChartCode> group = KeptMasterData.sizeChartGroup(row);
            if (KeptMasterData.isOf(row, brandCode, commodityGroupCode) && (includeInactive || row.isActive())
                    && !nonNull(supplierSizes).isEmpty()
                    && supplierSizes.stream().allMatch(size -> hasSupplierSize(group, size))) {
                groups.add(row.getSizeChartCodeLists().get(0));
            }
        }

        return groups;
    }

    @Override
    public List<MaterialCompositionValue> getAllMaterialCompositionValues() {
        return store.getMasterData().getMaterialCompositionValues();
    }

    @Override
    public List<Material> getAllMaterials() {
        return store.getMasterData().getMaterials();
    }

    @Override
    public List<Cluster> getAllClusters(final boolean includeInactive) {
        return filter(store.getMasterData().getClusters(), cluster -> includeInactive || cluster.isActive());
    }

    /**
     * The number of the kept articles' attribute values of the definition, on articles of the
     * silhouette.
     */
    @Override
    public int getAttributeConstraintDependenciesCount(final AttributeDefinitionCode code,
            final SilhouetteCode silhouetteCode) {
        return (int) attributeValues(silhouetteCode).filter(value -> code.equals(value.getAttributeDefinitionCode()))
            .count();
    }

    @Override
    public int getAttributeTagDependenciesCount(final AttributeTagCode code, final SilhouetteCode silhouetteCode) {
        return (int) attributeValues(silhouetteCode).filter(value -> value instanceof AttributeValueTag
                        && code.equals(value.getValue())).count();
    }

    @Override
    public int getAttributeOptionDependenciesCount(final AttributeOptionCode code,
            final SilhouetteCode silhouetteCode) {
        return (int) attributeValues(silhouetteCode).filter(value -> value instanceof AttributeValueOption
                        && code.equals(value.getValue())).count();
    }

    public List<AppDomain> getAllAppDomains() {
        return store.getMasterData().getAppDomains();
    }

    public List<Shop> getAllShops() {
        return store.getMasterData().getShops();
    }

    private static <T> List<T> filter(final Collection<T> rows, final Predicate<T> predicate) {
        return rows.stream().filter(predicate).collect(Collectors.toList());
    }

    private static List<SizeChartWithoutSizes> withoutSizes(final List<SizeChart> sizeCharts) {
        final List<SizeChartWithoutSizes> withoutSizes = new ArrayList<>();
        for (final SizeChart sizeChart : sizeCharts) {
            final SizeChartWithoutSizes chart = new SizeChartWithoutSizes();
            try {
                PropertyUtils.copyProperties(chart, sizeChart);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }

            withoutSizes.add(chart);
        }

        return withoutSizes;
    }

    /**
     * The kept size chart mappings that match, one entry per brand, commodity group and active flag
     * with their size chart groups, and the kept size charts of those groups.
     */
    private SizeChartMappingConfiguration configuration(final Predicate<SizeChartMappingBrandCommodityGroup> match) {
        final Map<List<Object>, SizeChartMappingBrandCommodityGroup> entries = new LinkedHashMap<>();
        final Set<SizeChart> usedSizeCharts = new LinkedHashSet<>();
        for (final SizeChartMappingBrandCommodityGroup row : filter(kept.sizeChartMappings, match)) {
            final SizeChartMappingBrandCommodityGroup entry = entries.computeIfAbsent(
                    Arrays.asList(row.getBrandCode(), row.getCommodityGroupCode(), row.isActive()), key -> {
                        final SizeChartMappingBrandCommodityGroup mapping = new SizeChartMappingBrandCommodityGroup();
                        mapping.setBrandCode(row.getBrandCode());
                        mapping.setCommodityGroupCode(row.getCommodityGroupCode());
                        mapping.setActive(row.isActive());
                        mapping.setSizeChartCodeLists(new ArrayList<>());
                        return mapping;
                    });
            entry.getSizeChartCodeLists().add(row.getSizeChartCodeLists().get(0));
            KeptMasterData.sizeChartGroup(row).stream().map(kept.sizeCharts::get).filter(Objects::nonNull)
                .forEach(usedSizeCharts::add);
        }

        final SizeChartMappingConfiguration configuration = new SizeChartMappingConfiguration();
        configuration.setSizeChartMappingBrandCommodityGroups(new ArrayList<>(entries.values()));
        configuration.setUsedSizeCharts(new ArrayList<>(usedSizeCharts));
        return configuration;
    }

    private static Predicate<SizeChartMappingBrandCommodityGroup> ofPairs(
            final List<BrandCodeCommodityGroupCode> brandCodeCommodityGroupCodes) {
        return row -> nonNull(brandCodeCommodityGroupCodes).stream().anyMatch(pair ->
                    KeptMasterData.isOf(row, pair.getBrandCode(), pair.getCommodityGroupCode()));
    }

    private boolean hasSupplierSize(final List<SizeChartCode> group, final PositionalSizeValue size) {
        final SizeChart sizeChart = size.getPosition() <= group.size() ? kept.sizeCharts.get(group.get(
                    size.getPosition() - 1)) : null;
        return sizeChart != null
            && sizeChart.getSizes().stream().anyMatch(chartSize -> size.getValue().equals(chartSize.getSupplierSize()));
    }

    /**
     * The attribute values of the kept articles of the silhouette, on the model, its configs and
     * their simples.
     */
    private Stream<AttributeValue<?>> attributeValues(final SilhouetteCode silhouetteCode) {
        final List<List<AttributeValue<?>>> lists = new ArrayList<>();
        for (final ArticleModel model : store.section(ArticleStore.class).models()) {
            if (Objects.equals(silhouetteCode, model.getSilhouetteCode())) {
                final SalesModel salesModel = model.getFacet(SalesModel.class);
                lists.add(salesModel == null ? null : salesModel.getAttributeValues());
                for (final ArticleConfig config : nonNull(model.getChildren())) {
                    final SalesConfig salesConfig = config.getFacet(SalesConfig.class);
                    lists.add(salesConfig == null ? null : salesConfig.getAttributeValues());
                    for (final ArticleSimple simple : nonNull(config.getChildren())) {
                        final SalesSimple salesSimple = simple.getFacet(SalesSimple.class);
                        lists.add(salesSimple == null ? null : salesSimple.getAttributeValues());
                    }
                }
            }
        }

        return lists.stream().filter(Objects::nonNull).flatMap(List::stream);
    }

    /**
     * A copy of the kept commodity group with the codes of the kept groups that name it as their parent
     * now as its children.
     */
    private CommodityGroup withChildren(final CommodityGroup group) {
        final CommodityGroup read = new CommodityGroup();
        read.setCommodityGroupCode(group.getCommodityGroupCode());
        read.setParentCommodityGroupCode(group.getParentCommodityGroupCode());
        read.setName(group.getName());
        read.setNameMessageKey(group.getNameMessageKey());
        read.setDdSubProductGroup(group.getDdSubProductGroup());
        read.setActive(group.isActive());
        read.setChildCommodityGroupCodes(kept.commodityGroups.values().stream()
                .filter(child -> group.getCommodityGroupCode().equals(child.getParentCommodityGroupCode()))
                .map(CommodityGroup::getCommodityGroupCode).collect(Collectors.toList()));
        return read;
    }

    /**
     * A list missing in a request (an empty one crosses SOAP as none) is empty.
     */
    static <T> List<T> nonNull(final List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
