package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.fenrorel.catalog.domain.attribute.AttributeDefinition;
import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeType;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.season.Season;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.silhouette.Silhouette;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.catalog.domain.sizing.PositionalSizeValue;
import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeCode;
import de.fenrorel.catalog.domain.sizing.SizeDimensionCode;
import de.fenrorel.catalog.domain.sizing.SizeDimensionGroup;
import de.fenrorel.catalog.domain.sizing.SizeValue;
import de.fenrorel.catalog.domain.sizing.ws.BrandCodeCommodityGroupCode;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartBrandCommodityGroup;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartMappingConfiguration;
import de.fenrorel.catalog.domain.sku.SkuType;
import de.fenrorel.catalog.service.exception.SizeChartMappingAlreadyExistsException;
import de.fenrorel.catalog.webservice.reading.MasterDataReadWebService;
import de.fenrorel.catalog.webservice.writing.AdminWriteWebService;
import de.fenrorel.catalog.webservice.writing.CatalogUIWriteWebService;
import de.fenrorel.catalog.webservice.writing.ZeosSupportWriteWebService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.ws.WebServiceException;

import org.junit.ClassRule;
import org.junit.Test;

public class MasterDataWriteWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final BrandCode BRAND = new BrandCode("AD1");

    private static final SizeChartCode SIZE_CHART = new SizeChartCode("2MAB000E01");

    private final MasterDataReadWebService read = SERVER.client(MasterDataReadWebService.class);

    @Test
    public void writtenMasterDataIsReadBack() {
        final AdminWriteWebService admin = SERVER.client(AdminWriteWebService.class);
        final Brand brand = new Brand();
        brand.setBrandCode(BRAND);
        brand.setName("Adelante");
        admin.createOrUpdateBrand(brand);

        final Season season = new Season();
        season.setSeasonCode(new SeasonCode("FS24"));
        season.setNameMessageKey("season.fs24");
        season.setSortKey(24);
        admin.createSeason(season);

        SERVER.client(ZeosSupportWriteWebService.class).createOrUpdateSizeChart(sizeChart());

        final CatalogUIWriteWebService catalogUi = SERVER.client(CatalogUIWriteWebService.class);
        final Silhouette silhouette = new Silhouette();
        silhouette.setCode(new SilhouetteCode("sneaker"));
        silhouette.setActive(true);
        silhouette.setProductGroup(read.getAllProductGroups().get(0));
        assertEquals(Integer.valueOf(0), catalogUi.createOrUpdateSilhouette(silhouette).getVersion());
        silhouette.setVersion(0);
        assertEquals(Integer.valueOf(1), catalogUi.createOrUpdateSilhouette(silhouette).getVersion());

        final AttributeDefinition definition = new AttributeDefinition();
        definition.setCode(new AttributeDefinitionCode("upper_material"));
        definition.setType(AttributeType.OPTION);
        definition.setSkuType(SkuType.CONFIG);
        catalogUi.createOrUpdateAttributeDefinition(definition);

        assertEquals("Adelante", read.getBrand(BRAND).getName());
        assertEquals(24, read.getSeasonByCode(new SeasonCode("FS24")).getSortKey());
        assertEquals("32", read.getSizeChart(SIZE_CHART).getSizes().get(0).getSupplierSize());
        assertEquals("Jeans width", read.getAllActiveSizeChartsWithoutSizes().get(0).getName());
        assertEquals("shoe", read.getSilhouettes(Collections.singletonList(new SilhouetteCode("sneaker"))).get(0)
                .getProductGroup().getCode().getCode());
        // an empty list travels as no element and arrives as null
        assertNull(read.getAllAttributeDefinitions(false));
        assertEquals(AttributeType.OPTION, read.getAllAttributeDefinitions(true).get(0).getType());
    }

    @Test
    public void sizeChartMappingsAreFoundByPairSupplierSizeAndActiveFlag() {
        SERVER.client(AdminWriteWebService.class).createOrUpdateSizeChart(sizeChart());
        final CommodityGroupCode jeans = new CommodityGroupCode("1-2-3");
        final List<SizeChartCode> group = Collections.singletonList(SIZE_CHART);
        final ZeosSupportWriteWebService zeos = SERVER.client(ZeosSupportWriteWebService.class);
        zeos.createSizeChartMapping(BRAND, group, jeans);
        try {
            SERVER.client(AdminWriteWebService.class).createSizeChartMapping(BRAND, group, jeans);
            fail("mapping kept twice");
        } catch (SizeChartMappingAlreadyExistsException e) {
            // the declared fault
        }

        // ZeosSupportWriteWebService declares no fault: a plain one, named as the exception has no message
        assertTrue(refusal(() -> zeos.createSizeChartMapping(BRAND, group, jeans)).endsWith(
                ": SizeChartMappingAlreadyExistsException"));
        // an empty list travels as no element and arrives as null
        zeos.createSizeChartMapping(new BrandCode("AD2"), Collections.emptyList(), jeans);
        zeos.createZlabelSizeChartMappings(Collections.emptyList());
        assertNull(read.getAllZlabelSizeChartMappings(true));

        final BrandCodeCommodityGroupCode pair = new BrandCodeCommodityGroupCode();
        pair.setBrandCode(BRAND);
        pair.setCommodityGroupCode(jeans);
        final SizeChartMappingConfiguration active = read.getActiveSizeChartMappingConfiguration(
                Collections.singletonList(pair));
        assertEquals(group, active.getSizeChartMappingBrandCommodityGroups().get(0).getSizeChartCodeLists().get(0)
                .getSizeChartCodes());
        assertEquals(SIZE_CHART, active.getUsedSizeCharts().get(0).getSizeChartCode());
        assertEquals(1, read.findSizeChartGroups(BRAND, jeans, supplierSizes("32"), false).size());
        assertNull(read.findSizeChartGroups(BRAND, jeans, supplierSizes("33"), false));

        zeos.deleteSizeChartMapping(BRAND, group, jeans);
        assertTrue(read.getActiveSizeChartMappingConfiguration(Collections.singletonList(pair))
                .getSizeChartMappingBrandCommodityGroups().isEmpty());
        final SizeChartBrandCommodityGroup anyOfBrand = new SizeChartBrandCommodityGroup();
        anyOfBrand.setBrandCode(BRAND);
        assertFalse(read.getCompleteSizeChartMappingConfiguration(Collections.singletonList(anyOfBrand), true)
                .getSizeChartMappingBrandCommodityGroups().get(0).isActive());
    }

    @Test
    public void masterDataBreakingTheConstraintsIsRefusedWithSentencesAndNotKept() {
        final AdminWriteWebService admin = SERVER.client(AdminWriteWebService.class);
        final Brand brand = new Brand();
        brand.setBrandCode(new BrandCode("ad"));
        brand.setName(" ");
        refusal(() -> admin.createOrUpdateBrand(brand));
        assertNull(read.getBrand(brand.getBrandCode()));

        final Season season = new Season();
        season.setSeasonCode(new SeasonCode("HW2015"));
        season.setNameMessageKey("season.hw15");
        refusal(() -> admin.createSeason(season));
        assertNull(read.getSeasonByCode(season.getSeasonCode()));
        season.setSeasonCode(new SeasonCode("HW15"));
        admin.createSeason(season);
        season.setSortKey(15);
        refusal(() -> admin.createSeason(season));
        assertEquals(0, read.getSeasonByCode(season.getSeasonCode()).getSortKey());

        final SizeDimensionGroup dimensionGroup = new SizeDimensionGroup();
        dimensionGroup.setCode("shoes");
        refusal(() -> admin.createOrUpdateSizeDimensionGroup(dimensionGroup));
        assertNull(read.getAllSizeDimensionGroups());

        final SizeChart twoM = sizeChart();
        twoM.setSizeChartCode(new SizeChartCode("3MAB000E01"));
        twoM.setSizes(Arrays.asList(twoM.getSizes().get(0), twoM.getSizes().get(0)));
        assertTrue(refusal(() -> admin.createOrUpdateSizeChart(twoM)).contains(
                "No two sizes of a size chart may share one size code."));
        assertNull(read.getSizeChart(twoM.getSizeChartCode()));

        final AttributeDefinition untyped = new AttributeDefinition();
        untyped.setCode(new AttributeDefinitionCode("fit"));
        refusal(() -> SERVER.client(CatalogUIWriteWebService.class).createOrUpdateAttributeDefinition(untyped));
        assertFalse(String.valueOf(read.getAllAttributeDefinitions(true)).contains("code=fit"));
    }

    /**
     * The message of the fault that refuses the write.
     */
    static String refusal(final Runnable write) {
        try {
            write.run();
        } catch (WebServiceException e) {
            return e.getMessage();
        }

        throw new AssertionError("the write was not refused");
    }

    private static SizeChart sizeChart() {
        final Size size = new Size();
        size.setCode(new SizeCode("32", SIZE_CHART.getCode()));
        size.setSupplierSize("32");
        size.setSortKey(1);
        size.setSizeValue(new SizeValue());
        final SizeChart sizeChart = new SizeChart();
        sizeChart.setSizeChartCode(SIZE_CHART);
        sizeChart.setSizeDimensionCode(new SizeDimensionCode("WD"));
        sizeChart.setName("Jeans width");
        sizeChart.setActive(true);
        sizeChart.setSizes(Collections.singletonList(size));
        return sizeChart;
    }

    private static List<PositionalSizeValue> supplierSizes(final String value) {
        final PositionalSizeValue size = new PositionalSizeValue();
        size.setPosition(1);
        size.setValue(value);
        return Collections.singletonList(size);
    }
}
