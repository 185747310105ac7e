/*
 * Declares a JAX-WS service endpoint contract for lookups of catalog master data: brands, colors,
 * commodity groups, seasons, size charts and dimensions, silhouettes, attribute definitions,
 * materials and related reference lists. The interface holds no logic; an implementing class
 * supplies the results. The annotations fix the SOAP contract: the target namespace, operation
 * names taken from the method names, request element names taken from @WebParam, and the CXF
 * @WSDLDocumentation text that is copied into the generated WSDL. The methods include unfiltered
 * list getters, lookups by a single code, and list queries steered by an includeInactive flag or
 * by a list of keys.
 */
package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.article.OptionType;
import de.fenrorel.catalog.domain.article.OptionValue;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.material.Material;
import de.fenrorel.catalog.domain.attribute.AttributeAccessProfile;
import de.fenrorel.catalog.domain.attribute.AttributeDefinition;
import de.fenrorel.catalog.domain.attribute.AttributeDefinitionCode;
import de.fenrorel.catalog.domain.attribute.AttributeOptionCode;
import de.fenrorel.catalog.domain.attribute.AttributeTagCode;
import de.fenrorel.catalog.domain.attribute.AttributeUnit;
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
import de.fenrorel.catalog.domain.sizing.SizeDimensionGroup;
import de.fenrorel.catalog.domain.sizing.ws.BrandCodeCommodityGroupCode;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartBrandCommodityGroup;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartCodeList;
import de.fenrorel.catalog.domain.sizing.ws.SizeChartMappingConfiguration;
import de.fenrorel.catalog.domain.sizing.ws.ZlabelsSizeChartMapping;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

/**
 * Contains common methods to get master data attributes for articles.
 *
 */
@WSDLDocumentation("common methods to get master data attributes for articles")
@WebService(targetNamespace = "http://catalog.shopco.example/reading/masterData")
public interface MasterDataReadWebService {

    @WebMethod
    @WSDLDocumentation("get all brands")
    List<Brand> getAllBrands();

    @WebMethod
    @WSDLDocumentation("get all color families")
    List<ColorFamily> getAllColorFamilies();

    @WebMethod
    @WSDLDocumentation("get all colors")
    List<Color> getAllColors();

    /**
     * The active and unfiltered variants are separate operations here, not one operation with the
     * includeInactive flag used further down, so a client picks the filter by picking the
     * operation.
     */
    @WebMethod
    @WSDLDocumentation("get all active commodityGroups")
    List<CommodityGroup> getAllActiveCommodityGroups();

    @WebMethod
    @WSDLDocumentation("get all commodityGroups")
    List<CommodityGroup> getAllCommodityGroups();

    @WebMethod
    @WSDLDocumentation("get list of all optionValues")
    List<OptionValue> getAllOptionValues();

    @WebMethod
    @WSDLDocumentation("get all seasons")
    List<Season> getAllSeasons();

    /**
     * The size chart getters come in two pairs, all/active and with/without sizes. SizeChart and
     * SizeChartWithoutSizes are distinct return types, so each pair puts a different element type
     * into the response schema.
     */
    @WebMethod
    @WSDLDocumentation("get all size charts")
    List<SizeChart> getAllSizeCharts();

    @WebMethod
    @WSDLDocumentation("get all active size charts")
    List<SizeChart> getAllActiveSizeCharts();

    @WebMethod
    @WSDLDocumentation("get all size charts but without sizes")
    List<SizeChartWithoutSizes> getAllSizeChartsWithoutSizes();

    @WebMethod
    @WSDLDocumentation("get all active size charts but without sizes")
    List<SizeChartWithoutSizes> getAllActiveSizeChartsWithoutSizes();

    @WebMethod
    @WSDLDocumentation("get all size dimensions")
    List<SizeDimension> getAllSizeDimensions();

    @WebMethod
    @WSDLDocumentation("get all size dimension groups")
    List<SizeDimensionGroup> getAllSizeDimensionGroups();

    @WebMethod
    @WSDLDocumentation("get a brand by its code")
    Brand getBrand(@WebParam(name = "brandCode") BrandCode brandCode);

