package de.fenrorel.catalog.standin;

import static de.fenrorel.catalog.standin.TestArticles.config;
import static de.fenrorel.catalog.standin.TestArticles.model;
import static de.fenrorel.catalog.standin.TestArticles.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.material.Material;
import de.fenrorel.catalog.domain.attribute.AttributeTagCode;
import de.fenrorel.catalog.domain.attribute.Cluster;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.Color;
import de.fenrorel.catalog.domain.commodity.CommodityGroup;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.silhouette.Silhouette;
import de.fenrorel.catalog.domain.silhouette.SilhouetteCode;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;
import de.fenrorel.catalog.webservice.reading.MasterDataReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceUICatalogReadWebService;
import de.fenrorel.catalog.webservice.writing.AdminWriteWebService;
import de.fenrorel.catalog.webservice.writing.ArticleWriteWebService;
import de.fenrorel.catalog.webservice.writing.CatalogUIWriteWebService;
import de.fenrorel.domain.Shop;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;

public class MasterDataReadWebServiceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void readsTheMasterDataFileAndTheKeptBrands() {
        final MasterDataReadWebService masterData = SERVER.client(MasterDataReadWebService.class);

        final Color color = masterData.getAllColors().get(0);
        assertEquals("802", color.getColorCode().getCode());
        assertEquals("BLACK", color.getColorFamilyCode().getCode());
        assertEquals(2, masterData.getAllColorFamilies().size());
        assertEquals(2, masterData.getOptionValue(OptionType.FITTING).size());

        final OptionValueTypeCode sole = new OptionValueTypeCode();
        sole.setOptionType(OptionType.MATERIAL_TYPE);
        sole.setCode("SOLE");
        final List<Material> soleMaterials = masterData.getMaterial(sole);
        assertEquals(1, soleMaterials.size());
        assertEquals("201", soleMaterials.get(0).getMaterialCode().getCode());

        assertEquals(2, masterData.getAllSilhouetteLayers(false).size());
        assertEquals(3, masterData.getAllSilhouetteLayers(true).size());
        final List<Cluster> clusters = masterData.getAllClusters(false);
        assertEquals("upper_material",
                clusters.get(0).getAttributeClusters().get(0).getAttributeDefinitionCode().getCode());
        assertEquals(2, masterData.getAllProductGroups().size());

        final ArticleReadWebService articles = SERVER.client(ArticleReadWebService.class);
        assertEquals("fenrorel.ch", articles.getAllAppDomains().get(1).getName());
        final Shop shop = articles.getAllShops().get(1);
        assertEquals(Integer.valueOf(17), shop.getAppDomainId());

        final Brand brand = new Brand();
        brand.setBrandCode(new BrandCode("AD1"));
        brand.setName("Adelante");
        // The brand goes straight into the store instead of through a write client. The price UI
        // client then lists only this one brand.
        SERVER.store().section(KeptMasterData.class).brands.put(brand.getBrandCode(), brand);

        final List<String> names = SERVER.client(PriceUICatalogReadWebService.class).getAllBrands().stream()
            .map(Brand::getName).collect(Collectors.toList());
        assertEquals(Arrays.asList("Adelante"), names);
    }

    @Test
    public void missingListsAreTakenAsEmptyAndCommodityGroupsListTheirChildren() {
        final MasterDataReadWebService masterData = SERVER.client(MasterDataReadWebService.class);
        final AdminWriteWebService admin = SERVER.client(AdminWriteWebService.class);
        final BrandCode brand = new BrandCode("RD1");
        admin.createSizeChartMapping(brand, Collections.singletonList(new SizeChartCode(TestArticles.CHART)), null);
        final Silhouette silhouette = new Silhouette();
        silhouette.setCode(new SilhouetteCode("boot"));
        SERVER.client(CatalogUIWriteWebService.class).createOrUpdateSilhouette(silhouette);
        SERVER.client(ArticleWriteWebService.class).createBaseArticle(model("RD1", config("100", simple("M"))));

        // an empty list travels as no element and arrives as null
        assertNull(masterData.getSilhouettes(Collections.emptyList()));
        assertTrue(masterData.getActiveSizeChartMappingConfiguration(Collections.emptyList())
                .getSizeChartMappingBrandCommodityGroups().isEmpty());
        assertTrue(masterData.getCompleteSizeChartMappingConfiguration(Collections.emptyList(), true)
                .getSizeChartMappingBrandCommodityGroups().isEmpty());
        assertNull(masterData.findSizeChartGroups(brand, null, Collections.emptyList(), true));
        assertNull(masterData.getMaterial(null));
        assertEquals(0, masterData.getAttributeTagDependenciesCount(new AttributeTagCode("waterproof"), null));

        // children are the groups that name the group as their parent, not what a writer sent
        admin.createOrUpdateCommodityGroup(commodityGroup("1-2", null));
        admin.createOrUpdateCommodityGroup(commodityGroup("1-2-3", "1-2"));
        admin.createOrUpdateCommodityGroup(commodityGroup("1-2-4", "1-2"));
        final CommodityGroup claiming = commodityGroup("8-8", null);
        claiming.setChildCommodityGroupCodes(Arrays.asList(new CommodityGroupCode("4-4-4")));
        admin.createOrUpdateCommodityGroup(claiming);
        assertEquals("[1-2-3, 1-2-4]", children("1-2", masterData.getAllCommodityGroups()));
        assertEquals("[]", children("8-8", masterData.getAllCommodityGroups()));

        admin.createOrUpdateCommodityGroup(commodityGroup("1-2-4", "8-8"));
        assertEquals(Arrays.asList(new CommodityGroupCode("1-2-3")),
                masterData.getCommodityGroup(new CommodityGroupCode("1-2")).getChildCommodityGroupCodes());
        assertEquals("[1-2-4]", children("8-8", SERVER.client(PriceUICatalogReadWebService.class)
                    .getAllCommodityGroups()));
    }

    /**
     * Returns the sorted child codes of the group with the given code as a list string, such as
     * "[1-2-3, 1-2-4]", or "[]" when the group has no children.
     */
    private static String children(final String code, final List<CommodityGroup> commodityGroups) {
        return commodityGroups.stream().filter(group -> group.getCommodityGroupCode().getCode().equals(code))
                              .flatMap(group -> MasterDataReadPart.nonNull(group.getChildCommodityGroupCodes())
                                  .stream()).map(CommodityGroupCode::getCode).sorted().collect(Collectors.toList())
                              .toString();
    }

    private static CommodityGroup commodityGroup(final String code, final String parentCode) {
        final CommodityGroup commodityGroup = new CommodityGroup();
        commodityGroup.setCommodityGroupCode(new CommodityGroupCode(code));
        commodityGroup.setParentCommodityGroupCode(parentCode == null ? null : new CommodityGroupCode(parentCode));
        commodityGroup.setNameMessageKey("commodity_group." + code);
        commodityGroup.setDdSubProductGroup("shoes");
        return commodityGroup;
    }
}
