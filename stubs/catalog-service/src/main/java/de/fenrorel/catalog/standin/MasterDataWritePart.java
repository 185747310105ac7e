package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.attribute.AttributeDefinition;
import de.fenrorel.catalog.domain.attribute.AttributeUnit;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroup;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.multimedia.MediaCharacter;
import de.fenrorel.catalog.domain.multimedia.MultimediaType;
import de.fenrorel.catalog.domain.price.exception.OptimisticLockException;
import de.fenrorel.catalog.domain.season.Season;
import de.fenrorel.catalog.domain.silhouette.Silhouette;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeDimension;
import de.fenrorel.catalog.domain.sizing.SizeDimensionGroup;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartCodeList;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartMappingBrandCommodityGroup;
import de.fenrorel.catalog.domain.sizing.ws.ZlabelsSizeChartMapping;
import de.fenrorel.catalog.service.exception.ArticleValidationException;
import de.fenrorel.catalog.service.exception.SizeChartMappingAlreadyExistsException;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the catalog backend: writes the master data. Each write checks what it is handed by
 * bean validation with the project's constraints and keeps it in {@link KeptMasterData}, keyed by
 * code; a missing list is taken as empty.
 */
public class MasterDataWritePart {

    private final KeptMasterData kept;

    public MasterDataWritePart(final CatalogStore store) {
        this.kept = store.section(KeptMasterData.class);
    }

    public void createOrUpdateBrand(final Brand brand) {
        ArticleWritePart.check(brand);
        kept.brands.put(brand.getBrandCode(), brand);
    }

    public void createOrUpdateCommodityGroup(final CommodityGroup commodityGroup) {
        ArticleWritePart.check(commodityGroup);
        kept.commodityGroups.put(commodityGroup.getCommodityGroupCode(), commodityGroup);
    }

    public void createOrUpdateSizeChart(final SizeChart sizeChart) {
        ArticleWritePart.check(sizeChart);
        kept.sizeCharts.put(sizeChart.getSizeChartCode(), sizeChart);
    }

    public void createOrUpdateSizeDimension(final SizeDimension sizeDimension) {
        ArticleWritePart.check(sizeDimension);
        kept.sizeDimensions.put(sizeDimension.getSizeDimensionCode(), sizeDimension);
    }

    public void createOrUpdateSizeDimensionGroup(final SizeDimensionGroup sizeDimensionGroup) {
        ArticleWritePart.check(sizeDimensionGroup);
        kept.sizeDimensionGroups.put(sizeDimensionGroup.getCode(), sizeDimensionGroup);
    }

    /**
     * Keeps a new season; a season code that is kept already is refused.
     */
    public void createSeason(final Season season) {
        ArticleWritePart.check(season);
        if (kept.seasons.putIfAbsent(season.getSeasonCode(), season) != null) {
            throw new IllegalArgumentException("season " + season.getSeasonCode().getCode() + " exists already");
        }
    }

    /**
     * Keeps the size chart group as an active mapping of the brand and commodity group; a mapping
     * that is kept and active already is refused, a deactivated one is activated again.
     */
    public void createSizeChartMapping(final BrandCode brandCode, final List<SizeChartCode> sizeChartCodes,
            final CommodityGroupCode commodityGroupCode) throws SizeChartMappingAlreadyExistsException {
        final SizeChartMappingBrandCommodityGroup row = sizeChartMapping(brandCode, sizeChartCodes, commodityGroupCode);
        if (row == null) {
            final SizeChartCodeList group = new SizeChartCodeList();
            group.setSizeChartCodes(MasterDataReadPart.nonNull(sizeChartCodes));

            final SizeChartMappingBrandCommodityGroup mapping = new SizeChartMappingBrandCommodityGroup();
            mapping.setBrandCode(brandCode);
            mapping.setCommodityGroupCode(commodityGroupCode);
            mapping.setSizeChartCodeLists(Collections.singletonList(group));
            mapping.setActive(true);
            ArticleWritePart.check(mapping);
            kept.sizeChartMappings.add(mapping);
        } else if (row.isActive()) {
            throw new SizeChartMappingAlreadyExistsException();
        } else {
            row.setActive(true);
        }
    }

    /**
     * Deactivates the kept mapping, if there is one.
     */
    public void deleteSizeChartMapping(final BrandCode brandCode, final List<SizeChartCode> sizeChartCodes,
            final CommodityGroupCode commodityGroupCode) {
        final SizeChartMappingBrandCommodityGroup row = sizeChartMapping(brandCode, sizeChartCodes, commodityGroupCode);
        if (row != null) {
            row.setActive(false);
        }
    }

    /**
     * Keeps each mapping, in place of a kept one of the same commodity group and size chart group.
     */
    public void createZlabelSizeChartMappings(final List<ZlabelsSizeChartMapping> mappings) {
        final List<ZlabelsSizeChartMapping> handed = MasterDataReadPart.nonNull(mappings);
        handed.forEach(ArticleWritePart::check);
        for (final ZlabelsSizeChartMapping mapping : handed) {
            kept.zlabelSizeChartMappings.removeIf(row -> Objects.equals(row.getCommodityGroupCode(),
                        mapping.getCommodityGroupCode())
                        && Objects.equals(row.getSizeChartGroup(), mapping.getSizeChartGroup()));
            kept.zlabelSizeChartMappings.add(mapping);
        }
    }

    public void createOrUpdateMultimediaType(final MultimediaType multimediaType) throws ArticleValidationException,
        OptimisticLockException {
        ArticleWritePart.check(multimediaType);
        KeptMasterData.keepVersioned(kept.multimediaTypes, multimediaType.getCode(), multimediaType);
    }

    public void createOrUpdateMediaCharacter(final MediaCharacter mediaCharacter) throws ArticleValidationException,
        OptimisticLockException {
        ArticleWritePart.check(mediaCharacter);
        KeptMasterData.keepVersioned(kept.mediaCharacters, mediaCharacter.getCode(), mediaCharacter);
    }

    public Silhouette createOrUpdateSilhouette(final Silhouette silhouette) {
        ArticleWritePart.check(silhouette);
        return KeptMasterData.keepVersioned(kept.silhouettes, silhouette.getCode(), silhouette);
    }

    public AttributeDefinition createOrUpdateAttributeDefinition(final AttributeDefinition attributeDefinition) {
        ArticleWritePart.check(attributeDefinition);
        return KeptMasterData.keepVersioned(kept.attributeDefinitions, attributeDefinition.getCode(),
                attributeDefinition);
    }

    public void createOrUpdateAttributeUnit(final AttributeUnit attributeUnit) {
        ArticleWritePart.check(attributeUnit);
        KeptMasterData.keepVersioned(kept.attributeUnits, attributeUnit.getCode(), attributeUnit);
    }

    private SizeChartMappingBrandCommodityGroup sizeChartMapping(final BrandCode brandCode,
            final List<SizeChartCode> sizeChartCodes, final CommodityGroupCode commodityGroupCode) {
        for (final SizeChartMappingBrandCommodityGroup row : kept.sizeChartMappings) {
            if (KeptMasterData.isOf(row, brandCode, commodityGroupCode)
                    && MasterDataReadPart.nonNull(sizeChartCodes).equals(KeptMasterData.sizeChartGroup(row))) {
                return row;
            }
        }

        return null;
    }
}