    @WebMethod
    @WSDLDocumentation("get a commodityGroup by its code")
    CommodityGroup getCommodityGroup(
            @WebParam(name = "commodityGroupCode") CommodityGroupCode commodityGroupCode);

    /**
     * This returns a list rather than a single Material, so one OptionValueTypeCode can yield
     * several materials, or none.
     */
    @WebMethod
    @WSDLDocumentation("get all materials defined by a type code")
    List<Material> getMaterial(
            @WebParam(name = "typeCode") OptionValueTypeCode typeCode);

    /**
     * This filters option values by an OptionType; getAllOptionValues above covers the unfiltered
     * case.
     */
    @WebMethod
    @WSDLDocumentation("get list of optionValues for an option type")
    List<OptionValue> getOptionValue(
            @WebParam(name = "optionType") OptionType optionType);

    @WebMethod
    @WSDLDocumentation("get a season by its code")
    Season getSeasonByCode(
            @WebParam(name = "seasonCode") SeasonCode seasonCode);

    @WebMethod
    @WSDLDocumentation("get a size chart by its code")
    SizeChart getSizeChart(
            @WebParam(name = "sizeChartCode") SizeChartCode sizeChartCode);

    /**
     * Unlike the other single-code lookups, the size dimension code is passed as a plain String
     * rather than through a dedicated code class, so the schema types it as a string.
     */
    @WebMethod
    @WSDLDocumentation("get a size dimension by its code")
    SizeDimension getSizeDimension(
            @WebParam(name = "sizeDimensionCode") String sizeDimensionCode);

    /**
     * This takes a list of brand/commodity group pairs and returns one
     * SizeChartMappingConfiguration for the whole list, not one per pair. The next operation has
     * the same signature; its name and documentation say it returns only active mappings.
     */
    @WebMethod
    @WSDLDocumentation("get size chart mappings from for the brand/commodity group pairs")
    SizeChartMappingConfiguration getSizeChartMappingConfiguration(
            @WebParam(name = "brandCodeCommodityGroupCodes") List<BrandCodeCommodityGroupCode> brandCodeCommodityGroupCodes);

    @WebMethod
    @WSDLDocumentation("get active size chart mappings from for the brand/commodity group pairs")
    SizeChartMappingConfiguration getActiveSizeChartMappingConfiguration(
            @WebParam(name = "brandCodeCommodityGroupCodes") List<BrandCodeCommodityGroupCode> brandCodeCommodityGroupCodes);

    /**
     * includeInactive is a primitive boolean, so it can never arrive as null. The same flag recurs
     * on several operations below.
     */
    @WebMethod
    @WSDLDocumentation("gets all media character types")
    List<MediaCharacter> getAllMediaCharacters(
            @WebParam(name = "includeInactive") boolean includeInactive);

    @WebMethod
    @WSDLDocumentation("gets all multimedia types")
    List<MultimediaType> getAllMultimediaTypes(
            @WebParam(name = "includeInactive") boolean includeInactive);
    
    /**
     * This takes two named elements: a list of SizeChartBrandCommodityGroup criteria and the
     * includeInactive flag. Its documentation says a criterion may leave the brand, the size codes
     * or the commodity group unspecified.
     */
    @WebMethod
    @WSDLDocumentation("gets size chart mappings with/without brand, with/without size codes, with/without commodity group specified ")
    SizeChartMappingConfiguration getCompleteSizeChartMappingConfiguration(
            @WebParam(name = "sizeChartBrandCommodityGroup") List<SizeChartBrandCommodityGroup> sizeChartBrandCommodityGroup,
            @WebParam(name = "includeInactive") boolean includeInactive);

    @WebMethod
    @WSDLDocumentation("get all size chart to commodity group mappings used only for zlabel article (is_own_brand)")
    List<ZlabelsSizeChartMapping> getAllZlabelSizeChartMappings(
            @WebParam(name = "includeInactive") boolean includeInactive);

