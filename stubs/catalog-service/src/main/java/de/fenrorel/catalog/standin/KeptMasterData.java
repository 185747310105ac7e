package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.catalog.domain.attribute.AttributeDefinition;
import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeUnit;
import de.fenrorel.catalog.domain.attribute.AttributeUnitCode;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroup;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.multimedia.MediaCharacter;
import de.fenrorel.catalog.domain.multimedia.MediaCharacterCode;
import de.fenrorel.catalog.domain.multimedia.MultimediaType;
import de.fenrorel.catalog.domain.multimedia.MultimediaTypeCode;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.season.Season;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.silhouette.Silhouette;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeDimension;
import de.fenrorel.catalog.domain.sizing.SizeDimensionCode;
import de.fenrorel.catalog.domain.sizing.SizeDimensionGroup;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartMappingBrandCommodityGroup;
import de.fenrorel.catalog.domain.sizing.ws.ZlabelsSizeChartMapping;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the catalog backend's database: the store section of the master data that the write
 * operations keep, keyed by code, and that the read operations answer from. A size chart mapping is
 * kept as one row per brand, commodity group and size chart group, each holding one size chart code
 * list.
 */
public class KeptMasterData {

    final Map<BrandCode, Brand> brands = new ConcurrentHashMap<>();

    final Map<CommodityGroupCode, CommodityGroup> commodityGroups = new ConcurrentHashMap<>();

    final Map<SeasonCode, Season> seasons = new ConcurrentHashMap<>();

    final Map<SizeChartCode, SizeChart> sizeCharts = new ConcurrentHashMap<>();

    final Map<SizeDimensionCode, SizeDimension> sizeDimensions = new ConcurrentHashMap<>();

    final Map<String, SizeDimensionGroup> sizeDimensionGroups = new ConcurrentHashMap<>();

    final List<SizeChartMappingBrandCommodityGroup> sizeChartMappings = new CopyOnWriteArrayList<>();

    final List<ZlabelsSizeChartMapping> zlabelSizeChartMappings = new CopyOnWriteArrayList<>();

    final Map<SilhouetteCode, Silhouette> silhouettes = new ConcurrentHashMap<>();

    final Map<AttributeDefinitionCode, AttributeDefinition> attributeDefinitions = new ConcurrentHashMap<>();

    final Map<AttributeUnitCode, AttributeUnit> attributeUnits = new ConcurrentHashMap<>();

    final Map<MultimediaTypeCode, MultimediaType> multimediaTypes = new ConcurrentHashMap<>();

    final Map<MediaCharacterCode, MediaCharacter> mediaCharacters = new ConcurrentHashMap<>();

    /**
     * Keeps a versioned entity under its code as the database's version column would: a new one
     * starts at version 0; an update must carry the kept version, else it throws
     * {@link OptimisticLockException}, and raises it by one.
     */
    static <K, V extends Versioned> V keepVersioned(final Map<K, V> map, final K code, final V handed) {
        map.compute(code, (key, kept) -> {
                ArticleWritePart.version(kept, handed);
                return handed;
            });
        return handed;
    }

    /**
     * The size chart codes of the one group a mapping row holds.
     */
    static List<SizeChartCode> sizeChartGroup(final SizeChartMappingBrandCommodityGroup row) {
        return row.getSizeChartCodeLists().get(0).getSizeChartCodes();
    }

    /**
     * Whether the mapping row is one of the brand and commodity group.
     */
    static boolean isOf(final SizeChartMappingBrandCommodityGroup row, final BrandCode brandCode,
            final CommodityGroupCode commodityGroupCode) {
        return brandCode.equals(row.getBrandCode()) && Objects.equals(commodityGroupCode, row.getCommodityGroupCode());
    }
}
