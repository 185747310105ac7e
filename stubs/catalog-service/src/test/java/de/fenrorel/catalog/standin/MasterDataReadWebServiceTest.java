package de.fenrorel.catalog.standin;

import static org.junit.Assert.assertEquals;

import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.material.Material;
import de.fenrorel.catalog.domain.attribute.Cluster;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.Color;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;
import de.fenrorel.catalog.webservice.reading.MasterDataReadWebService;
import de.fenrorel.catalog.webservice.reading.PriceUICatalogReadWebService;
import de.fenrorel.domain.Shop;

import java.util.Arrays;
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
        SERVER.store().section(KeptMasterData.class).brands.put(brand.getBrandCode(), brand);

        final List<String> names = SERVER.client(PriceUICatalogReadWebService.class).getAllBrands().stream()
            .map(Brand::getName).collect(Collectors.toList());
        assertEquals(Arrays.asList("Adelante"), names);
    }
}