    @WebMethod
    @WSDLDocumentation("Gets all silhouettes")
    List<Silhouette> getAllSilhouettes(@WebParam(name = "includeInactive") boolean includeInactive);

    /**
     * This looks up silhouettes by a list of codes and returns a list. getAllSilhouettes covers
     * the unfiltered case with its includeInactive flag.
     */
    @WebMethod
    @WSDLDocumentation("Get silhouettes")
    List<Silhouette> getSilhouettes(@WebParam(name = "silhouetteCodes") List<SilhouetteCode> silhouetteCodes);

    @WebMethod
    @WSDLDocumentation("Gets all attribute definitions")
    List<AttributeDefinition> getAllAttributeDefinitions(@WebParam(name = "includeInactive")
            boolean includeInactive);

    @WebMethod
    @WSDLDocumentation("Gets all attribute definitions")
    List<AttributeUnit> getAllAttributeUnits(@WebParam(name = "includeInactive")
            boolean includeInactive);

    @WebMethod
    @WSDLDocumentation("Gets all product groups")
    List<ProductGroup> getAllProductGroups();

    @WebMethod
    @WSDLDocumentation("Gets all silhouette layers")
    List<SilhouetteLayer> getAllSilhouetteLayers(@WebParam(name = "includeInactive")
            boolean includeInactive);

    @WebMethod
    @WSDLDocumentation("Get all attribute access profiles")
    List<AttributeAccessProfile> getAllAttributeAccessProfiles();

    /**
     * The documentation string is split across two literals joined with +, which is allowed
     * because annotation values may be constant expressions. The query takes four inputs: a brand
     * code, a commodity group code, the supplier sizes as a list of PositionalSizeValue, and the
     * includeInactive flag. The result is a list of SizeChartCodeList, so it can hold several
     * matches.
     */
    @WebMethod
    @WSDLDocumentation("find size chart groups by a list of supplier size combinations "
            + "valid for a given brand and commodity group code")
    List<SizeChartCodeList> findSizeChartGroups(@WebParam(name = "brandCode") BrandCode brandCode,
            @WebParam(name = "commodityGroupCode") CommodityGroupCode commodityGroupCode,
            @WebParam(name = "supplierSizes") List<PositionalSizeValue> supplierSizes,
            @WebParam(name = "includeInactive") boolean includeInactive);
    
    @WebMethod
    @WSDLDocumentation("Gets all material composition values")
    List<MaterialCompositionValue> getAllMaterialCompositionValues();

    @WebMethod
    @WSDLDocumentation("Gets all materials")
    List<Material> getAllMaterials();

    @WebMethod
    @WSDLDocumentation("Gets all clusters")
    List<Cluster> getAllClusters(@WebParam(name = "includeInactive") boolean includeInactive);

    /**
     * The three dependency-count operations share one shape: an attribute code plus a
     * SilhouetteCode, answered with a primitive int. The response therefore always carries a
     * number rather than an empty element.
     */
    @WebMethod
    @WSDLDocumentation("Gets count of attribute constraint dependencies")
    int getAttributeConstraintDependenciesCount(@WebParam(name = "attributeDefinitionCode")
        AttributeDefinitionCode code, @WebParam(name = "silhouetteCode") SilhouetteCode silhouetteCode);

    /**
     * This has the same shape as the constraint count above but is keyed by an AttributeTagCode.
     * The Java parameter is named code, while the wire element is attributeTagCode.
     */
    @WebMethod
    @WSDLDocumentation("Gets count of attribute tag dependencies")
    int getAttributeTagDependenciesCount(@WebParam(name = "attributeTagCode") AttributeTagCode code,
        @WebParam(name = "silhouetteCode") SilhouetteCode silhouetteCode);

    /**
     * Each of the three count operations names its first element differently, so clients must send
     * attributeOptionCode here.
     */
    @WebMethod
    @WSDLDocumentation("Gets count of attribute option dependencies")
    int getAttributeOptionDependenciesCount(@WebParam(name = "attributeOptionCode") AttributeOptionCode code,
        @WebParam(name = "silhouetteCode") SilhouetteCode silhouetteCode);
}
